/*
 * Holds typed references to seventeen child views of the fragment_settings layout plus its
 * ConstraintLayout root. Control runs from inflate(inflater) to inflate(inflater, parent,
 * attachToParent) to bind, or a caller enters at bind with a tree it inflated itself. bind
 * resolves every view in declaration order and constructs the binding only when all are found. The
 * first id without a view ends the search and is named in the thrown exception. The fields are
 * final and set once, so a freshly inflated tree needs a new bind.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.batterycharger.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as ConstraintLayout because bind casts the inflated
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bgAboutApp;

  /**
   * Each btn field is a RelativeLayout container rather than a Button, so listeners or visibility
   * changes set on it apply to the container and everything inside it.
   */
  @NonNull
  public final RelativeLayout btnHelpAndGuides;

  @NonNull
  public final RelativeLayout btnLanguage;

  @NonNull
  public final RelativeLayout btnMoreApp;

  @NonNull
  public final RelativeLayout btnPolicy;

  @NonNull
  public final RelativeLayout btnRateApp;

  @NonNull
  public final RelativeLayout btnShareApp;

  /**
   * Each iv field's declared class must match the view with that id in the layout, or the typed
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivExpandMore;

  @NonNull
  public final ImageView ivHelpAndGuides;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivMoreApp;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivShareApp;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvAboutApp;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvGeneral;

  /**
   * Private and only stores values; instances come solely from bind, after all seventeen views
   * have resolved.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgAboutApp, @NonNull RelativeLayout btnHelpAndGuides,
      @NonNull RelativeLayout btnLanguage, @NonNull RelativeLayout btnMoreApp,
      @NonNull RelativeLayout btnPolicy, @NonNull RelativeLayout btnRateApp,
      @NonNull RelativeLayout btnShareApp, @NonNull ImageView ivExpandMore,
      @NonNull ImageView ivHelpAndGuides, @NonNull ImageView ivLanguage,
      @NonNull ImageView ivMoreApp, @NonNull ImageView ivPrivacy, @NonNull ImageView ivShareApp,
      @NonNull ImageView ivStar, @NonNull TextView tvAboutApp, @NonNull TextView tvDuration,
      @NonNull TextView tvGeneral) {
    this.rootView = rootView;
    this.bgAboutApp = bgAboutApp;
    this.btnHelpAndGuides = btnHelpAndGuides;
    this.btnLanguage = btnLanguage;
    this.btnMoreApp = btnMoreApp;
    this.btnPolicy = btnPolicy;
    this.btnRateApp = btnRateApp;
    this.btnShareApp = btnShareApp;
    this.ivExpandMore = ivExpandMore;
    this.ivHelpAndGuides = ivHelpAndGuides;
    this.ivLanguage = ivLanguage;
    this.ivMoreApp = ivMoreApp;
    this.ivPrivacy = ivPrivacy;
    this.ivShareApp = ivShareApp;
    this.ivStar = ivStar;
    this.tvAboutApp = tvAboutApp;
    this.tvDuration = tvDuration;
    this.tvGeneral = tvGeneral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no container layout params and the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, because with attach true the inflater returns
    // the parent instead of the layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attachToParent true with a null parent throws
      // NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if both bgAboutApp and tvGeneral are missing, only
      // bgAboutApp is reported.
      id = R.id.bgAboutApp;
      // The typed local makes a view with this id but a different class fail with
      // ClassCastException instead of the missing-view message.
      LinearLayout bgAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (bgAboutApp == null) {
        break missingId;
      }

      id = R.id.btnHelpAndGuides;
      RelativeLayout btnHelpAndGuides = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpAndGuides == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      RelativeLayout btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnMoreApp;
      RelativeLayout btnMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreApp == null) {
        break missingId;
      }

      id = R.id.btnPolicy;
      RelativeLayout btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btnRateApp;
      RelativeLayout btnRateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnRateApp == null) {
        break missingId;
      }

      id = R.id.btnShareApp;
      RelativeLayout btnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareApp == null) {
        break missingId;
      }

      id = R.id.ivExpandMore;
      ImageView ivExpandMore = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandMore == null) {
        break missingId;
      }

      id = R.id.ivHelpAndGuides;
      ImageView ivHelpAndGuides = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpAndGuides == null) {
        break missingId;
      }

      id = R.id.ivLanguage;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.ivMoreApp;
      ImageView ivMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreApp == null) {
        break missingId;
      }

      id = R.id.ivPrivacy;
      ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.ivShareApp;
      ImageView ivShareApp = ViewBindings.findChildViewById(rootView, id);
      if (ivShareApp == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tvAboutApp;
      TextView tvAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutApp == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvGeneral;
      TextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, bgAboutApp, btnHelpAndGuides,
          btnLanguage, btnMoreApp, btnPolicy, btnRateApp, btnShareApp, ivExpandMore,
          ivHelpAndGuides, ivLanguage, ivMoreApp, ivPrivacy, ivShareApp, ivStar, tvAboutApp,
          tvDuration, tvGeneral);
    }
    // Reached only by break, so id is the failed lookup; getResourceName gives its
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message ends with that resource name,
    // e.g. the name of R.id.tvGeneral when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
