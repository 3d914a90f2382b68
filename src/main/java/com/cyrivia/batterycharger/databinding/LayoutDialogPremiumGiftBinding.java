/*
 * Binds the premium-gift dialog layout, a ConstraintLayout root holding six TextViews. inflate
 * builds the tree from layout_dialog_premium_gift and passes it to bind. bind finds each TextView
 * under the root in turn and returns a binding only when all six exist; otherwise it throws,
 * naming the first missing id.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.batterycharger.R;

public final class LayoutDialogPremiumGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnBuyWithSpecialPrice and btnCancel are typed as TextView, so only TextView members are
   * available on them without a cast.
   */
  @NonNull
  public final TextView btnBuyWithSpecialPrice;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvDesPremiumDialog;

  @NonNull
  public final TextView tvTimeCountDown;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvTitlePremiumDialog;

  private LayoutDialogPremiumGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBuyWithSpecialPrice, @NonNull TextView btnCancel,
      @NonNull TextView tvDesPremiumDialog, @NonNull TextView tvTimeCountDown,
      @NonNull TextView tvTimeLeft, @NonNull TextView tvTitlePremiumDialog) {
    this.rootView = rootView;
    this.btnBuyWithSpecialPrice = btnBuyWithSpecialPrice;
    this.btnCancel = btnCancel;
    this.tvDesPremiumDialog = tvDesPremiumDialog;
    this.tvTimeCountDown = tvTimeCountDown;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTitlePremiumDialog = tvTitlePremiumDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPremiumGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPremiumGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by the addView call below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_premium_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPremiumGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // Checked in declaration order. For example, if tvTimeCountDown and tvTimeLeft were both
      // absent, the break happens at tvTimeCountDown with its id kept for the message.
      id = R.id.btnBuyWithSpecialPrice;
      TextView btnBuyWithSpecialPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyWithSpecialPrice == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvDesPremiumDialog;
      TextView tvDesPremiumDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDesPremiumDialog == null) {
        break missingId;
      }

      id = R.id.tvTimeCountDown;
      TextView tvTimeCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCountDown == null) {
        break missingId;
      }

      id = R.id.tvTimeLeft;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tvTitlePremiumDialog;
      TextView tvTitlePremiumDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePremiumDialog == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise, even
      // when all six children were found.
      return new LayoutDialogPremiumGiftBinding((ConstraintLayout) rootView,
          btnBuyWithSpecialPrice, btnCancel, tvDesPremiumDialog, tvTimeCountDown, tvTimeLeft,
          tvTitlePremiumDialog);
    }
    // getResourceName turns the int into a package:id/entry string, ending in id/btnCancel when
    // that view is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
