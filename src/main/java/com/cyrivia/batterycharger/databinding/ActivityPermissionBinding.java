/*
 * Gives typed, final references to the twelve required child views of the activity_permission
 * layout, plus its ConstraintLayout root. Both inflate overloads funnel into bind, which looks up
 * each child by ID in declaration order. It either builds the binding from all twelve or throws,
 * naming the first one that is absent. Unlike ActivityMainBinding, it has no nested binding: each
 * field is a direct view, including one of the app's own TemplateView type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.batterycharger.R;
import com.cyrivia.batterycharger.ads.TemplateView;

@SuppressWarnings("rawtypes")
public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final SwitchCompat btnSwitchOverlayPermission;

  @NonNull
  public final SwitchCompat btnSwitchStoragePermission;

  @NonNull
  public final ImageView ivOverlayHand;

  @NonNull
  public final ImageView ivStorageHand;

  @NonNull
  public final LinearLayout llContinue;

  @NonNull
  public final LinearLayout lnContinue;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGrantLater;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, after each of the twelve lookups has returned a non-null view.
   */
  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull SwitchCompat btnSwitchOverlayPermission,
      @NonNull SwitchCompat btnSwitchStoragePermission, @NonNull ImageView ivOverlayHand,
      @NonNull ImageView ivStorageHand, @NonNull LinearLayout llContinue,
      @NonNull LinearLayout lnContinue, @NonNull TemplateView myTemplate,
      @NonNull LinearLayout top, @NonNull TextView tvDescription, @NonNull TextView tvGrantLater,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSwitchOverlayPermission = btnSwitchOverlayPermission;
    this.btnSwitchStoragePermission = btnSwitchStoragePermission;
    this.ivOverlayHand = ivOverlayHand;
    this.ivStorageHand = ivStorageHand;
    this.llContinue = llContinue;
    this.lnContinue = lnContinue;
    this.myTemplate = myTemplate;
    this.top = top;
    this.tvDescription = tvDescription;
    this.tvGrantLater = tvGrantLater;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is then
   * called on it.
   */
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root instead of the parent; the optional attach
    // follows, so bind always receives the ConstraintLayout root.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root: the cast before the constructor call is
   * unchecked, and lookups search only its children, never the root itself.
   */
  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it always holds the ID being searched when a break happens.
    int id;
    // Breaking out skips the return, so control reaches the throw with id still set to the failed
    // lookup.
    missingId: {
      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSwitchOverlayPermission;
      SwitchCompat btnSwitchOverlayPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchOverlayPermission == null) {
        break missingId;
      }

      id = R.id.btnSwitchStoragePermission;
      SwitchCompat btnSwitchStoragePermission = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchStoragePermission == null) {
        break missingId;
      }

      id = R.id.ivOverlayHand;
      ImageView ivOverlayHand = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlayHand == null) {
        break missingId;
      }

      id = R.id.ivStorageHand;
      ImageView ivStorageHand = ViewBindings.findChildViewById(rootView, id);
      if (ivStorageHand == null) {
        break missingId;
      }

      id = R.id.llContinue;
      LinearLayout llContinue = ViewBindings.findChildViewById(rootView, id);
      if (llContinue == null) {
        break missingId;
      }

      id = R.id.lnContinue;
      LinearLayout lnContinue = ViewBindings.findChildViewById(rootView, id);
      if (lnContinue == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvGrantLater;
      TextView tvGrantLater = ViewBindings.findChildViewById(rootView, id);
      if (tvGrantLater == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The views go to the constructor in the same order they were looked up, matching the
      // parameter list one for one.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, btnContinue,
          btnSwitchOverlayPermission, btnSwitchStoragePermission, ivOverlayHand, ivStorageHand,
          llContinue, lnContinue, myTemplate, top, tvDescription, tvGrantLater, tvStatus);
    }
    // Example: if tvGrantLater were missing, the lookups from btnContinue through tvDescription
    // would have succeeded, id would hold R.id.tvGrantLater, and the message would end with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
