/*
 * Exposes the five named views of the layout_toolbar_title tree under a ConstraintLayout root: two
 * ImageView buttons, a nested ConstraintLayout and two TextViews. inflate builds the tree from the
 * layout resource and passes it to bind. bind must find every child before the private constructor
 * runs, so a returned holder never carries a null field. bind can also be called on a view
 * inflated elsewhere, as long as that view has this layout's ids.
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

public final class LayoutToolbarTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnPremium;

  @NonNull
  public final ConstraintLayout clInstallHeader;

  @NonNull
  public final TextView tvApplyRingtone;

  @NonNull
  public final TextView tvTopTitle;

  private LayoutToolbarTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnPremium, @NonNull ConstraintLayout clInstallHeader,
      @NonNull TextView tvApplyRingtone, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPremium = btnPremium;
    this.clInstallHeader = clInstallHeader;
    this.tvApplyRingtone = tvApplyRingtone;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached, so the caller must add it to a hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      ImageView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.clInstallHeader;
      ConstraintLayout clInstallHeader = ViewBindings.findChildViewById(rootView, id);
      if (clInstallHeader == null) {
        break missingId;
      }

      id = R.id.tvApplyRingtone;
      TextView tvApplyRingtone = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRingtone == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing child is reported
      // before any ClassCastException from a root that is not a ConstraintLayout.
      return new LayoutToolbarTitleBinding((ConstraintLayout) rootView, btnBack, btnPremium,
          clInstallHeader, tvApplyRingtone, tvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
