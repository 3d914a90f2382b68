/*
 * Holds typed references to the views of the activity_success layout, so callers avoid repeated
 * lookups. A binding is made in one of two ways: inflate inflates the layout and hands its root to
 * bind, or bind is called directly on a view that was already inflated. bind looks up every
 * required child by id in a fixed order. It either builds the binding with all of them or throws a
 * NullPointerException naming the first id it could not find. The fields are final and set once in
 * the private constructor, so a binding keeps referring to the view tree it was built from.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cyrivia.batterycharger.R;
import com.cyrivia.batterycharger.ads.TemplateView;

public final class ActivitySuccessBinding implements ViewBinding {
  /**
   * The layout's root, read through getRoot. bind fills it by casting the view it is given to
   * ConstraintLayout, so any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView btnPremium;

  @NonNull
  public final CardView cvDot;

  @NonNull
  public final Guideline guideline01;

  @NonNull
  public final ImageView imgIconTheme;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final LinearLayoutCompat llPreViewTheme;

  @NonNull
  public final LinearLayoutCompat llSetBatteryAlarm;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final CircularProgressIndicator progressLoadingTheme;

  /**
   * A ConstraintLayout found below the root by its own id; it is a separate view from rootView,
   * not the root itself.
   */
  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvLevelBattery;

  @NonNull
  public final TextView tvPreViewTheme;

  @NonNull
  public final TextView tvSetBatteryAlarm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only reached from bind after every lookup succeeded, so each argument is non-null; the
   * constructor copies them into the fields without further checks.
   */
  private ActivitySuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnHome, @NonNull ImageView btnPremium, @NonNull CardView cvDot,
      @NonNull Guideline guideline01, @NonNull ImageView imgIconTheme, @NonNull ImageView ivPreview,
      @NonNull FrameLayout layoutAds, @NonNull LinearLayoutCompat llPreViewTheme,
      @NonNull LinearLayoutCompat llSetBatteryAlarm, @NonNull TemplateView myTemplate,
      @NonNull CircularProgressIndicator progressLoadingTheme, @NonNull ConstraintLayout top,
      @NonNull TextView tvLevelBattery, @NonNull TextView tvPreViewTheme,
      @NonNull TextView tvSetBatteryAlarm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHome = btnHome;
    this.btnPremium = btnPremium;
    this.cvDot = cvDot;
    this.guideline01 = guideline01;
    this.imgIconTheme = imgIconTheme;
    this.ivPreview = ivPreview;
    this.layoutAds = layoutAds;
    this.llPreViewTheme = llPreViewTheme;
    this.llSetBatteryAlarm = llSetBatteryAlarm;
    this.myTemplate = myTemplate;
    this.progressLoadingTheme = progressLoadingTheme;
    this.top = top;
    this.tvLevelBattery = tvLevelBattery;
    this.tvPreViewTheme = tvPreViewTheme;
    this.tvSetBatteryAlarm = tvSetBatteryAlarm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a parent and stays detached, so
   * the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // attaching. With attach true the inflater would return parent rather than the layout root,
    // and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_success, parent, false);
    // Attaching by hand keeps root as the value passed to bind; when attachToParent is true,
    // parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Lookups run in declaration order. With btnBack and btnHome present but btnPremium absent,
      // id still holds R.id.btnPremium at the break, so the exception names that id and the views
      // after it are never searched.
      id = R.id.btnBack;
      // findChildViewById searches only below rootView, not rootView itself, and returns null when
      // nothing matches. If the view found has another type than ImageView, the assignment throws
      // a ClassCastException.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnHome;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      ImageView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.cvDot;
      CardView cvDot = ViewBindings.findChildViewById(rootView, id);
      if (cvDot == null) {
        break missingId;
      }

      id = R.id.guideline01;
      Guideline guideline01 = ViewBindings.findChildViewById(rootView, id);
      if (guideline01 == null) {
        break missingId;
      }

      id = R.id.imgIconTheme;
      ImageView imgIconTheme = ViewBindings.findChildViewById(rootView, id);
      if (imgIconTheme == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.llPreViewTheme;
      LinearLayoutCompat llPreViewTheme = ViewBindings.findChildViewById(rootView, id);
      if (llPreViewTheme == null) {
        break missingId;
      }

      id = R.id.llSetBatteryAlarm;
      LinearLayoutCompat llSetBatteryAlarm = ViewBindings.findChildViewById(rootView, id);
      if (llSetBatteryAlarm == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.progressLoadingTheme;
      CircularProgressIndicator progressLoadingTheme = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingTheme == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvLevelBattery;
      TextView tvLevelBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelBattery == null) {
        break missingId;
      }

      id = R.id.tvPreViewTheme;
      TextView tvPreViewTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvPreViewTheme == null) {
        break missingId;
      }

      id = R.id.tvSetBatteryAlarm;
      TextView tvSetBatteryAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvSetBatteryAlarm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; the cast of rootView to
      // ConstraintLayout happens here, after the child checks.
      return new ActivitySuccessBinding((ConstraintLayout) rootView, btnBack, btnHome, btnPremium,
          cvDot, guideline01, imgIconTheme, ivPreview, layoutAds, llPreViewTheme, llSetBatteryAlarm,
          myTemplate, progressLoadingTheme, top, tvLevelBattery, tvPreViewTheme, tvSetBatteryAlarm,
          tvTitle);
    }
    // Only a break reaches this line, so id is the first missing one; getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding never exists partly filled: a missing view ends bind with this exception, so
    // callers get either every field set or no binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
