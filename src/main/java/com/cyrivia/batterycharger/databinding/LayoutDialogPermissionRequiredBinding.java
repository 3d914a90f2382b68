/*
 * Binds the permission-required dialog layout: a LinearLayout root with two Material switches, two
 * RelativeLayout rows, a close icon, a permission image and two text views. Both inflate overloads
 * produce the view tree and delegate to bind, which resolves all eight children in a fixed order
 * before constructing anything. If every child is found, the binding holds the root and the eight
 * references as final fields. If one is absent, bind throws a NullPointerException naming the
 * first missing id, and no binding is created.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.cyrivia.batterycharger.R;

/**
 * Instances come only from bind, since the constructor is private, so every field is non-null once
 * an object exists.
 */
public final class LayoutDialogPermissionRequiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial btnSwitchDisplayAppPer;

  @NonNull
  public final SwitchMaterial btnSwitchNotificationPer;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final ImageView imgPermission;

  @NonNull
  public final RelativeLayout rlDisplayOverApp;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView tvDesPerRequired;

  @NonNull
  public final TextView tvTitleDeleteTheme;

  private LayoutDialogPermissionRequiredBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial btnSwitchDisplayAppPer,
      @NonNull SwitchMaterial btnSwitchNotificationPer, @NonNull ImageView imgCloseDialog,
      @NonNull ImageView imgPermission, @NonNull RelativeLayout rlDisplayOverApp,
      @NonNull RelativeLayout rlNotification, @NonNull TextView tvDesPerRequired,
      @NonNull TextView tvTitleDeleteTheme) {
    this.rootView = rootView;
    this.btnSwitchDisplayAppPer = btnSwitchDisplayAppPer;
    this.btnSwitchNotificationPer = btnSwitchNotificationPer;
    this.imgCloseDialog = imgCloseDialog;
    this.imgPermission = imgPermission;
    this.rlDisplayOverApp = rlDisplayOverApp;
    this.rlNotification = rlNotification;
    this.tvDesPerRequired = tvDesPerRequired;
    this.tvTitleDeleteTheme = tvTitleDeleteTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPermissionRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither given a container's layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPermissionRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the layout root as the return value. A true
    // attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.layout_dialog_permission_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPermissionRequiredBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // The eight lookups are checked strictly in sequence. If rlDisplayOverApp and
      // tvTitleDeleteTheme are both missing, the exception names only rlDisplayOverApp, the
      // earlier one.
      id = R.id.btnSwitchDisplayAppPer;
      SwitchMaterial btnSwitchDisplayAppPer = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchDisplayAppPer == null) {
        break missingId;
      }

      id = R.id.btnSwitchNotificationPer;
      SwitchMaterial btnSwitchNotificationPer = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchNotificationPer == null) {
        break missingId;
      }

      id = R.id.imgCloseDialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.imgPermission;
      ImageView imgPermission = ViewBindings.findChildViewById(rootView, id);
      if (imgPermission == null) {
        break missingId;
      }

      id = R.id.rlDisplayOverApp;
      RelativeLayout rlDisplayOverApp = ViewBindings.findChildViewById(rootView, id);
      if (rlDisplayOverApp == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.tvDesPerRequired;
      TextView tvDesPerRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvDesPerRequired == null) {
        break missingId;
      }

      id = R.id.tvTitleDeleteTheme;
      TextView tvTitleDeleteTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDeleteTheme == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeeded. rootView is cast to LinearLayout, so binding
      // a view tree with a different root type throws ClassCastException.
      return new LayoutDialogPermissionRequiredBinding((LinearLayout) rootView,
          btnSwitchDisplayAppPer, btnSwitchNotificationPer, imgCloseDialog, imgPermission,
          rlDisplayOverApp, rlNotification, tvDesPerRequired, tvTitleDeleteTheme);
    }
    // The message carries the full resource name, of the form package:id/entry, rather than the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
