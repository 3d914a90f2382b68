/*
 * Holds typed references to the views of the bottom_sheet_closing_method layout: a root
 * ConstraintLayout and seven children. A binding comes from inflate, which inflates the layout and
 * then calls bind on its root, or from bind on a view inflated elsewhere. bind resolves every
 * child by id, one after another, and builds the binding only when none is missing. Otherwise it
 * throws a NullPointerException carrying the resource name of the first id not found.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.batterycharger.R;

public final class BottomSheetClosingMethodBinding implements ViewBinding {
  /**
   * Read through getRoot, the ViewBinding accessor. bind fills it by casting the passed view, so
   * the root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so bind needs the view with this id to be a TextView or a subclass;
   * any other type throws a ClassCastException at the lookup.
   */
  @NonNull
  public final TextView btnApplyMethod;

  @NonNull
  public final RelativeLayout btnDoubleTap;

  @NonNull
  public final RelativeLayout btnSingleTap;

  @NonNull
  public final ImageView ivTickDoubleTap;

  @NonNull
  public final ImageView ivTickSingleTap;

  @NonNull
  public final TextView tvDoubleTap;

  @NonNull
  public final TextView tvSingleTap;

  private BottomSheetClosingMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnApplyMethod, @NonNull RelativeLayout btnDoubleTap,
      @NonNull RelativeLayout btnSingleTap, @NonNull ImageView ivTickDoubleTap,
      @NonNull ImageView ivTickSingleTap, @NonNull TextView tvDoubleTap,
      @NonNull TextView tvSingleTap) {
    this.rootView = rootView;
    this.btnApplyMethod = btnApplyMethod;
    this.btnDoubleTap = btnDoubleTap;
    this.btnSingleTap = btnSingleTap;
    this.ivTickDoubleTap = ivTickDoubleTap;
    this.ivTickSingleTap = ivTickSingleTap;
    this.tvDoubleTap = tvDoubleTap;
    this.tvSingleTap = tvSingleTap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetClosingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetClosingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, not parent, which is what bind expects;
    // parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_closing_method, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetClosingMethodBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.btnApplyMethod;
      TextView btnApplyMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyMethod == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching. If btnApplyMethod is found but btnDoubleTap is
      // not, the thrown message names btnDoubleTap and the remaining five ids are never checked.
      id = R.id.btnDoubleTap;
      RelativeLayout btnDoubleTap = ViewBindings.findChildViewById(rootView, id);
      if (btnDoubleTap == null) {
        break missingId;
      }

      id = R.id.btnSingleTap;
      RelativeLayout btnSingleTap = ViewBindings.findChildViewById(rootView, id);
      if (btnSingleTap == null) {
        break missingId;
      }

      id = R.id.ivTickDoubleTap;
      ImageView ivTickDoubleTap = ViewBindings.findChildViewById(rootView, id);
      if (ivTickDoubleTap == null) {
        break missingId;
      }

      id = R.id.ivTickSingleTap;
      ImageView ivTickSingleTap = ViewBindings.findChildViewById(rootView, id);
      if (ivTickSingleTap == null) {
        break missingId;
      }

      id = R.id.tvDoubleTap;
      TextView tvDoubleTap = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleTap == null) {
        break missingId;
      }

      id = R.id.tvSingleTap;
      TextView tvSingleTap = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTap == null) {
        break missingId;
      }

      return new BottomSheetClosingMethodBinding((ConstraintLayout) rootView, btnApplyMethod,
          btnDoubleTap, btnSingleTap, ivTickDoubleTap, ivTickSingleTap, tvDoubleTap, tvSingleTap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
