/*
 * Binds the fragment_home layout, giving typed access to a CircularProgressBar from this app's
 * view package, a RecyclerView, a ViewPager2, an image, two text views and two ConstraintLayouts.
 * inflate builds the tree and hands its root to bind, which looks up the children by id in field
 * order and stops at the first missing one with a NullPointerException naming it. The clHome field
 * is not looked up at all: it is the root view itself, so the layout's root must be a
 * ConstraintLayout.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrivia.batterycharger.R;
import com.cyrivia.batterycharger.view.CircularProgressBar;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressBar circularProgressBarCurrentBattery;

  @NonNull
  public final ConstraintLayout clBatteryStatus;

  /**
   * Always the same object as rootView, so clHome and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final ImageView imgBattery;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvCurrentBattery;

  @NonNull
  public final TextView tvViewStatus;

  @NonNull
  public final ViewPager2 vpThemes;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressBar circularProgressBarCurrentBattery,
      @NonNull ConstraintLayout clBatteryStatus, @NonNull ConstraintLayout clHome,
      @NonNull ImageView imgBattery, @NonNull RecyclerView rvCategory,
      @NonNull TextView tvCurrentBattery, @NonNull TextView tvViewStatus,
      @NonNull ViewPager2 vpThemes) {
    this.rootView = rootView;
    this.circularProgressBarCurrentBattery = circularProgressBarCurrentBattery;
    this.clBatteryStatus = clBatteryStatus;
    this.clHome = clHome;
    this.imgBattery = imgBattery;
    this.rvCategory = rvCategory;
    this.tvCurrentBattery = tvCurrentBattery;
    this.tvViewStatus = tvViewStatus;
    this.vpThemes = vpThemes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout root, which bind both searches and
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.circularProgressBarCurrentBattery;
      // The layout must declare this view as that custom class or a subclass, or this assignment
      // throws ClassCastException.
      CircularProgressBar circularProgressBarCurrentBattery = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBarCurrentBattery == null) {
        break missingId;
      }

      id = R.id.clBatteryStatus;
      ConstraintLayout clBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (clBatteryStatus == null) {
        break missingId;
      }

      // No id lookup and no null check: the root is cast directly, because findChildViewById only
      // searches beneath rootView and would never return rootView itself. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout clHome = (ConstraintLayout) rootView;

      id = R.id.imgBattery;
      ImageView imgBattery = ViewBindings.findChildViewById(rootView, id);
      if (imgBattery == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tvCurrentBattery;
      TextView tvCurrentBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBattery == null) {
        break missingId;
      }

      id = R.id.tvViewStatus;
      TextView tvViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvViewStatus == null) {
        break missingId;
      }

      id = R.id.vpThemes;
      ViewPager2 vpThemes = ViewBindings.findChildViewById(rootView, id);
      if (vpThemes == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as clHome; both casts succeed or fail
      // together since they cast the same object.
      return new FragmentHomeBinding((ConstraintLayout) rootView, circularProgressBarCurrentBattery,
          clBatteryStatus, clHome, imgBattery, rvCategory, tvCurrentBattery, tvViewStatus, vpThemes);
    }
    // id still holds the last id tried, which is the missing one; the clHome step never sets id,
    // so it can never be reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
