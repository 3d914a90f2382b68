/*
 * Binds the dialog_delete_choosed_theme layout, whose root is a LinearLayout, to two FrameLayouts,
 * two ImageViews and a TextView held in public final fields. inflate expands the layout and passes
 * its root to bind. bind looks up the five ids in field order and returns the holder only if all
 * are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.batterycharger.R;

public final class DialogDeleteChoosedThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * flCancel and flDelete are typed as FrameLayout containers; this binding exposes only the
   * frames themselves.
   */
  @NonNull
  public final FrameLayout flCancel;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final ImageView imgCloseDeleteDialog;

  @NonNull
  public final ImageView imgGarbage;

  @NonNull
  public final TextView tvTitleDeleteTheme;

  private DialogDeleteChoosedThemeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCancel, @NonNull FrameLayout flDelete,
      @NonNull ImageView imgCloseDeleteDialog, @NonNull ImageView imgGarbage,
      @NonNull TextView tvTitleDeleteTheme) {
    this.rootView = rootView;
    this.flCancel = flCancel;
    this.flDelete = flDelete;
    this.imgCloseDeleteDialog = imgCloseDeleteDialog;
    this.imgGarbage = imgGarbage;
    this.tvTitleDeleteTheme = tvTitleDeleteTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteChoosedThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteChoosedThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply LayoutParams for the root; attachToParent
    // true with a null parent throws when addView is reached.
    View root = inflater.inflate(R.layout.dialog_delete_choosed_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteChoosedThemeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run flCancel, flDelete, imgCloseDeleteDialog, imgGarbage, tvTitleDeleteTheme; the
    // first null breaks out with id still set to that view's id, so later ids are never searched.
    missingId: {
      id = R.id.flCancel;
      FrameLayout flCancel = ViewBindings.findChildViewById(rootView, id);
      if (flCancel == null) {
        break missingId;
      }

      id = R.id.flDelete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.imgCloseDeleteDialog;
      ImageView imgCloseDeleteDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDeleteDialog == null) {
        break missingId;
      }

      id = R.id.imgGarbage;
      ImageView imgGarbage = ViewBindings.findChildViewById(rootView, id);
      if (imgGarbage == null) {
        break missingId;
      }

      id = R.id.tvTitleDeleteTheme;
      TextView tvTitleDeleteTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDeleteTheme == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout root to be one; the cast is checked only after
      // all five lookups succeed.
      return new DialogDeleteChoosedThemeBinding((LinearLayout) rootView, flCancel, flDelete,
          imgCloseDeleteDialog, imgGarbage, tvTitleDeleteTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
