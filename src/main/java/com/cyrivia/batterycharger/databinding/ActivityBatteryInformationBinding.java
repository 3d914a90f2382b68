/*
 * Gives typed access to the views of the battery information layout: a header with back and
 * premium buttons, a frame for an ad banner, a guideline, label rows, text fields and a wave view.
 * The inflate overloads build the tree from the layout resource and pass its root to bind. bind
 * looks up each view once, in a fixed order. It returns a complete binding through the private
 * constructor, or stops at the first missing view and throws with that view's resource name.
 * Fields are final and set once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.batterycharger.R;
import com.yangp.ypwaveview.YPWaveView;

public final class ActivityBatteryInformationBinding implements ViewBinding {
  /**
   * Private holder of the top view, exposed only through getRoot; it is the same object bind
   * stores in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnPremium;

  /**
   * Found as a child by id, unlike main, which is the root itself; both are ConstraintLayouts, so
   * keep the two apart when editing.
   */
  @NonNull
  public final ConstraintLayout clInforHeader;

  /**
   * An empty container by type; what fills it is decided by callers, not here.
   */
  @NonNull
  public final FrameLayout frAdBannerInfor;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views, and it is still a View,
   * so it can be found by id like any child.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final LinearLayoutCompat llCapacity;

  @NonNull
  public final LinearLayoutCompat llChargingType;

  @NonNull
  public final LinearLayoutCompat llHealth;

  @NonNull
  public final LinearLayoutCompat llTechnology;

  @NonNull
  public final LinearLayoutCompat llTemperature;

  @NonNull
  public final LinearLayoutCompat llVoltage;

  /**
   * Not found by id: bind casts the root into it, so main and getRoot always refer to one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvChargingStatus;

  @NonNull
  public final TextView tvChargingType;

  @NonNull
  public final TextView tvHealth;

  @NonNull
  public final TextView tvLevelBattery;

  @NonNull
  public final TextView tvTechnology;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoltage;

  /**
   * A YPWaveView from an external library, found like the other children; its behaviour lives
   * outside this class.
   */
  @NonNull
  public final YPWaveView vWave;

  /**
   * Private, so bind is the only path to an instance, and every argument it passes has already
   * passed a null check or is the cast root.
   */
  private ActivityBatteryInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnPremium,
      @NonNull ConstraintLayout clInforHeader, @NonNull FrameLayout frAdBannerInfor,
      @NonNull Guideline guideline1, @NonNull LinearLayoutCompat llCapacity,
      @NonNull LinearLayoutCompat llChargingType, @NonNull LinearLayoutCompat llHealth,
      @NonNull LinearLayoutCompat llTechnology, @NonNull LinearLayoutCompat llTemperature,
      @NonNull LinearLayoutCompat llVoltage, @NonNull ConstraintLayout main,
      @NonNull TextView tvCapacity, @NonNull TextView tvChargingStatus,
      @NonNull TextView tvChargingType, @NonNull TextView tvHealth,
      @NonNull TextView tvLevelBattery, @NonNull TextView tvTechnology,
      @NonNull TextView tvTemperature, @NonNull TextView tvTitle, @NonNull TextView tvVoltage,
      @NonNull YPWaveView vWave) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPremium = btnPremium;
    this.clInforHeader = clInforHeader;
    this.frAdBannerInfor = frAdBannerInfor;
    this.guideline1 = guideline1;
    this.llCapacity = llCapacity;
    this.llChargingType = llChargingType;
    this.llHealth = llHealth;
    this.llTechnology = llTechnology;
    this.llTemperature = llTemperature;
    this.llVoltage = llVoltage;
    this.main = main;
    this.tvCapacity = tvCapacity;
    this.tvChargingStatus = tvChargingStatus;
    this.tvChargingType = tvChargingType;
    this.tvHealth = tvHealth;
    this.tvLevelBattery = tvLevelBattery;
    this.tvTechnology = tvTechnology;
    this.tvTemperature = tvTemperature;
    this.tvTitle = tvTitle;
    this.tvVoltage = tvVoltage;
    this.vWave = vWave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, leaving the root detached and without container
   * layout params for the caller to place.
   */
  @NonNull
  public static ActivityBatteryInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout root itself. A non-null parent still lends
    // layout params, and the attach happens by hand just after.
    View root = inflater.inflate(R.layout.activity_battery_information, parent, false);
    // Precondition: attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path. Because the
    // checks run one after another, a layout missing both btnBack and tvTitle reports only
    // btnBack.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches below the root, not the root itself, and yields null for an
      // unknown id. The assignment's type fixes the cast, so a same-id view of another class
      // throws ClassCastException.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      ImageView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.clInforHeader;
      ConstraintLayout clInforHeader = ViewBindings.findChildViewById(rootView, id);
      if (clInforHeader == null) {
        break missingId;
      }

      id = R.id.frAdBannerInfor;
      FrameLayout frAdBannerInfor = ViewBindings.findChildViewById(rootView, id);
      if (frAdBannerInfor == null) {
        break missingId;
      }

      id = R.id.guideline1;
      // The guideline takes part in the same required check, so removing it from the layout fails
      // bind like any other view.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.llCapacity;
      LinearLayoutCompat llCapacity = ViewBindings.findChildViewById(rootView, id);
      if (llCapacity == null) {
        break missingId;
      }

      id = R.id.llChargingType;
      LinearLayoutCompat llChargingType = ViewBindings.findChildViewById(rootView, id);
      if (llChargingType == null) {
        break missingId;
      }

      id = R.id.llHealth;
      LinearLayoutCompat llHealth = ViewBindings.findChildViewById(rootView, id);
      if (llHealth == null) {
        break missingId;
      }

      id = R.id.llTechnology;
      LinearLayoutCompat llTechnology = ViewBindings.findChildViewById(rootView, id);
      if (llTechnology == null) {
        break missingId;
      }

      id = R.id.llTemperature;
      LinearLayoutCompat llTemperature = ViewBindings.findChildViewById(rootView, id);
      if (llTemperature == null) {
        break missingId;
      }

      id = R.id.llVoltage;
      LinearLayoutCompat llVoltage = ViewBindings.findChildViewById(rootView, id);
      if (llVoltage == null) {
        break missingId;
      }

      // The root is taken by cast rather than by a child search, which would skip it. This cast
      // sits between lookups, so a non-ConstraintLayout root is only detected after the eleven
      // lookups above succeed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvCapacity;
      TextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tvChargingStatus;
      TextView tvChargingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingStatus == null) {
        break missingId;
      }

      id = R.id.tvChargingType;
      TextView tvChargingType = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingType == null) {
        break missingId;
      }

      id = R.id.tvHealth;
      TextView tvHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvHealth == null) {
        break missingId;
      }

      id = R.id.tvLevelBattery;
      TextView tvLevelBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelBattery == null) {
        break missingId;
      }

      id = R.id.tvTechnology;
      TextView tvTechnology = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnology == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVoltage;
      TextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      id = R.id.vWave;
      // The last lookup. Reaching the return below means all twenty-one child views were found.
      YPWaveView vWave = ViewBindings.findChildViewById(rootView, id);
      if (vWave == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; it is the same object already held in main.
      return new ActivityBatteryInformationBinding((ConstraintLayout) rootView, btnBack, btnPremium,
          clInforHeader, frAdBannerInfor, guideline1, llCapacity, llChargingType, llHealth,
          llTechnology, llTemperature, llVoltage, main, tvCapacity, tvChargingStatus,
          tvChargingType, tvHealth, tvLevelBattery, tvTechnology, tvTemperature, tvTitle, tvVoltage,
          vWave);
    }
    // id still holds the id assigned just before the failed check. If tvHealth was missing, for
    // example, it is R.id.tvHealth, and getResourceName turns it into its package:type/name text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a fully populated binding or throws here, and never yields one with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
