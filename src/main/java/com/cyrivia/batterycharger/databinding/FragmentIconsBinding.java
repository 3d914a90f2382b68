/*
 * Binds the views of the fragment_icons layout to typed fields so callers can reach them without
 * their own id lookups. Both inflate overloads end in bind, and a caller can also pass an already
 * inflated root straight to bind. bind looks up seven views by id in a fixed order. It then either
 * builds the binding from all of them or throws, naming the first absent id. All fields are final,
 * so one binding always describes one inflated tree.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cyrivia.batterycharger.R;

public final class FragmentIconsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDot;

  @NonNull
  public final ImageView imgIconTheme;

  @NonNull
  public final ImageView ivAnimationTheme;

  @NonNull
  public final CircularProgressIndicator progressLoadingTheme;

  @NonNull
  public final RecyclerView rcvIconSetChargingScreen;

  @NonNull
  public final TextView tvLevelBattery;

  @NonNull
  public final VideoView videoTheme;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every view
   * was found.
   */
  private FragmentIconsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvDot,
      @NonNull ImageView imgIconTheme, @NonNull ImageView ivAnimationTheme,
      @NonNull CircularProgressIndicator progressLoadingTheme,
      @NonNull RecyclerView rcvIconSetChargingScreen, @NonNull TextView tvLevelBattery,
      @NonNull VideoView videoTheme) {
    this.rootView = rootView;
    this.cvDot = cvDot;
    this.imgIconTheme = imgIconTheme;
    this.ivAnimationTheme = ivAnimationTheme;
    this.progressLoadingTheme = progressLoadingTheme;
    this.rcvIconSetChargingScreen = rcvIconSetChargingScreen;
    this.tvLevelBattery = tvLevelBattery;
    this.videoTheme = videoTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIconsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container. With attachToParent
    // false, this path never reaches parent.addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach false, so its layout params can shape the root
    // while adding is left to the next step. If attachToParent is true and parent is null, addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIconsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.cvDot;
      // Assigning to a typed local casts the found view, so a view with this id but another class
      // throws ClassCastException rather than the missing-view error.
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

      id = R.id.progressLoadingTheme;
      CircularProgressIndicator progressLoadingTheme = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingTheme == null) {
        break missingId;
      }

      id = R.id.rcvIconSetChargingScreen;
      RecyclerView rcvIconSetChargingScreen = ViewBindings.findChildViewById(rootView, id);
      if (rcvIconSetChargingScreen == null) {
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

      // The layout's root must be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new FragmentIconsBinding((ConstraintLayout) rootView, cvDot, imgIconTheme,
          ivAnimationTheme, progressLoadingTheme, rcvIconSetChargingScreen, tvLevelBattery,
          videoTheme);
    }
    // This is reached only through a break, so id holds the lookup that failed; getResourceName
    // turns it into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
