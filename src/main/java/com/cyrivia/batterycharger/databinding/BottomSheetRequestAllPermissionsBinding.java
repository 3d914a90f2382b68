/*
 * Holds typed references to the two children of the bottom_sheet_request_all_permissions layout, a
 * RelativeLayout and a SwitchCompat. inflate inflates the layout and passes its root to bind. bind
 * finds both children by id and throws a NullPointerException naming the first one not found.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.batterycharger.R;

public final class BottomSheetRequestAllPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnStorage;

  @NonNull
  public final SwitchCompat btnSwitchStorage;

  private BottomSheetRequestAllPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnStorage, @NonNull SwitchCompat btnSwitchStorage) {
    this.rootView = rootView;
    this.btnStorage = btnStorage;
    this.btnSwitchStorage = btnSwitchStorage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRequestAllPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRequestAllPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root instead of parent; attaching is done
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_request_all_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRequestAllPermissionsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // btnStorage is checked first, so if both views are absent the message names btnStorage and
      // the switch is never searched.
      id = R.id.btnStorage;
      RelativeLayout btnStorage = ViewBindings.findChildViewById(rootView, id);
      if (btnStorage == null) {
        break missingId;
      }

      id = R.id.btnSwitchStorage;
      // The found view must be a SwitchCompat or a subclass; another type with this id throws a
      // ClassCastException here.
      SwitchCompat btnSwitchStorage = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchStorage == null) {
        break missingId;
      }

      return new BottomSheetRequestAllPermissionsBinding((ConstraintLayout) rootView, btnStorage,
          btnSwitchStorage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
