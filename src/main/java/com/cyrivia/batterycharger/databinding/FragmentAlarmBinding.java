/*
 * Holds typed references to the views of the fragment_alarm layout, so callers reach each control
 * without their own findViewById calls. inflate turns the layout resource into a view tree with
 * LayoutInflater and hands the root to bind. bind looks up thirty-eight child views by id in a
 * fixed order and fails on the first one missing. Only bind calls the private constructor, so
 * every instance has all fields set and non-null. The root must be a ConstraintLayout, and each
 * child must be an instance of its field's declared class, or a ClassCastException is thrown.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.cyrivia.batterycharger.R;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot(), while all
 * child references are public final fields that callers read directly.
 */
public final class FragmentAlarmBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot(); bind casts it to
   * ConstraintLayout only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Five SwitchMaterial toggles; the matching views in the layout must be SwitchMaterial or a
   * subclass, since bind assigns each lookup result to that type.
   */
  @NonNull
  public final SwitchMaterial btnSwitchFlashLight;

  @NonNull
  public final SwitchMaterial btnSwitchFullBattery;

  @NonNull
  public final SwitchMaterial btnSwitchLowBattery;

  @NonNull
  public final SwitchMaterial btnSwitchTemperature;

  @NonNull
  public final SwitchMaterial btnSwitchVibration;

  /**
   * Six ConstraintLayout containers; like every field here they are captured once by bind, so a
   * view later added or replaced in the tree is not reflected in the binding.
   */
  @NonNull
  public final ConstraintLayout cl11;

  @NonNull
  public final ConstraintLayout cl12;

  @NonNull
  public final ConstraintLayout cl21;

  @NonNull
  public final ConstraintLayout cl22;

  @NonNull
  public final ConstraintLayout cl31;

  @NonNull
  public final ConstraintLayout cl32;

  /**
   * Nine ImageView references; the field types are fixed, so swapping one of these views for
   * another widget class in the layout means changing the field type too.
   */
  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final ImageView imgFullBattery;

  @NonNull
  public final ImageView imgGoToRingTone;

  @NonNull
  public final ImageView imgLowBattery;

  @NonNull
  public final ImageView imgRingtone;

  @NonNull
  public final ImageView imgSpeed;

  @NonNull
  public final ImageView imgTemperature;

  @NonNull
  public final ImageView imgVibration;

  @NonNull
  public final ImageView imgVolume;

  /**
   * Three LinearLayoutCompat containers; a plain LinearLayout under these ids would fail the
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llPreviewFullBattery;

  @NonNull
  public final LinearLayoutCompat llPreviewLowBattery;

  @NonNull
  public final LinearLayoutCompat llPreviewTemperature;

  /**
   * Five AppCompatSeekBar fields; this class only holds them and sets no listener, range or
   * progress on them.
   */
  @NonNull
  public final AppCompatSeekBar seekbarFullBattery;

  @NonNull
  public final AppCompatSeekBar seekbarLowBattery;

  @NonNull
  public final AppCompatSeekBar seekbarSpeed;

  @NonNull
  public final AppCompatSeekBar seekbarTemperature;

  @NonNull
  public final AppCompatSeekBar seekbarVolume;

  /**
   * Seven TextView fields; TextView is broad enough that subclasses such as AppCompatTextView in
   * the layout satisfy the assignment.
   */
  @NonNull
  public final TextView tvCurrentFullBattery;

  @NonNull
  public final TextView tvCurrentLowBattery;

  @NonNull
  public final TextView tvCurrentSpeed;

  @NonNull
  public final TextView tvCurrentTemperature;

  @NonNull
  public final TextView tvCurrentVolume;

  @NonNull
  public final TextView tvNameRingTone;

  @NonNull
  public final TextView tvTitleRingTone;

  /**
   * Typed as plain View, so any widget class under the vDisable ids is accepted; bind only checks
   * that each one exists.
   */
  @NonNull
  public final View vDisable1;

  @NonNull
  public final View vDisable2;

  @NonNull
  public final View vDisable3;

  /**
   * Stores the references as given without any checks; it is private, so the non-null guarantee
   * rests on bind having found every view first.
   */
  private FragmentAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial btnSwitchFlashLight, @NonNull SwitchMaterial btnSwitchFullBattery,
      @NonNull SwitchMaterial btnSwitchLowBattery, @NonNull SwitchMaterial btnSwitchTemperature,
      @NonNull SwitchMaterial btnSwitchVibration, @NonNull ConstraintLayout cl11,
      @NonNull ConstraintLayout cl12, @NonNull ConstraintLayout cl21, @NonNull ConstraintLayout cl22,
      @NonNull ConstraintLayout cl31, @NonNull ConstraintLayout cl32, @NonNull ImageView imgFlash,
      @NonNull ImageView imgFullBattery, @NonNull ImageView imgGoToRingTone,
      @NonNull ImageView imgLowBattery, @NonNull ImageView imgRingtone, @NonNull ImageView imgSpeed,
      @NonNull ImageView imgTemperature, @NonNull ImageView imgVibration,
      @NonNull ImageView imgVolume, @NonNull LinearLayoutCompat llPreviewFullBattery,
      @NonNull LinearLayoutCompat llPreviewLowBattery,
      @NonNull LinearLayoutCompat llPreviewTemperature,
      @NonNull AppCompatSeekBar seekbarFullBattery, @NonNull AppCompatSeekBar seekbarLowBattery,
      @NonNull AppCompatSeekBar seekbarSpeed, @NonNull AppCompatSeekBar seekbarTemperature,
      @NonNull AppCompatSeekBar seekbarVolume, @NonNull TextView tvCurrentFullBattery,
      @NonNull TextView tvCurrentLowBattery, @NonNull TextView tvCurrentSpeed,
      @NonNull TextView tvCurrentTemperature, @NonNull TextView tvCurrentVolume,
      @NonNull TextView tvNameRingTone, @NonNull TextView tvTitleRingTone, @NonNull View vDisable1,
      @NonNull View vDisable2, @NonNull View vDisable3) {
    this.rootView = rootView;
    this.btnSwitchFlashLight = btnSwitchFlashLight;
    this.btnSwitchFullBattery = btnSwitchFullBattery;
    this.btnSwitchLowBattery = btnSwitchLowBattery;
    this.btnSwitchTemperature = btnSwitchTemperature;
    this.btnSwitchVibration = btnSwitchVibration;
    this.cl11 = cl11;
    this.cl12 = cl12;
    this.cl21 = cl21;
    this.cl22 = cl22;
    this.cl31 = cl31;
    this.cl32 = cl32;
    this.imgFlash = imgFlash;
    this.imgFullBattery = imgFullBattery;
    this.imgGoToRingTone = imgGoToRingTone;
    this.imgLowBattery = imgLowBattery;
    this.imgRingtone = imgRingtone;
    this.imgSpeed = imgSpeed;
    this.imgTemperature = imgTemperature;
    this.imgVibration = imgVibration;
    this.imgVolume = imgVolume;
    this.llPreviewFullBattery = llPreviewFullBattery;
    this.llPreviewLowBattery = llPreviewLowBattery;
    this.llPreviewTemperature = llPreviewTemperature;
    this.seekbarFullBattery = seekbarFullBattery;
    this.seekbarLowBattery = seekbarLowBattery;
    this.seekbarSpeed = seekbarSpeed;
    this.seekbarTemperature = seekbarTemperature;
    this.seekbarVolume = seekbarVolume;
    this.tvCurrentFullBattery = tvCurrentFullBattery;
    this.tvCurrentLowBattery = tvCurrentLowBattery;
    this.tvCurrentSpeed = tvCurrentSpeed;
    this.tvCurrentTemperature = tvCurrentTemperature;
    this.tvCurrentVolume = tvCurrentVolume;
    this.tvNameRingTone = tvNameRingTone;
    this.tvTitleRingTone = tvTitleRingTone;
    this.vDisable1 = vDisable1;
    this.vDisable2 = vDisable2;
    this.vDisable3 = vDisable3;
  }

  /**
   * Returns the same root view that was passed to bind, which for inflate is the freshly inflated
   * layout root rather than any parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a container and is not attached
   * anywhere, so the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_alarm, optionally adds it to parent, then binds; passing
   * attachToParent as true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root instead
    // of parent; parent, if given, still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.fragment_alarm, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root, which bind needs
    // both to search for children and to cast to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all children beneath rootView in field order and builds the binding; the first
   * missing id ends the search and is reported by resource name. For example, if imgFlash is
   * absent, the five switches and six layouts are found, id holds R.id.imgFlash at the break, the
   * remaining lookups are skipped and the message ends with id/imgFlash.
   */
  @NonNull
  public static FragmentAlarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: any break jumps straight past the return to the error code, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.btnSwitchFlashLight;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no descendant has the id; a found view of the wrong class raises ClassCastException
      // on this assignment.
      SwitchMaterial btnSwitchFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchFlashLight == null) {
        break missingId;
      }

      id = R.id.btnSwitchFullBattery;
      SwitchMaterial btnSwitchFullBattery = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchFullBattery == null) {
        break missingId;
      }

      id = R.id.btnSwitchLowBattery;
      SwitchMaterial btnSwitchLowBattery = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchLowBattery == null) {
        break missingId;
      }

      id = R.id.btnSwitchTemperature;
      SwitchMaterial btnSwitchTemperature = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchTemperature == null) {
        break missingId;
      }

      id = R.id.btnSwitchVibration;
      SwitchMaterial btnSwitchVibration = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchVibration == null) {
        break missingId;
      }

      // Layout ids in this group contain underscores, as in cl_1_1, while the field names do not,
      // so renaming either side must keep this lookup and its field in step.
      id = R.id.cl_1_1;
      ConstraintLayout cl11 = ViewBindings.findChildViewById(rootView, id);
      if (cl11 == null) {
        break missingId;
      }

      id = R.id.cl_1_2;
      ConstraintLayout cl12 = ViewBindings.findChildViewById(rootView, id);
      if (cl12 == null) {
        break missingId;
      }

      id = R.id.cl_2_1;
      ConstraintLayout cl21 = ViewBindings.findChildViewById(rootView, id);
      if (cl21 == null) {
        break missingId;
      }

      id = R.id.cl_2_2;
      ConstraintLayout cl22 = ViewBindings.findChildViewById(rootView, id);
      if (cl22 == null) {
        break missingId;
      }

      id = R.id.cl_3_1;
      ConstraintLayout cl31 = ViewBindings.findChildViewById(rootView, id);
      if (cl31 == null) {
        break missingId;
      }

      id = R.id.cl_3_2;
      ConstraintLayout cl32 = ViewBindings.findChildViewById(rootView, id);
      if (cl32 == null) {
        break missingId;
      }

      id = R.id.imgFlash;
      ImageView imgFlash = ViewBindings.findChildViewById(rootView, id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.imgFullBattery;
      ImageView imgFullBattery = ViewBindings.findChildViewById(rootView, id);
      if (imgFullBattery == null) {
        break missingId;
      }

      id = R.id.imgGoToRingTone;
      ImageView imgGoToRingTone = ViewBindings.findChildViewById(rootView, id);
      if (imgGoToRingTone == null) {
        break missingId;
      }

      id = R.id.imgLowBattery;
      ImageView imgLowBattery = ViewBindings.findChildViewById(rootView, id);
      if (imgLowBattery == null) {
        break missingId;
      }

      id = R.id.imgRingtone;
      ImageView imgRingtone = ViewBindings.findChildViewById(rootView, id);
      if (imgRingtone == null) {
        break missingId;
      }

      id = R.id.imgSpeed;
      ImageView imgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeed == null) {
        break missingId;
      }

      id = R.id.imgTemperature;
      ImageView imgTemperature = ViewBindings.findChildViewById(rootView, id);
      if (imgTemperature == null) {
        break missingId;
      }

      id = R.id.imgVibration;
      ImageView imgVibration = ViewBindings.findChildViewById(rootView, id);
      if (imgVibration == null) {
        break missingId;
      }

      id = R.id.imgVolume;
      ImageView imgVolume = ViewBindings.findChildViewById(rootView, id);
      if (imgVolume == null) {
        break missingId;
      }

      id = R.id.llPreviewFullBattery;
      LinearLayoutCompat llPreviewFullBattery = ViewBindings.findChildViewById(rootView, id);
      if (llPreviewFullBattery == null) {
        break missingId;
      }

      id = R.id.llPreviewLowBattery;
      LinearLayoutCompat llPreviewLowBattery = ViewBindings.findChildViewById(rootView, id);
      if (llPreviewLowBattery == null) {
        break missingId;
      }

      id = R.id.llPreviewTemperature;
      LinearLayoutCompat llPreviewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (llPreviewTemperature == null) {
        break missingId;
      }

      id = R.id.seekbarFullBattery;
      AppCompatSeekBar seekbarFullBattery = ViewBindings.findChildViewById(rootView, id);
      if (seekbarFullBattery == null) {
        break missingId;
      }

      id = R.id.seekbarLowBattery;
      AppCompatSeekBar seekbarLowBattery = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLowBattery == null) {
        break missingId;
      }

      id = R.id.seekbarSpeed;
      AppCompatSeekBar seekbarSpeed = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSpeed == null) {
        break missingId;
      }

      id = R.id.seekbarTemperature;
      AppCompatSeekBar seekbarTemperature = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTemperature == null) {
        break missingId;
      }

      id = R.id.seekbarVolume;
      AppCompatSeekBar seekbarVolume = ViewBindings.findChildViewById(rootView, id);
      if (seekbarVolume == null) {
        break missingId;
      }

      id = R.id.tvCurrentFullBattery;
      TextView tvCurrentFullBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFullBattery == null) {
        break missingId;
      }

      id = R.id.tvCurrentLowBattery;
      TextView tvCurrentLowBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLowBattery == null) {
        break missingId;
      }

      id = R.id.tvCurrentSpeed;
      TextView tvCurrentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSpeed == null) {
        break missingId;
      }

      id = R.id.tvCurrentTemperature;
      TextView tvCurrentTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTemperature == null) {
        break missingId;
      }

      id = R.id.tvCurrentVolume;
      TextView tvCurrentVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVolume == null) {
        break missingId;
      }

      id = R.id.tvNameRingTone;
      TextView tvNameRingTone = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRingTone == null) {
        break missingId;
      }

      id = R.id.tvTitleRingTone;
      TextView tvTitleRingTone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRingTone == null) {
        break missingId;
      }

      // The vDisable lookups target plain View, so only presence is checked; these are the last
      // lookups, and passing them means every child was found.
      id = R.id.vDisable1;
      View vDisable1 = ViewBindings.findChildViewById(rootView, id);
      if (vDisable1 == null) {
        break missingId;
      }

      id = R.id.vDisable2;
      View vDisable2 = ViewBindings.findChildViewById(rootView, id);
      if (vDisable2 == null) {
        break missingId;
      }

      id = R.id.vDisable3;
      View vDisable3 = ViewBindings.findChildViewById(rootView, id);
      if (vDisable3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout, and no partial binding is ever returned.
      return new FragmentAlarmBinding((ConstraintLayout) rootView, btnSwitchFlashLight,
          btnSwitchFullBattery, btnSwitchLowBattery, btnSwitchTemperature, btnSwitchVibration, cl11,
          cl12, cl21, cl22, cl31, cl32, imgFlash, imgFullBattery, imgGoToRingTone, imgLowBattery,
          imgRingtone, imgSpeed, imgTemperature, imgVibration, imgVolume, llPreviewFullBattery,
          llPreviewLowBattery, llPreviewTemperature, seekbarFullBattery, seekbarLowBattery,
          seekbarSpeed, seekbarTemperature, seekbarVolume, tvCurrentFullBattery, tvCurrentLowBattery,
          tvCurrentSpeed, tvCurrentTemperature, tvCurrentVolume, tvNameRingTone, tvTitleRingTone,
          vDisable1, vDisable2, vDisable3);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error names
    // the missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
