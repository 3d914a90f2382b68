/*
 * Holds typed references into an inflated layout_item_icon tree rooted at a ConstraintLayout.
 * inflate builds the tree and delegates to bind. bind looks up six required children by ID, takes
 * the root itself as layoutItemIcon, and throws if any lookup comes back empty. The resulting
 * binding is immutable, and getRoot gives callers the view to attach or return from an adapter.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.batterycharger.R;

public final class LayoutItemIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIconSetChargingScreen;

  @NonNull
  public final ImageView ivLock;

  /**
   * Found by ID among the root's descendants, so it is a different view from layoutItemIcon, which
   * is the root.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  /**
   * Identical to rootView; both fields point at the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutItemIcon;

  @NonNull
  public final LinearLayoutCompat layoutItemUnlock;

  @NonNull
  public final TextView tvCurrentLevelBattery;

  @NonNull
  public final TextView tvFreeWithAds;

  private LayoutItemIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIconSetChargingScreen, @NonNull ImageView ivLock,
      @NonNull ConstraintLayout layoutItem, @NonNull ConstraintLayout layoutItemIcon,
      @NonNull LinearLayoutCompat layoutItemUnlock, @NonNull TextView tvCurrentLevelBattery,
      @NonNull TextView tvFreeWithAds) {
    this.rootView = rootView;
    this.imgIconSetChargingScreen = imgIconSetChargingScreen;
    this.ivLock = ivLock;
    this.layoutItem = layoutItem;
    this.layoutItemIcon = layoutItemIcon;
    this.layoutItemUnlock = layoutItemUnlock;
    this.tvCurrentLevelBattery = tvCurrentLevelBattery;
    this.tvFreeWithAds = tvFreeWithAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root instead of parent; attaching is
    // done by hand afterwards. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first miss, so only one missing ID is ever
      // reported even if several are absent.
      id = R.id.imgIconSetChargingScreen;
      ImageView imgIconSetChargingScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgIconSetChargingScreen == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      // This step only casts the root and never breaks out of the block. It sits here to keep
      // field order and throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutItemIcon = (ConstraintLayout) rootView;

      id = R.id.layoutItemUnlock;
      LinearLayoutCompat layoutItemUnlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemUnlock == null) {
        break missingId;
      }

      id = R.id.tvCurrentLevelBattery;
      TextView tvCurrentLevelBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevelBattery == null) {
        break missingId;
      }

      id = R.id.tvFreeWithAds;
      TextView tvFreeWithAds = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeWithAds == null) {
        break missingId;
      }

      return new LayoutItemIconBinding((ConstraintLayout) rootView, imgIconSetChargingScreen, ivLock,
          layoutItem, layoutItemIcon, layoutItemUnlock, tvCurrentLevelBattery, tvFreeWithAds);
    }
    // Converts the numeric ID of the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
