/*
 * Holds typed references to the views of the bottom_sheet_play_duration layout: one TextView, four
 * ImageViews and four RelativeLayouts below a ConstraintLayout root. inflate inflates the layout
 * and hands the root to bind. bind looks up the nine children by id in declaration order and
 * returns a binding only when every one is present. The first id that is not found ends the search
 * and is reported by resource name in a NullPointerException.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.batterycharger.R;

public final class BottomSheetPlayDurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnApplyTime;

  @NonNull
  public final ImageView ivTickAlways;

  @NonNull
  public final ImageView ivTickFive;

  @NonNull
  public final ImageView ivTickTen;

  @NonNull
  public final ImageView ivTickThirty;

  /**
   * The lookup for this field and the three below it expects a RelativeLayout; a view of another
   * type with the same id fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout tvAlways;

  @NonNull
  public final RelativeLayout tvTimeFive;

  @NonNull
  public final RelativeLayout tvTimeTen;

  @NonNull
  public final RelativeLayout tvTimeThirty;

  private BottomSheetPlayDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnApplyTime, @NonNull ImageView ivTickAlways,
      @NonNull ImageView ivTickFive, @NonNull ImageView ivTickTen, @NonNull ImageView ivTickThirty,
      @NonNull RelativeLayout tvAlways, @NonNull RelativeLayout tvTimeFive,
      @NonNull RelativeLayout tvTimeTen, @NonNull RelativeLayout tvTimeThirty) {
    this.rootView = rootView;
    this.btnApplyTime = btnApplyTime;
    this.ivTickAlways = ivTickAlways;
    this.ivTickFive = ivTickFive;
    this.ivTickTen = ivTickTen;
    this.ivTickThirty = ivTickThirty;
    this.tvAlways = tvAlways;
    this.tvTimeFive = tvTimeFive;
    this.tvTimeTen = tvTimeTen;
    this.tvTimeThirty = tvTimeThirty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPlayDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no parent layout params and the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPlayDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root instead of parent;
    // this root is what bind searches.
    View root = inflater.inflate(R.layout.bottom_sheet_play_duration, parent, false);
    // addView is called on parent here, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPlayDurationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // id is set before each search, so it holds the id being looked up. With ivTickTen missing,
      // the break leaves id at R.id.ivTickTen and the five later lookups are skipped.
      id = R.id.btnApplyTime;
      TextView btnApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyTime == null) {
        break missingId;
      }

      id = R.id.ivTickAlways;
      ImageView ivTickAlways = ViewBindings.findChildViewById(rootView, id);
      if (ivTickAlways == null) {
        break missingId;
      }

      id = R.id.ivTickFive;
      ImageView ivTickFive = ViewBindings.findChildViewById(rootView, id);
      if (ivTickFive == null) {
        break missingId;
      }

      id = R.id.ivTickTen;
      ImageView ivTickTen = ViewBindings.findChildViewById(rootView, id);
      if (ivTickTen == null) {
        break missingId;
      }

      id = R.id.ivTickThirty;
      ImageView ivTickThirty = ViewBindings.findChildViewById(rootView, id);
      if (ivTickThirty == null) {
        break missingId;
      }

      id = R.id.tvAlways;
      RelativeLayout tvAlways = ViewBindings.findChildViewById(rootView, id);
      if (tvAlways == null) {
        break missingId;
      }

      id = R.id.tvTimeFive;
      RelativeLayout tvTimeFive = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFive == null) {
        break missingId;
      }

      id = R.id.tvTimeTen;
      RelativeLayout tvTimeTen = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTen == null) {
        break missingId;
      }

      id = R.id.tvTimeThirty;
      RelativeLayout tvTimeThirty = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeThirty == null) {
        break missingId;
      }

      // Reached only after all nine views were found; the cast requires the passed root to be a
      // ConstraintLayout.
      return new BottomSheetPlayDurationBinding((ConstraintLayout) rootView, btnApplyTime,
          ivTickAlways, ivTickFive, ivTickTen, ivTickThirty, tvAlways, tvTimeFive, tvTimeTen,
          tvTimeThirty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
