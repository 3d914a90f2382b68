/*
 * Binds the second permission-required dialog layout, a LinearLayout root holding two SwitchCompat
 * toggles, a close icon, two hand images and a description text. The inflate overloads create the
 * tree from layout_dialog_permission_required_2 and always pass it to bind. bind fetches the six
 * children one by one and builds the binding only if none is missing. A failed lookup ends in a
 * NullPointerException naming that view's resource, so a layout edit that drops or renames an id
 * fails at bind time rather than on first use of the field.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.batterycharger.R;

public final class LayoutDialogPermissionRequired2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat btnSwitchNotifiPermission;

  @NonNull
  public final SwitchCompat btnSwitchStoragePermission;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final ImageView ivNotificationHand;

  @NonNull
  public final ImageView ivStorageHand;

  @NonNull
  public final TextView tvDescription;

  private LayoutDialogPermissionRequired2Binding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat btnSwitchNotifiPermission,
      @NonNull SwitchCompat btnSwitchStoragePermission, @NonNull ImageView imgCloseDialog,
      @NonNull ImageView ivNotificationHand, @NonNull ImageView ivStorageHand,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnSwitchNotifiPermission = btnSwitchNotifiPermission;
    this.btnSwitchStoragePermission = btnSwitchStoragePermission;
    this.imgCloseDialog = imgCloseDialog;
    this.ivNotificationHand = ivNotificationHand;
    this.ivStorageHand = ivStorageHand;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPermissionRequired2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPermissionRequired2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater, so the
    // returned root is the layout root, never the parent.
    View root = inflater.inflate(R.layout.layout_dialog_permission_required_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPermissionRequired2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // Order matters only for the error: with both hand images missing, ivNotificationHand is
      // checked first and is the one reported.
      id = R.id.btnSwitchNotifiPermission;
      SwitchCompat btnSwitchNotifiPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchNotifiPermission == null) {
        break missingId;
      }

      id = R.id.btnSwitchStoragePermission;
      SwitchCompat btnSwitchStoragePermission = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchStoragePermission == null) {
        break missingId;
      }

      id = R.id.imgCloseDialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.ivNotificationHand;
      ImageView ivNotificationHand = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationHand == null) {
        break missingId;
      }

      id = R.id.ivStorageHand;
      ImageView ivStorageHand = ViewBindings.findChildViewById(rootView, id);
      if (ivStorageHand == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // All six references are non-null here, matching the @NonNull fields; the root cast requires
      // a LinearLayout root.
      return new LayoutDialogPermissionRequired2Binding((LinearLayout) rootView,
          btnSwitchNotifiPermission, btnSwitchStoragePermission, imgCloseDialog,
          ivNotificationHand, ivStorageHand, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
