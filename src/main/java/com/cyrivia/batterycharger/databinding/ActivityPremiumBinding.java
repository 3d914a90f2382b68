/*
 * Holds direct references to the views of the activity_premium layout so callers can use them
 * without their own lookups. A caller can inflate the layout through either inflate method, or
 * pass an already inflated tree to bind; both paths end in bind. bind resolves twenty-eight child
 * views by id, in a fixed order, against the root. Only when every lookup succeeds does bind call
 * the private constructor, so each public field of a returned instance is non-null. If a lookup
 * fails, no instance is created and a NullPointerException names the missing id.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.batterycharger.R;

/**
 * Nothing changes after construction: every field is final and is set once by the private
 * constructor, which only bind calls.
 */
public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * The layout root, cast to ConstraintLayout in bind and exposed through getRoot rather than as a
   * public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBuyNow;

  @NonNull
  public final ConstraintLayout clMonthlyPrice;

  @NonNull
  public final ConstraintLayout clWeeklyPrice;

  @NonNull
  public final ConstraintLayout clYearlyPrice;

  /**
   * guideline01 through guideline07 are required like every other field, so bind fails if any one
   * of the seven ids is absent from the layout.
   */
  @NonNull
  public final Guideline guideline01;

  @NonNull
  public final Guideline guideline02;

  @NonNull
  public final Guideline guideline03;

  @NonNull
  public final Guideline guideline04;

  @NonNull
  public final Guideline guideline05;

  @NonNull
  public final Guideline guideline06;

  @NonNull
  public final Guideline guideline07;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the appcompat LinearLayoutCompat, which does not extend the framework LinearLayout,
   * so the layout must use that class under this id and under llTabLayoutPrice.
   */
  @NonNull
  public final LinearLayoutCompat llPremiumBenefit;

  /**
   * Typed as ConstraintLayout, so the view found under this id is cast to that class when bind
   * assigns it.
   */
  @NonNull
  public final ConstraintLayout llSubscribe;

  @NonNull
  public final LinearLayoutCompat llTabLayoutPrice;

  @NonNull
  public final TextView tvAppPremium;

  /**
   * Held as an EditText, unlike the TextView fields around it, so bind casts the view under this
   * id to EditText.
   */
  @NonNull
  public final EditText tvDes;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvNoteForYearlyPrice;

  @NonNull
  public final TextView tvPriceMonthPerWeek;

  @NonNull
  public final TextView tvPriceWeek;

  @NonNull
  public final TextView tvPriceYearPerWeek;

  @NonNull
  public final TextView tvTrueYearlyPrice;

  @NonNull
  public final TextView tvWeekly;

  @NonNull
  public final TextView tvYearly;

  @NonNull
  public final TextView tvYearlyPriceAfterDiscount;

  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBuyNow,
      @NonNull ConstraintLayout clMonthlyPrice, @NonNull ConstraintLayout clWeeklyPrice,
      @NonNull ConstraintLayout clYearlyPrice, @NonNull Guideline guideline01,
      @NonNull Guideline guideline02, @NonNull Guideline guideline03, @NonNull Guideline guideline04,
      @NonNull Guideline guideline05, @NonNull Guideline guideline06, @NonNull Guideline guideline07,
      @NonNull ImageView imgPremium, @NonNull ImageView ivClose,
      @NonNull LinearLayoutCompat llPremiumBenefit, @NonNull ConstraintLayout llSubscribe,
      @NonNull LinearLayoutCompat llTabLayoutPrice, @NonNull TextView tvAppPremium,
      @NonNull EditText tvDes, @NonNull TextView tvMonthly, @NonNull TextView tvMonthlyPrice,
      @NonNull TextView tvNoteForYearlyPrice, @NonNull TextView tvPriceMonthPerWeek,
      @NonNull TextView tvPriceWeek, @NonNull TextView tvPriceYearPerWeek,
      @NonNull TextView tvTrueYearlyPrice, @NonNull TextView tvWeekly, @NonNull TextView tvYearly,
      @NonNull TextView tvYearlyPriceAfterDiscount) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.clMonthlyPrice = clMonthlyPrice;
    this.clWeeklyPrice = clWeeklyPrice;
    this.clYearlyPrice = clYearlyPrice;
    this.guideline01 = guideline01;
    this.guideline02 = guideline02;
    this.guideline03 = guideline03;
    this.guideline04 = guideline04;
    this.guideline05 = guideline05;
    this.guideline06 = guideline06;
    this.guideline07 = guideline07;
    this.imgPremium = imgPremium;
    this.ivClose = ivClose;
    this.llPremiumBenefit = llPremiumBenefit;
    this.llSubscribe = llSubscribe;
    this.llTabLayoutPrice = llTabLayoutPrice;
    this.tvAppPremium = tvAppPremium;
    this.tvDes = tvDes;
    this.tvMonthly = tvMonthly;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvNoteForYearlyPrice = tvNoteForYearlyPrice;
    this.tvPriceMonthPerWeek = tvPriceMonthPerWeek;
    this.tvPriceWeek = tvPriceWeek;
    this.tvPriceYearPerWeek = tvPriceYearPerWeek;
    this.tvTrueYearlyPrice = tvTrueYearlyPrice;
    this.tvWeekly = tvWeekly;
    this.tvYearly = tvYearly;
    this.tvYearlyPriceAfterDiscount = tvYearlyPriceAfterDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root itself rather than
    // parent, while a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    // Attaching by hand after inflating keeps bind working on the layout root; addView places it
    // after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call, landing
    // on the exception below; the block cannot finish normally because it ends in a return.
    missingId: {
      // Lookups run in field order, so if both btnBuyNow and tvDes were absent, id would still
      // hold R.id.btnBuyNow at the break and only that id would be reported.
      id = R.id.btnBuyNow;
      // findChildViewById returns the view cast to the declared local type, so a view of another
      // class under this id fails with ClassCastException rather than reaching the null check.
      TextView btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.clMonthlyPrice;
      ConstraintLayout clMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (clMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.clWeeklyPrice;
      ConstraintLayout clWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (clWeeklyPrice == null) {
        break missingId;
      }

      id = R.id.clYearlyPrice;
      ConstraintLayout clYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (clYearlyPrice == null) {
        break missingId;
      }

      id = R.id.guideline01;
      Guideline guideline01 = ViewBindings.findChildViewById(rootView, id);
      if (guideline01 == null) {
        break missingId;
      }

      id = R.id.guideline02;
      Guideline guideline02 = ViewBindings.findChildViewById(rootView, id);
      if (guideline02 == null) {
        break missingId;
      }

      id = R.id.guideline03;
      Guideline guideline03 = ViewBindings.findChildViewById(rootView, id);
      if (guideline03 == null) {
        break missingId;
      }

      id = R.id.guideline04;
      Guideline guideline04 = ViewBindings.findChildViewById(rootView, id);
      if (guideline04 == null) {
        break missingId;
      }

      id = R.id.guideline05;
      Guideline guideline05 = ViewBindings.findChildViewById(rootView, id);
      if (guideline05 == null) {
        break missingId;
      }

      id = R.id.guideline06;
      Guideline guideline06 = ViewBindings.findChildViewById(rootView, id);
      if (guideline06 == null) {
        break missingId;
      }

      id = R.id.guideline07;
      Guideline guideline07 = ViewBindings.findChildViewById(rootView, id);
      if (guideline07 == null) {
        break missingId;
      }

      id = R.id.imgPremium;
      ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llPremiumBenefit;
      LinearLayoutCompat llPremiumBenefit = ViewBindings.findChildViewById(rootView, id);
      if (llPremiumBenefit == null) {
        break missingId;
      }

      id = R.id.llSubscribe;
      ConstraintLayout llSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribe == null) {
        break missingId;
      }

      id = R.id.llTabLayoutPrice;
      LinearLayoutCompat llTabLayoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayoutPrice == null) {
        break missingId;
      }

      id = R.id.tvAppPremium;
      TextView tvAppPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvAppPremium == null) {
        break missingId;
      }

      id = R.id.tvDes;
      EditText tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvMonthly;
      TextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPrice;
      TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tvNoteForYearlyPrice;
      TextView tvNoteForYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteForYearlyPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceMonthPerWeek;
      TextView tvPriceMonthPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthPerWeek == null) {
        break missingId;
      }

      id = R.id.tvPriceWeek;
      TextView tvPriceWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeek == null) {
        break missingId;
      }

      id = R.id.tvPriceYearPerWeek;
      TextView tvPriceYearPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearPerWeek == null) {
        break missingId;
      }

      id = R.id.tvTrueYearlyPrice;
      TextView tvTrueYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTrueYearlyPrice == null) {
        break missingId;
      }

      id = R.id.tvWeekly;
      TextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      id = R.id.tvYearly;
      TextView tvYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvYearly == null) {
        break missingId;
      }

      id = R.id.tvYearlyPriceAfterDiscount;
      TextView tvYearlyPriceAfterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPriceAfterDiscount == null) {
        break missingId;
      }

      // Reached only with all twenty-eight locals non-null.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, btnBuyNow, clMonthlyPrice,
          clWeeklyPrice, clYearlyPrice, guideline01, guideline02, guideline03, guideline04,
          guideline05, guideline06, guideline07, imgPremium, ivClose, llPremiumBenefit, llSubscribe,
          llTabLayoutPrice, tvAppPremium, tvDes, tvMonthly, tvMonthlyPrice, tvNoteForYearlyPrice,
          tvPriceMonthPerWeek, tvPriceWeek, tvPriceYearPerWeek, tvTrueYearlyPrice, tvWeekly,
          tvYearly, tvYearlyPriceAfterDiscount);
    }
    // Turns the numeric id into its resource name, of the form package:id/tvDes if tvDes was the
    // first lookup to fail, so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
