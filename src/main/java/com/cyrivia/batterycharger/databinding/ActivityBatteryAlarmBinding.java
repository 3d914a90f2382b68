/*
 * Holds typed references to the views of the battery alarm layout, so callers can reach them
 * without repeated id lookups. Either inflate overload builds the view tree from the layout
 * resource and passes its root to bind. bind finds each required view once, in a fixed order, and
 * builds the binding through the private constructor. If a view is absent, it throws with that
 * view's resource name. The header is exposed as a nested LayoutToolbarTitleBinding, and nothing
 * is reassigned after construction.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.batterycharger.R;
import com.cyrivia.batterycharger.view.CircularProgressBar;

public final class ActivityBatteryAlarmBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only way to reach the top view; it holds the same object that bind
   * stores in clAlarm.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressBar circularProgressBarCurrentStatus;

  /**
   * Not found by id: bind casts the root view itself into this field, so it and getRoot return one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clAlarm;

  /**
   * A nested binding built from the included header view rather than a raw View, so the header's
   * inner views are reached through it.
   */
  @NonNull
  public final LayoutToolbarTitleBinding headerBarAlarm;

  @NonNull
  public final ImageView imgBattery;

  @NonNull
  public final LinearLayoutCompat llHealth;

  @NonNull
  public final LinearLayoutCompat llTemperature;

  @NonNull
  public final LinearLayoutCompat llTurnOffAlarm;

  @NonNull
  public final LinearLayoutCompat llVoltage;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvCurrentStatus;

  @NonNull
  public final TextView tvNumberCurrentStatus;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvVoltage;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * calling here.
   */
  private ActivityBatteryAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressBar circularProgressBarCurrentStatus,
      @NonNull ConstraintLayout clAlarm, @NonNull LayoutToolbarTitleBinding headerBarAlarm,
      @NonNull ImageView imgBattery, @NonNull LinearLayoutCompat llHealth,
      @NonNull LinearLayoutCompat llTemperature, @NonNull LinearLayoutCompat llTurnOffAlarm,
      @NonNull LinearLayoutCompat llVoltage, @NonNull TextView tvCapacity,
      @NonNull TextView tvCurrentStatus, @NonNull TextView tvNumberCurrentStatus,
      @NonNull TextView tvTemperature, @NonNull TextView tvVoltage) {
    this.rootView = rootView;
    this.circularProgressBarCurrentStatus = circularProgressBarCurrentStatus;
    this.clAlarm = clAlarm;
    this.headerBarAlarm = headerBarAlarm;
    this.imgBattery = imgBattery;
    this.llHealth = llHealth;
    this.llTemperature = llTemperature;
    this.llTurnOffAlarm = llTurnOffAlarm;
    this.llVoltage = llVoltage;
    this.tvCapacity = tvCapacity;
    this.tvCurrentStatus = tvCurrentStatus;
    this.tvNumberCurrentStatus = tvNumberCurrentStatus;
    this.tvTemperature = tvTemperature;
    this.tvVoltage = tvVoltage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller attaches it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityBatteryAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent. A
    // non-null parent still supplies layout params during inflation, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_battery_alarm, parent, false);
    // Precondition: when attachToParent is true, parent must be given, because it is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach, so the view lookups see the fully inflated tree.
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryAlarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each missing view does break missingId, which skips the return and falls
    // through to the single error path below. Lookups run in the order written, and only the first
    // absent view is reported.
    missingId: {
      id = R.id.circularProgressBarCurrentStatus;
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself,
      // and returns null when no view carries the id. The declared type decides the cast, so a
      // view of another type would throw ClassCastException.
      CircularProgressBar circularProgressBarCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBarCurrentStatus == null) {
        break missingId;
      }

      // A child search skips the root, so the root is cast instead. A layout whose root is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout clAlarm = (ConstraintLayout) rootView;

      id = R.id.headerBarAlarm;
      View headerBarAlarm = ViewBindings.findChildViewById(rootView, id);
      if (headerBarAlarm == null) {
        break missingId;
      }
      // The included header is located as a plain View first, then handed to
      // LayoutToolbarTitleBinding.bind so its inner views come through the nested binding.
      LayoutToolbarTitleBinding binding_headerBarAlarm = LayoutToolbarTitleBinding.bind(headerBarAlarm);

      id = R.id.imgBattery;
      ImageView imgBattery = ViewBindings.findChildViewById(rootView, id);
      if (imgBattery == null) {
        break missingId;
      }

      id = R.id.llHealth;
      LinearLayoutCompat llHealth = ViewBindings.findChildViewById(rootView, id);
      if (llHealth == null) {
        break missingId;
      }

      id = R.id.llTemperature;
      LinearLayoutCompat llTemperature = ViewBindings.findChildViewById(rootView, id);
      if (llTemperature == null) {
        break missingId;
      }

      id = R.id.llTurnOffAlarm;
      LinearLayoutCompat llTurnOffAlarm = ViewBindings.findChildViewById(rootView, id);
      if (llTurnOffAlarm == null) {
        break missingId;
      }

      id = R.id.llVoltage;
      LinearLayoutCompat llVoltage = ViewBindings.findChildViewById(rootView, id);
      if (llVoltage == null) {
        break missingId;
      }

      id = R.id.tvCapacity;
      TextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tvCurrentStatus;
      TextView tvCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStatus == null) {
        break missingId;
      }

      id = R.id.tvNumberCurrentStatus;
      TextView tvNumberCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCurrentStatus == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvVoltage;
      TextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for the private
      // rootView field, the same object as clAlarm.
      return new ActivityBatteryAlarmBinding((ConstraintLayout) rootView,
          circularProgressBarCurrentStatus, clAlarm, binding_headerBarAlarm, imgBattery, llHealth,
          llTemperature, llTurnOffAlarm, llVoltage, tvCapacity, tvCurrentStatus,
          tvNumberCurrentStatus, tvTemperature, tvVoltage);
    }
    // id still holds the last id assigned before the break. For example, if llHealth is absent, id
    // was set to R.id.llHealth just before its null check, and getResourceName turns it into the
    // full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding: it either returns a complete one or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
