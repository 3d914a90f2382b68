/*
 * Binds the ringtone screen layout: a header exposed as a nested LayoutToolbarTitleBinding, a
 * TemplateView and a RecyclerView. Inflation passes the root to bind, which finds each view once,
 * in a fixed order. bind then returns a complete binding, or throws naming the first view it could
 * not find.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.batterycharger.R;
import com.cyrivia.batterycharger.ads.TemplateView;

public final class ActivityBatteryRingtoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarTitleBinding headerBarAlarm;

  /**
   * The root itself, stored by cast rather than found by id, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TemplateView myTemplateAlarm;

  @NonNull
  public final RecyclerView rcvRingtone;

  private ActivityBatteryRingtoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarTitleBinding headerBarAlarm, @NonNull ConstraintLayout main,
      @NonNull TemplateView myTemplateAlarm, @NonNull RecyclerView rcvRingtone) {
    this.rootView = rootView;
    this.headerBarAlarm = headerBarAlarm;
    this.main = main;
    this.myTemplateAlarm = myTemplateAlarm;
    this.rcvRingtone = rcvRingtone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. A non-null parent only lends layout
    // params, and attaching, when asked for, is done by addView, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_battery_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryRingtoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each absent view breaks out to the shared exception below, so only the first missing one in
    // lookup order is reported.
    missingId: {
      id = R.id.headerBarAlarm;
      View headerBarAlarm = ViewBindings.findChildViewById(rootView, id);
      if (headerBarAlarm == null) {
        break missingId;
      }
      // The included header is found as a plain View, then wrapped by
      // LayoutToolbarTitleBinding.bind so its inner views are reached through the nested binding.
      LayoutToolbarTitleBinding binding_headerBarAlarm = LayoutToolbarTitleBinding.bind(headerBarAlarm);

      // A child search skips the root, so it is cast instead; a root of another class throws
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.myTemplateAlarm;
      TemplateView myTemplateAlarm = ViewBindings.findChildViewById(rootView, id);
      if (myTemplateAlarm == null) {
        break missingId;
      }

      id = R.id.rcvRingtone;
      RecyclerView rcvRingtone = ViewBindings.findChildViewById(rootView, id);
      if (rcvRingtone == null) {
        break missingId;
      }

      return new ActivityBatteryRingtoneBinding((ConstraintLayout) rootView, binding_headerBarAlarm,
          main, myTemplateAlarm, rcvRingtone);
    }
    // id still holds the id of the failed lookup; for example, a missing rcvRingtone yields its
    // package:type/name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
