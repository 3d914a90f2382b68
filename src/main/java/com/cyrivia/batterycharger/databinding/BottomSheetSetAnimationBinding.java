/*
 * Binds the bottom_sheet_set_animation layout into one object of public final fields: a
 * ConstraintLayout root with four TextViews, five ImageViews, a SwitchCompat and three
 * RelativeLayouts. Callers obtain it through inflate, which expands the layout and passes its root
 * to bind, or call bind directly on an already inflated view. bind resolves all thirteen ids in a
 * fixed order and either returns a complete holder or throws naming the first id it could not
 * find.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.batterycharger.R;

public final class BottomSheetSetAnimationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSetAnimation;

  @NonNull
  public final TextView btnTurnOffAnimation;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExpandMore;

  @NonNull
  public final ImageView ivExpandMoreMethod;

  @NonNull
  public final ImageView ivSound;

  /**
   * A SwitchCompat, so its checked state is read or changed through the CompoundButton API, for
   * example isChecked or setOnCheckedChangeListener.
   */
  @NonNull
  public final SwitchCompat switchSound;

  @NonNull
  public final TextView tvClosingMethod;

  @NonNull
  public final TextView tvDuration;

  /**
   * Despite the tv prefix, this field and the next two are RelativeLayout containers, so TextView
   * calls such as setText do not apply to them.
   */
  @NonNull
  public final RelativeLayout tvMethod;

  @NonNull
  public final RelativeLayout tvPlayDuration;

  @NonNull
  public final RelativeLayout tvSound;

  private BottomSheetSetAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSetAnimation, @NonNull TextView btnTurnOffAnimation,
      @NonNull ImageView ivClock, @NonNull ImageView ivClose, @NonNull ImageView ivExpandMore,
      @NonNull ImageView ivExpandMoreMethod, @NonNull ImageView ivSound,
      @NonNull SwitchCompat switchSound, @NonNull TextView tvClosingMethod,
      @NonNull TextView tvDuration, @NonNull RelativeLayout tvMethod,
      @NonNull RelativeLayout tvPlayDuration, @NonNull RelativeLayout tvSound) {
    this.rootView = rootView;
    this.btnSetAnimation = btnSetAnimation;
    this.btnTurnOffAnimation = btnTurnOffAnimation;
    this.ivClock = ivClock;
    this.ivClose = ivClose;
    this.ivExpandMore = ivExpandMore;
    this.ivExpandMoreMethod = ivExpandMoreMethod;
    this.ivSound = ivSound;
    this.switchSound = switchSound;
    this.tvClosingMethod = tvClosingMethod;
    this.tvDuration = tvDuration;
    this.tvMethod = tvMethod;
    this.tvPlayDuration = tvPlayDuration;
    this.tvSound = tvSound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSetAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without a container's LayoutParams
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSetAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done separately below so that parent still
    // supplies LayoutParams when given. A null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.bottom_sheet_set_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSetAnimationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: every failed lookup breaks out of it, and
    // reaching its end means all thirteen views were found.
    missingId: {
      // id is assigned before each lookup so that after a break it holds the id just searched;
      // e.g. if ivClock is missing, the first two lookups succeeded and id equals R.id.ivClock.
      id = R.id.btnSetAnimation;
      TextView btnSetAnimation = ViewBindings.findChildViewById(rootView, id);
      if (btnSetAnimation == null) {
        break missingId;
      }

      id = R.id.btnTurnOffAnimation;
      TextView btnTurnOffAnimation = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOffAnimation == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivExpandMore;
      ImageView ivExpandMore = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandMore == null) {
        break missingId;
      }

      id = R.id.ivExpandMoreMethod;
      ImageView ivExpandMoreMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandMoreMethod == null) {
        break missingId;
      }

      id = R.id.ivSound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.switchSound;
      SwitchCompat switchSound = ViewBindings.findChildViewById(rootView, id);
      if (switchSound == null) {
        break missingId;
      }

      id = R.id.tvClosingMethod;
      TextView tvClosingMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvClosingMethod == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvMethod;
      RelativeLayout tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tvPlayDuration;
      RelativeLayout tvPlayDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayDuration == null) {
        break missingId;
      }

      id = R.id.tvSound;
      RelativeLayout tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when every id was found.
      return new BottomSheetSetAnimationBinding((ConstraintLayout) rootView, btnSetAnimation,
          btnTurnOffAnimation, ivClock, ivClose, ivExpandMore, ivExpandMoreMethod, ivSound,
          switchSound, tvClosingMethod, tvDuration, tvMethod, tvPlayDuration, tvSound);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
