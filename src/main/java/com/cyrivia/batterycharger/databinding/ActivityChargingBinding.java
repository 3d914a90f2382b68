/*
 * Binds the charging screen layout: two image views, a nested binding for an included loading
 * layout, a battery-level text view and a VideoView. Either inflate overload builds the tree and
 * passes its root to bind. bind finds each of the five views once, in order. It builds the binding
 * only when all are present; otherwise it throws naming the first missing view. The root is held
 * privately and reached through getRoot.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.batterycharger.R;

public final class ActivityChargingBinding implements ViewBinding {
  /**
   * No public field aliases the root in this class, so getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIconThemeCharge;

  @NonNull
  public final ImageView ivAnimation;

  /**
   * A nested binding over the included loading layout, so that layout's inner views are reached
   * through it rather than searched again.
   */
  @NonNull
  public final LayoutLoadingChargingThemeBinding layoutLoadingChargeTheme;

  @NonNull
  public final TextView tvBatteryLevel;

  @NonNull
  public final VideoView videoTheme;

  private ActivityChargingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIconThemeCharge, @NonNull ImageView ivAnimation,
      @NonNull LayoutLoadingChargingThemeBinding layoutLoadingChargeTheme,
      @NonNull TextView tvBatteryLevel, @NonNull VideoView videoTheme) {
    this.rootView = rootView;
    this.imgIconThemeCharge = imgIconThemeCharge;
    this.ivAnimation = ivAnimation;
    this.layoutLoadingChargeTheme = layoutLoadingChargeTheme;
    this.tvBatteryLevel = tvBatteryLevel;
    this.videoTheme = videoTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root. A given parent still supplies
    // layout params, and the optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_charging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block to the single error path, so the first
    // absent view in this order is the one reported.
    missingId: {
      id = R.id.imgIconThemeCharge;
      // findChildViewById looks only below the root and returns null for an id it cannot find. The
      // declared type fixes the cast, so a view of another class throws ClassCastException.
      ImageView imgIconThemeCharge = ViewBindings.findChildViewById(rootView, id);
      if (imgIconThemeCharge == null) {
        break missingId;
      }

      id = R.id.ivAnimation;
      ImageView ivAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimation == null) {
        break missingId;
      }

      id = R.id.layoutLoadingChargeTheme;
      View layoutLoadingChargeTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingChargeTheme == null) {
        break missingId;
      }
      // The included view is found as a plain View first, then passed to
      // LayoutLoadingChargingThemeBinding.bind to build the nested binding.
      LayoutLoadingChargingThemeBinding binding_layoutLoadingChargeTheme = LayoutLoadingChargingThemeBinding.bind(layoutLoadingChargeTheme);

      id = R.id.tvBatteryLevel;
      TextView tvBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryLevel == null) {
        break missingId;
      }

      id = R.id.videoTheme;
      VideoView videoTheme = ViewBindings.findChildViewById(rootView, id);
      if (videoTheme == null) {
        break missingId;
      }

      // The root is never looked up by id; it is cast here, so a layout root that is not a
      // ConstraintLayout throws ClassCastException at this point, after all five lookups.
      return new ActivityChargingBinding((ConstraintLayout) rootView, imgIconThemeCharge,
          ivAnimation, binding_layoutLoadingChargeTheme, tvBatteryLevel, videoTheme);
    }
    // id still holds the last id tried; a missing videoTheme, for example, leaves R.id.videoTheme
    // there, and getResourceName renders it as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
