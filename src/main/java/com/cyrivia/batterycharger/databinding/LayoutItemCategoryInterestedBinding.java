/*
 * Binds the category item layout, a ConstraintLayout root containing an icon ImageView and a
 * TextView. bind looks up those two children, reuses the root itself as layoutCategory, and builds
 * the binding only if both lookups succeed; otherwise it throws, naming the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.batterycharger.R;

public final class LayoutItemCategoryInterestedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconCategory;

  /**
   * Always the same object as rootView: bind sets it from the root rather than finding it by id.
   */
  @NonNull
  public final ConstraintLayout layoutCategory;

  @NonNull
  public final TextView tvCategory;

  private LayoutItemCategoryInterestedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconCategory, @NonNull ConstraintLayout layoutCategory,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.iconCategory = iconCategory;
    this.layoutCategory = layoutCategory;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCategoryInterestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCategoryInterestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. addView below does the attaching and so requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_category_interested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCategoryInterestedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.iconCategory;
      ImageView iconCategory = ViewBindings.findChildViewById(rootView, id);
      if (iconCategory == null) {
        break missingId;
      }

      // There is no lookup for layoutCategory: the root itself is cast and used, so this step
      // cannot miss a view. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutCategory = (ConstraintLayout) rootView;

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new LayoutItemCategoryInterestedBinding((ConstraintLayout) rootView, iconCategory,
          layoutCategory, tvCategory);
    }
    // Only iconCategory or tvCategory can be named here, because they are the only ids looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
