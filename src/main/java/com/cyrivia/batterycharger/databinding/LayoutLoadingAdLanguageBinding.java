/*
 * Binds a layout_loading_ad_language tree with a ConstraintLayout root and one required
 * LottieAnimationView child. inflate creates the tree and calls bind, which looks up the animation
 * view by ID and throws if it is absent. The returned binding exposes the root through getRoot and
 * the animation view as a final field.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrivia.batterycharger.R;

public final class LayoutLoadingAdLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieLoadAdLanguage;

  private LayoutLoadingAdLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieLoadAdLanguage) {
    this.rootView = rootView;
    this.lottieLoadAdLanguage = lottieLoadAdLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingAdLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingAdLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the root rather than parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loading_ad_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingAdLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Only one lookup, so a failure always reports this ID.
      id = R.id.lottieLoadAdLanguage;
      LottieAnimationView lottieLoadAdLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoadAdLanguage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutLoadingAdLanguageBinding((ConstraintLayout) rootView, lottieLoadAdLanguage);
    }
    // Converts the ID to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
