/*
 * Wraps the layout_loading_charging_theme view tree so callers get typed, non-null handles on its
 * LinearLayoutCompat root and the SpinKitView inside it. Both inflate overloads lead into bind,
 * which looks up the spinner by id and either builds the holder or throws with the absent id's
 * name. Fields are final and set once in the private constructor, so an instance refers to a
 * single view tree.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.cyrivia.batterycharger.R;

public final class LayoutLoadingChargingThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutLoadingAds;

  @NonNull
  public final SpinKitView loadingViewCharging;

  private LayoutLoadingChargingThemeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutLoadingAds, @NonNull SpinKitView loadingViewCharging) {
    this.rootView = rootView;
    this.layoutLoadingAds = layoutLoadingAds;
    this.loadingViewCharging = loadingViewCharging;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingChargingThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingChargingThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attach set to false even when the caller asked to attach, so the
    // parent only supplies layout parameters and the addView below does the attaching. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_loading_charging_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingChargingThemeBinding bind(@NonNull View rootView) {
    // The root view itself serves as layoutLoadingAds, so this field and getRoot return the same
    // object; a root that is not a LinearLayoutCompat fails here with ClassCastException.
    LinearLayoutCompat layoutLoadingAds = (LinearLayoutCompat) rootView;

    int id;
    missingId: {
      id = R.id.loadingViewCharging;
      SpinKitView loadingViewCharging = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewCharging == null) {
        break missingId;
      }

      return new LayoutLoadingChargingThemeBinding((LinearLayoutCompat) rootView, layoutLoadingAds,
          loadingViewCharging);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
