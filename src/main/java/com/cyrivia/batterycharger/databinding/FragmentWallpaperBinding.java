/*
 * Gives typed access to the views of the wallpaper fragment layout, so callers do not repeat id
 * lookups. An instance is obtained only through inflate or bind. inflate builds the tree from
 * R.layout.fragment_wallpaper and passes its root to bind. bind looks up eleven child views by id
 * and either returns a binding with every field set or throws. Fields are assigned once in the
 * private constructor and never change, so a binding always refers to one tree, whose root getRoot
 * hands back for the caller to display.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cyrivia.batterycharger.R;
import com.cyrivia.batterycharger.ads.TemplateView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class FragmentWallpaperBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; always a ConstraintLayout, because bind casts
   * the root to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerLayout btnUnLock;

  @NonNull
  public final CardView cvDot;

  @NonNull
  public final ImageView imgIconTheme;

  @NonNull
  public final ImageView ivAnimationTheme;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final TemplateView myTemplateWallpaperFragment;

  @NonNull
  public final CircularProgressIndicator progressLoadingTheme;

  @NonNull
  public final TextView tvFreeWithAds;

  @NonNull
  public final TextView tvLevelBattery;

  @NonNull
  public final VideoView videoTheme;

  /**
   * Reached only from bind after all eleven lookups succeeded, so none of the arguments is null
   * here.
   */
  private FragmentWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerLayout btnUnLock, @NonNull CardView cvDot, @NonNull ImageView imgIconTheme,
      @NonNull ImageView ivAnimationTheme, @NonNull ImageView ivLock,
      @NonNull FrameLayout layoutAds, @NonNull TemplateView myTemplateWallpaperFragment,
      @NonNull CircularProgressIndicator progressLoadingTheme, @NonNull TextView tvFreeWithAds,
      @NonNull TextView tvLevelBattery, @NonNull VideoView videoTheme) {
    this.rootView = rootView;
    this.btnUnLock = btnUnLock;
    this.cvDot = cvDot;
    this.imgIconTheme = imgIconTheme;
    this.ivAnimationTheme = ivAnimationTheme;
    this.ivLock = ivLock;
    this.layoutAds = layoutAds;
    this.myTemplateWallpaperFragment = myTemplateWallpaperFragment;
    this.progressLoadingTheme = progressLoadingTheme;
    this.tvFreeWithAds = tvFreeWithAds;
    this.tvLevelBattery = tvLevelBattery;
    this.videoTheme = videoTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent,
    // which keeps root the ConstraintLayout that bind casts to; attaching is done by hand below,
    // and for that parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out with id still holding that view's id and skips the constructor;
    // success returns from inside the block. Lookups run in a fixed alphabetical order, so when
    // several views are absent the earliest wins: with cvDot and videoTheme both missing, the
    // exception names cvDot.
    missingId: {
      id = R.id.btnUnLock;
      ShimmerLayout btnUnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnLock == null) {
        break missingId;
      }

      id = R.id.cvDot;
      CardView cvDot = ViewBindings.findChildViewById(rootView, id);
      if (cvDot == null) {
        break missingId;
      }

      id = R.id.imgIconTheme;
      ImageView imgIconTheme = ViewBindings.findChildViewById(rootView, id);
      if (imgIconTheme == null) {
        break missingId;
      }

      id = R.id.ivAnimationTheme;
      ImageView ivAnimationTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimationTheme == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.myTemplateWallpaperFragment;
      TemplateView myTemplateWallpaperFragment = ViewBindings.findChildViewById(rootView, id);
      if (myTemplateWallpaperFragment == null) {
        break missingId;
      }

      id = R.id.progressLoadingTheme;
      CircularProgressIndicator progressLoadingTheme = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingTheme == null) {
        break missingId;
      }

      id = R.id.tvFreeWithAds;
      TextView tvFreeWithAds = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeWithAds == null) {
        break missingId;
      }

      id = R.id.tvLevelBattery;
      TextView tvLevelBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelBattery == null) {
        break missingId;
      }

      id = R.id.videoTheme;
      VideoView videoTheme = ViewBindings.findChildViewById(rootView, id);
      if (videoTheme == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here even after every child was found.
      return new FragmentWallpaperBinding((ConstraintLayout) rootView, btnUnLock, cvDot,
          imgIconTheme, ivAnimationTheme, ivLock, layoutAds, myTemplateWallpaperFragment,
          progressLoadingTheme, tvFreeWithAds, tvLevelBattery, videoTheme);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.cyrivia.batterycharger:id/cvDot, so the message pinpoints which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
