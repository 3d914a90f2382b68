/*
 * Binds the bottom_sheet_request_exit_app layout to typed references for the exit text, the close
 * image and a TemplateView under a ConstraintLayout root. The inflate overloads expand the layout
 * and pass its root to bind, which builds an immutable holder, or throws a NullPointerException
 * naming the missing id.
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
import com.cyrivia.batterycharger.ads.TemplateView;

public final class BottomSheetRequestExitAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TemplateView myTemplate;

  private BottomSheetRequestExitAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnExit, @NonNull ImageView ivClose, @NonNull TemplateView myTemplate) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.ivClose = ivClose;
    this.myTemplate = myTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRequestExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no LayoutParams from a container; use the three-argument
    // overload when the caller has one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRequestExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets parent supply LayoutParams either
    // way; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.bottom_sheet_request_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRequestExitAppBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id holding the first missing view,
    // checked in field order.
    missingId: {
      id = R.id.btnExit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      return new BottomSheetRequestExitAppBinding((ConstraintLayout) rootView, btnExit, ivClose,
          myTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
