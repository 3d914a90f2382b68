/*
 * Binds the three views of the activity_splash layout: a CardView, a Lottie animation view and a
 * TextView. Both inflate methods end in bind, which looks up the ids in order. It returns an
 * instance only when all three exist; otherwise it throws a NullPointerException naming the first
 * missing resource.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrivia.batterycharger.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CardView, so bind's assignment throws ClassCastException if the layout puts another
   * view class under this id.
   */
  @NonNull
  public final CardView imgLogoApp;

  /**
   * LottieAnimationView comes from the Lottie library, so this binding needs that library on the
   * classpath.
   */
  @NonNull
  public final LottieAnimationView ltLoadingApp;

  @NonNull
  public final TextView txtAds;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull CardView imgLogoApp,
      @NonNull LottieAnimationView ltLoadingApp, @NonNull TextView txtAds) {
    this.rootView = rootView;
    this.imgLogoApp = imgLogoApp;
    this.ltLoadingApp = ltLoadingApp;
    this.txtAds = txtAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root to parent only afterwards, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.imgLogoApp;
      CardView imgLogoApp = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoApp == null) {
        break missingId;
      }

      // Checked after imgLogoApp, so if both views are absent, the error names imgLogoApp.
      id = R.id.ltLoadingApp;
      LottieAnimationView ltLoadingApp = ViewBindings.findChildViewById(rootView, id);
      if (ltLoadingApp == null) {
        break missingId;
      }

      id = R.id.txtAds;
      TextView txtAds = ViewBindings.findChildViewById(rootView, id);
      if (txtAds == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout here or the cast throws ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, imgLogoApp, ltLoadingApp,
          txtAds);
    }
    // Reached only through a break, because the block returns once all three lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
