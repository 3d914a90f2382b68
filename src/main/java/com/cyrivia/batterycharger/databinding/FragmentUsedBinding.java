/*
 * Gives typed access to eleven child views of the fragment_used layout under a ConstraintLayout
 * root, among them a nested ConstraintLayout, a Lottie animation view and a RecyclerView. Both
 * inflate overloads lead into bind, which resolves the ids one by one in declaration order. If all
 * are present it builds the binding, whose fields never change. Otherwise the search stops at the
 * first absent id, and bind throws with that id's resource name.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrivia.batterycharger.R;

public final class FragmentUsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnAddImage and btnSelectNew are ImageViews, not Buttons, so click handling is attached to the
   * image views directly.
   */
  @NonNull
  public final ImageView btnAddImage;

  @NonNull
  public final ImageView btnSelectNew;

  /**
   * clBody is a ConstraintLayout found inside the root; it is distinct from rootView, which only
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clBody;

  /**
   * Held as a LinearLayout; the typed lookup in bind requires the layout's view with this id to be
   * a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout clChooseNew;

  @NonNull
  public final ImageView imgDeleteThemeNew;

  @NonNull
  public final ImageView imgSortThemeNew;

  @NonNull
  public final ImageView ivHand;

  /**
   * Uses the appcompat LinearLayoutCompat, and ltaSearchEmpty below is a LottieAnimationView; the
   * layout's views with these ids must be those classes.
   */
  @NonNull
  public final LinearLayoutCompat llSearchEmpty;

  @NonNull
  public final LottieAnimationView ltaSearchEmpty;

  @NonNull
  public final RecyclerView rvListPhoto;

  @NonNull
  public final TextView tvGotoHomeFragment;

  /**
   * Private, so the only instances are the ones bind builds after all eleven views resolved.
   */
  private FragmentUsedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAddImage,
      @NonNull ImageView btnSelectNew, @NonNull ConstraintLayout clBody,
      @NonNull LinearLayout clChooseNew, @NonNull ImageView imgDeleteThemeNew,
      @NonNull ImageView imgSortThemeNew, @NonNull ImageView ivHand,
      @NonNull LinearLayoutCompat llSearchEmpty, @NonNull LottieAnimationView ltaSearchEmpty,
      @NonNull RecyclerView rvListPhoto, @NonNull TextView tvGotoHomeFragment) {
    this.rootView = rootView;
    this.btnAddImage = btnAddImage;
    this.btnSelectNew = btnSelectNew;
    this.clBody = clBody;
    this.clChooseNew = clChooseNew;
    this.imgDeleteThemeNew = imgDeleteThemeNew;
    this.imgSortThemeNew = imgSortThemeNew;
    this.ivHand = ivHand;
    this.llSearchEmpty = llSearchEmpty;
    this.ltaSearchEmpty = ltaSearchEmpty;
    this.rvListPhoto = rvListPhoto;
    this.tvGotoHomeFragment = tvGotoHomeFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because the inflater would otherwise return the parent; adding
    // happens next, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.btnAddImage;
      ImageView btnAddImage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImage == null) {
        break missingId;
      }

      id = R.id.btnSelectNew;
      ImageView btnSelectNew = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectNew == null) {
        break missingId;
      }

      id = R.id.clBody;
      // The lookup searches the children of rootView, so this nested ConstraintLayout is found by
      // id, while the root itself is never matched.
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.clChooseNew;
      LinearLayout clChooseNew = ViewBindings.findChildViewById(rootView, id);
      if (clChooseNew == null) {
        break missingId;
      }

      id = R.id.imgDeleteThemeNew;
      ImageView imgDeleteThemeNew = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteThemeNew == null) {
        break missingId;
      }

      id = R.id.imgSortThemeNew;
      ImageView imgSortThemeNew = ViewBindings.findChildViewById(rootView, id);
      if (imgSortThemeNew == null) {
        break missingId;
      }

      id = R.id.ivHand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.llSearchEmpty;
      LinearLayoutCompat llSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llSearchEmpty == null) {
        break missingId;
      }

      id = R.id.ltaSearchEmpty;
      LottieAnimationView ltaSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ltaSearchEmpty == null) {
        break missingId;
      }

      id = R.id.rvListPhoto;
      RecyclerView rvListPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvListPhoto == null) {
        break missingId;
      }

      id = R.id.tvGotoHomeFragment;
      TextView tvGotoHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoHomeFragment == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other class throws
      // ClassCastException.
      return new FragmentUsedBinding((ConstraintLayout) rootView, btnAddImage, btnSelectNew, clBody,
          clChooseNew, imgDeleteThemeNew, imgSortThemeNew, ivHand, llSearchEmpty, ltaSearchEmpty,
          rvListPhoto, tvGotoHomeFragment);
    }
    // id still holds the lookup that broke out of the block; its resource name, such as that of
    // R.id.btnAddImage when that view is first to be missing, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
