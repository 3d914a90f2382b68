/*
 * Wraps one inflated layout_item_gallery tree, whose root is a CardView, and keeps typed
 * references to its ID'd views so callers avoid repeated lookups. Both inflate overloads build the
 * tree and pass it to bind, which resolves every required child and fails fast if any is absent.
 * bind can also be called directly on a view inflated elsewhere. All fields are final and set once
 * in the private constructor, so a binding always refers to the views it was built from.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cyrivia.batterycharger.R;

public final class LayoutItemGalleryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind takes it from the root itself instead of searching for it among
   * the children.
   */
  @NonNull
  public final CardView clRelatedWallpaper;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgCurrentUsed;

  @NonNull
  public final CircularProgressIndicator progressLoadingTheme;

  @NonNull
  public final FrameLayout tvCurrentUsed;

  private LayoutItemGalleryBinding(@NonNull CardView rootView, @NonNull CardView clRelatedWallpaper,
      @NonNull ImageView imgCheck, @NonNull ImageView imgCurrentUsed,
      @NonNull CircularProgressIndicator progressLoadingTheme, @NonNull FrameLayout tvCurrentUsed) {
    this.rootView = rootView;
    this.clRelatedWallpaper = clRelatedWallpaper;
    this.imgCheck = imgCheck;
    this.imgCurrentUsed = imgCurrentUsed;
    this.progressLoadingTheme = progressLoadingTheme;
    this.tvCurrentUsed = tvCurrentUsed;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Callers add or return this CardView, for example as an item view; the other fields all live
    // inside it.
    return rootView;
  }

  @NonNull
  public static LayoutItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, so bind gets
    // the right view; parent still supplies layout params. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so the view whose ID sits on the root is
      // obtained by casting; this throws ClassCastException if the root is not a CardView.
      CardView clRelatedWallpaper = (CardView) rootView;

      // Checks run in field order, so if imgCheck and tvCurrentUsed are both absent, only
      // imgCheck's ID is reported.
      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgCurrentUsed;
      ImageView imgCurrentUsed = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentUsed == null) {
        break missingId;
      }

      id = R.id.progressLoadingTheme;
      CircularProgressIndicator progressLoadingTheme = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingTheme == null) {
        break missingId;
      }

      id = R.id.tvCurrentUsed;
      FrameLayout tvCurrentUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentUsed == null) {
        break missingId;
      }

      return new LayoutItemGalleryBinding((CardView) rootView, clRelatedWallpaper, imgCheck,
          imgCurrentUsed, progressLoadingTheme, tvCurrentUsed);
    }
    // getResourceName turns the int ID into a readable name, e.g. one ending in "id/imgCheck", so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
