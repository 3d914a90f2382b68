/*
 * Binds the views of the activity_preview layout, including a nested layout under the id
 * layoutLoadingChargeTheme, into one object. Both inflate methods pass their result to bind, which
 * a caller can also call on an existing tree. bind looks up five ids in order and builds the
 * instance only when all are present. The nested view is wrapped by
 * LayoutLoadingChargingThemeBinding.bind, so its own children are reached through the
 * layoutLoadingChargeTheme field.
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

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIconThemeChargePreview;

  @NonNull
  public final ImageView ivAnimationPreview;

  /**
   * Holds a binding object rather than a view; the nested layout's root is available through that
   * binding's getRoot.
   */
  @NonNull
  public final LayoutLoadingChargingThemeBinding layoutLoadingChargeTheme;

  @NonNull
  public final TextView tvBatteryLevelPreview;

  @NonNull
  public final VideoView videoTheme;

  private ActivityPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIconThemeChargePreview, @NonNull ImageView ivAnimationPreview,
      @NonNull LayoutLoadingChargingThemeBinding layoutLoadingChargeTheme,
      @NonNull TextView tvBatteryLevelPreview, @NonNull VideoView videoTheme) {
    this.rootView = rootView;
    this.imgIconThemeChargePreview = imgIconThemeChargePreview;
    this.ivAnimationPreview = ivAnimationPreview;
    this.layoutLoadingChargeTheme = layoutLoadingChargeTheme;
    this.tvBatteryLevelPreview = tvBatteryLevelPreview;
    this.videoTheme = videoTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; attaching happens on the
    // next line when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.imgIconThemeChargePreview;
      ImageView imgIconThemeChargePreview = ViewBindings.findChildViewById(rootView, id);
      if (imgIconThemeChargePreview == null) {
        break missingId;
      }

      id = R.id.ivAnimationPreview;
      ImageView ivAnimationPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimationPreview == null) {
        break missingId;
      }

      id = R.id.layoutLoadingChargeTheme;
      // Looked up as a plain View and handed to the nested binding's bind just below.
      View layoutLoadingChargeTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingChargeTheme == null) {
        break missingId;
      }
      // Runs only after the null check above, and before the last two lookups, so if it throws,
      // the exception leaves this method before tvBatteryLevelPreview or videoTheme is checked.
      LayoutLoadingChargingThemeBinding binding_layoutLoadingChargeTheme = LayoutLoadingChargingThemeBinding.bind(layoutLoadingChargeTheme);

      id = R.id.tvBatteryLevelPreview;
      TextView tvBatteryLevelPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryLevelPreview == null) {
        break missingId;
      }

      id = R.id.videoTheme;
      VideoView videoTheme = ViewBindings.findChildViewById(rootView, id);
      if (videoTheme == null) {
        break missingId;
      }

      // The nested binding, not the raw view, goes into the constructor, and the root must be a
      // ConstraintLayout for the cast to succeed.
      return new ActivityPreviewBinding((ConstraintLayout) rootView, imgIconThemeChargePreview,
          ivAnimationPreview, binding_layoutLoadingChargeTheme, tvBatteryLevelPreview, videoTheme);
    }
    // id still holds whichever lookup came back null first, for example R.id.videoTheme if only
    // the video view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
