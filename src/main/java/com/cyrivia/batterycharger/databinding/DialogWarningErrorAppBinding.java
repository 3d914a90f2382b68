/*
 * Binds the dialog_warning_error_app layout, whose LinearLayout root also serves as
 * layoutNotifyDelete, plus one TextView found by id. inflate expands the layout and passes its
 * root to bind.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.batterycharger.R;

public final class DialogWarningErrorAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNotifyDelete;

  @NonNull
  public final TextView tvConfirmExitApp;

  private DialogWarningErrorAppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNotifyDelete, @NonNull TextView tvConfirmExitApp) {
    this.rootView = rootView;
    this.layoutNotifyDelete = layoutNotifyDelete;
    this.tvConfirmExitApp = tvConfirmExitApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningErrorAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningErrorAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_warning_error_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningErrorAppBinding bind(@NonNull View rootView) {
    // The root itself fills layoutNotifyDelete, so no lookup is made for it and it cannot be
    // reported missing; rootView and layoutNotifyDelete refer to the same view.
    LinearLayout layoutNotifyDelete = (LinearLayout) rootView;

    // Only one id is required, so a single check replaces the labeled block; a missing
    // tvConfirmExitApp throws a NullPointerException with its resource name.
    TextView tvConfirmExitApp = ViewBindings.findChildViewById(rootView, R.id.tvConfirmExitApp);
    if (tvConfirmExitApp == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvConfirmExitApp);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogWarningErrorAppBinding((LinearLayout) rootView, layoutNotifyDelete,
        tvConfirmExitApp);
  }
}
