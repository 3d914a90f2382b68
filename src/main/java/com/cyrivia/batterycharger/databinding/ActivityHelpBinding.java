/*
 * Holds typed references to the views of the activity_help layout so callers can use them without
 * repeated id lookups. A caller either inflates the layout through one of the inflate overloads or
 * passes an already inflated root to bind. Both routes end in bind, which looks up each required
 * view by id and calls the private constructor only when every one is found. Once built, every
 * reference is final and points into the tree returned by getRoot.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.batterycharger.R;
import com.cyrivia.batterycharger.ads.TemplateView;

public final class ActivityHelpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than as the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the platform Switch, while btnSwitchOverlay is the AppCompat SwitchCompat. Each
   * field's type must match the widget class the layout uses for that id, because bind assigns the
   * lookup result straight to this type.
   */
  @NonNull
  public final Switch btnSwitchOptimizeBattery;

  @NonNull
  public final SwitchCompat btnSwitchOverlay;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clDisplay1;

  @NonNull
  public final ConstraintLayout clDisplay2;

  @NonNull
  public final ConstraintLayout clDisplay3;

  @NonNull
  public final ConstraintLayout clIgnore1;

  @NonNull
  public final ConstraintLayout clIgnore2;

  @NonNull
  public final ConstraintLayout clIgnore3;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNumber1;

  @NonNull
  public final ImageView imgNumber2;

  /**
   * Like every other field, this is non-null because bind refuses to build the binding when the
   * view is absent.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvDescriptionDisplay;

  @NonNull
  public final TextView tvDescriptionIgnore;

  @NonNull
  public final TextView tvTitleButton1;

  @NonNull
  public final TextView tvTitleButton2;

  @NonNull
  public final TextView tvTitleDisplay;

  @NonNull
  public final TextView tvTitleIgnore;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument.
   * Arguments arrive in the order bind passes them, so reordering parameters here must be mirrored
   * in bind.
   */
  private ActivityHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch btnSwitchOptimizeBattery, @NonNull SwitchCompat btnSwitchOverlay,
      @NonNull ConstraintLayout clBody, @NonNull ConstraintLayout clDisplay1,
      @NonNull ConstraintLayout clDisplay2, @NonNull ConstraintLayout clDisplay3,
      @NonNull ConstraintLayout clIgnore1, @NonNull ConstraintLayout clIgnore2,
      @NonNull ConstraintLayout clIgnore3, @NonNull ImageView imgBack,
      @NonNull ImageView imgNumber1, @NonNull ImageView imgNumber2, @NonNull TemplateView myTemplate,
      @NonNull RelativeLayout top, @NonNull TextView tvDescriptionDisplay,
      @NonNull TextView tvDescriptionIgnore, @NonNull TextView tvTitleButton1,
      @NonNull TextView tvTitleButton2, @NonNull TextView tvTitleDisplay,
      @NonNull TextView tvTitleIgnore) {
    this.rootView = rootView;
    this.btnSwitchOptimizeBattery = btnSwitchOptimizeBattery;
    this.btnSwitchOverlay = btnSwitchOverlay;
    this.clBody = clBody;
    this.clDisplay1 = clDisplay1;
    this.clDisplay2 = clDisplay2;
    this.clDisplay3 = clDisplay3;
    this.clIgnore1 = clIgnore1;
    this.clIgnore2 = clIgnore2;
    this.clIgnore3 = clIgnore3;
    this.imgBack = imgBack;
    this.imgNumber1 = imgNumber1;
    this.imgNumber2 = imgNumber2;
    this.myTemplate = myTemplate;
    this.top = top;
    this.tvDescriptionDisplay = tvDescriptionDisplay;
    this.tvDescriptionIgnore = tvDescriptionIgnore;
    this.tvTitleButton1 = tvTitleButton1;
    this.tvTitleButton2 = tvTitleButton2;
    this.tvTitleDisplay = tvTitleDisplay;
    this.tvTitleIgnore = tvTitleIgnore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching. With true it would return parent instead of the inflated root, and bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be the inflated activity_help tree and a ConstraintLayout; views are
   * searched for below it by id.
   */
  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path after it. Normal
    // completion never leaves the block, because its last statement returns.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found.
      id = R.id.btnSwitchOptimizeBattery;
      Switch btnSwitchOptimizeBattery = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchOptimizeBattery == null) {
        break missingId;
      }

      id = R.id.btnSwitchOverlay;
      SwitchCompat btnSwitchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchOverlay == null) {
        break missingId;
      }

      id = R.id.clBody;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.clDisplay1;
      ConstraintLayout clDisplay1 = ViewBindings.findChildViewById(rootView, id);
      if (clDisplay1 == null) {
        break missingId;
      }

      id = R.id.clDisplay2;
      ConstraintLayout clDisplay2 = ViewBindings.findChildViewById(rootView, id);
      if (clDisplay2 == null) {
        break missingId;
      }

      id = R.id.clDisplay3;
      ConstraintLayout clDisplay3 = ViewBindings.findChildViewById(rootView, id);
      if (clDisplay3 == null) {
        break missingId;
      }

      id = R.id.clIgnore1;
      ConstraintLayout clIgnore1 = ViewBindings.findChildViewById(rootView, id);
      if (clIgnore1 == null) {
        break missingId;
      }

      id = R.id.clIgnore2;
      ConstraintLayout clIgnore2 = ViewBindings.findChildViewById(rootView, id);
      if (clIgnore2 == null) {
        break missingId;
      }

      id = R.id.clIgnore3;
      ConstraintLayout clIgnore3 = ViewBindings.findChildViewById(rootView, id);
      if (clIgnore3 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgNumber1;
      ImageView imgNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (imgNumber1 == null) {
        break missingId;
      }

      id = R.id.imgNumber2;
      ImageView imgNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (imgNumber2 == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      // If the view under this id is not a TemplateView, the assignment from the generic lookup
      // throws ClassCastException instead of breaking out.
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvDescriptionDisplay;
      TextView tvDescriptionDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionDisplay == null) {
        break missingId;
      }

      id = R.id.tvDescriptionIgnore;
      TextView tvDescriptionIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionIgnore == null) {
        break missingId;
      }

      id = R.id.tvTitleButton1;
      TextView tvTitleButton1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleButton1 == null) {
        break missingId;
      }

      id = R.id.tvTitleButton2;
      TextView tvTitleButton2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleButton2 == null) {
        break missingId;
      }

      id = R.id.tvTitleDisplay;
      TextView tvTitleDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDisplay == null) {
        break missingId;
      }

      id = R.id.tvTitleIgnore;
      TextView tvTitleIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIgnore == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityHelpBinding((ConstraintLayout) rootView, btnSwitchOptimizeBattery,
          btnSwitchOverlay, clBody, clDisplay1, clDisplay2, clDisplay3, clIgnore1, clIgnore2,
          clIgnore3, imgBack, imgNumber1, imgNumber2, myTemplate, top, tvDescriptionDisplay,
          tvDescriptionIgnore, tvTitleButton1, tvTitleButton2, tvTitleDisplay, tvTitleIgnore);
    }
    // Converts the numeric id into its full resource name so the message points at the layout
    // entry. For example, a missing clDisplay2 yields a name of the form package:id/clDisplay2.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, instead of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
