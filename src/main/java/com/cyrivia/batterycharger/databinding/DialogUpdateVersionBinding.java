/*
 * Binds the dialog_update_version layout, a ConstraintLayout root with two ImageViews and three
 * TextViews, into one holder of public final fields. inflate expands the layout and passes its
 * root to bind, which resolves each id in order and throws a NullPointerException naming the first
 * id not found.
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

public final class DialogUpdateVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnContinue is an ImageView, not a Button, so text or button styling calls do not apply to it.
   */
  @NonNull
  public final ImageView btnContinue;

  @NonNull
  public final TextView btnDoLater;

  @NonNull
  public final TextView btnGotoStore;

  @NonNull
  public final ImageView imvCancle;

  @NonNull
  public final TextView tvTitle;

  private DialogUpdateVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnContinue, @NonNull TextView btnDoLater, @NonNull TextView btnGotoStore,
      @NonNull ImageView imvCancle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnDoLater = btnDoLater;
    this.btnGotoStore = btnGotoStore;
    this.imvCancle = imvCancle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so the optional addView below is the single place the
    // root joins parent.
    View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control breaks to the lines after this block with id naming the view
    // just searched.
    missingId: {
      id = R.id.btnContinue;
      ImageView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnDoLater;
      TextView btnDoLater = ViewBindings.findChildViewById(rootView, id);
      if (btnDoLater == null) {
        break missingId;
      }

      id = R.id.btnGotoStore;
      TextView btnGotoStore = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoStore == null) {
        break missingId;
      }

      // The last two resource ids use snake_case names, imv_cancle and tv_title, while their
      // fields are camelCase; renaming an id in the layout means changing it here too.
      id = R.id.imv_cancle;
      ImageView imvCancle = ViewBindings.findChildViewById(rootView, id);
      if (imvCancle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogUpdateVersionBinding((ConstraintLayout) rootView, btnContinue, btnDoLater,
          btnGotoStore, imvCancle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
