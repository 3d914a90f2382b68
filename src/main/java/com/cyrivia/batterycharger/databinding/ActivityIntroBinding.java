/*
 * Binds the activity_intro layout, which holds a ViewPager2, an indicator image, several text
 * views and two ad-related containers. Both inflate overloads lead into bind, which checks the
 * seven required ids in order. It either returns a fully populated binding or throws for the first
 * id that is absent.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrivia.batterycharger.R;
import com.cyrivia.batterycharger.ads.TemplateView;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIndicator;

  /**
   * bind requires both layoutAds and myTemplate, so a layout that drops either one fails at bind
   * time.
   */
  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNextAd;

  @NonNull
  public final TextView tvTitleIntroScreen;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIndicator, @NonNull FrameLayout layoutAds,
      @NonNull TemplateView myTemplate, @NonNull TextView tvNext, @NonNull TextView tvNextAd,
      @NonNull TextView tvTitleIntroScreen, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.imgIndicator = imgIndicator;
    this.layoutAds = layoutAds;
    this.myTemplate = myTemplate;
    this.tvNext = tvNext;
    this.tvNextAd = tvNextAd;
    this.tvTitleIntroScreen = tvTitleIntroScreen;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root, not parent; the separate addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing: the earliest
      // one in this sequence wins.
      id = R.id.imgIndicator;
      ImageView imgIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgIndicator == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvNextAd;
      TextView tvNextAd = ViewBindings.findChildViewById(rootView, id);
      if (tvNextAd == null) {
        break missingId;
      }

      id = R.id.tvTitleIntroScreen;
      TextView tvTitleIntroScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIntroScreen == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; otherwise this cast throws even though all
      // lookups succeeded.
      return new ActivityIntroBinding((ConstraintLayout) rootView, imgIndicator, layoutAds,
          myTemplate, tvNext, tvNextAd, tvTitleIntroScreen, viewPager2);
    }
    // getResourceName turns the numeric id into a readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
