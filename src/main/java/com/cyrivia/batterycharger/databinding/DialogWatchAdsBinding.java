/*
 * Binds the dialog_watch_ads layout into public final fields: a LinearLayout root holding two
 * ConstraintLayout buttons, three Guidelines and two TextViews. inflate expands the layout and
 * hands its root to bind, which resolves the seven ids in field order. bind builds the holder only
 * when all are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.batterycharger.R;

public final class DialogWatchAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnGetItNow and btnGetPremium are ConstraintLayout containers rather than Button widgets, so
   * only View and ViewGroup methods are available on them.
   */
  @NonNull
  public final ConstraintLayout btnGetItNow;

  @NonNull
  public final ConstraintLayout btnGetPremium;

  /**
   * The three Guideline fields are required like the rest: if the layout drops one, bind throws
   * even though guidelines only position other views.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView tvGetPremium;

  @NonNull
  public final TextView tvUnlimited;

  private DialogWatchAdsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnGetItNow, @NonNull ConstraintLayout btnGetPremium,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull TextView tvGetPremium, @NonNull TextView tvUnlimited) {
    this.rootView = rootView;
    this.btnGetItNow = btnGetItNow;
    this.btnGetPremium = btnGetPremium;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.tvGetPremium = tvGetPremium;
    this.tvUnlimited = tvUnlimited;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: no container LayoutParams are applied and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, so parent, when given, only supplies LayoutParams;
    // addView below then attaches the root, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_watch_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchAdsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is the field order; e.g. if guideline2 is absent, btnGetItNow, btnGetPremium
    // and guideline1 were found, the break leaves id at R.id.guideline2, and the remaining three
    // ids are never searched.
    missingId: {
      id = R.id.btnGetItNow;
      ConstraintLayout btnGetItNow = ViewBindings.findChildViewById(rootView, id);
      if (btnGetItNow == null) {
        break missingId;
      }

      id = R.id.btnGetPremium;
      ConstraintLayout btnGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPremium == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.tvGetPremium;
      TextView tvGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPremium == null) {
        break missingId;
      }

      id = R.id.tvUnlimited;
      TextView tvUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimited == null) {
        break missingId;
      }

      return new DialogWatchAdsBinding((LinearLayout) rootView, btnGetItNow, btnGetPremium,
          guideline1, guideline2, guideline3, tvGetPremium, tvUnlimited);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
