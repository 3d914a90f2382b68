/*
 * Holds typed references to the three children of the activity_welcome_back layout. inflate
 * inflates the layout and passes its root to bind. bind looks up each child by id and either
 * returns a complete binding or throws a NullPointerException naming the first missing id.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrivia.batterycharger.R;

public final class ActivityWelcomeBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline01;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvInfo;

  private ActivityWelcomeBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline01, @NonNull LottieAnimationView lottieView,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.guideline01 = guideline01;
    this.lottieView = lottieView;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false takes layout params from parent while keeping the
    // returned view the layout root, which bind needs. A true attachToParent then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_welcome_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBackBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // The order only affects the error: if guideline01 exists but lottieView does not, id holds
      // R.id.lottieView when the break leaves the block, and tvInfo is never searched.
      id = R.id.guideline01;
      Guideline guideline01 = ViewBindings.findChildViewById(rootView, id);
      if (guideline01 == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; a root that is not a ConstraintLayout fails
      // this cast with a ClassCastException.
      return new ActivityWelcomeBackBinding((ConstraintLayout) rootView, guideline01, lottieView,
          tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
