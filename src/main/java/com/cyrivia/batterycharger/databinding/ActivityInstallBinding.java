/*
 * Binds the activity_install layout into one object holding its header views, a tab layout, a
 * pager and a nested binding for an included screen. Both inflate overloads end in bind, which
 * checks each id in turn. It builds the instance only once all views are present, and otherwise
 * throws naming the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyrivia.batterycharger.R;

public final class ActivityInstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnPremium;

  @NonNull
  public final ConstraintLayout clInstallHeader;

  /**
   * A nested binding rather than a raw view, giving typed access to the included saving-data
   * screen's own children.
   */
  @NonNull
  public final LayoutSaveDataBinding layoutSavingDataScreen;

  @NonNull
  public final TabLayout tlInstall;

  @NonNull
  public final TextView topSettings;

  @NonNull
  public final ViewPager2 vpInstall;

  private ActivityInstallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnPremium, @NonNull ConstraintLayout clInstallHeader,
      @NonNull LayoutSaveDataBinding layoutSavingDataScreen, @NonNull TabLayout tlInstall,
      @NonNull TextView topSettings, @NonNull ViewPager2 vpInstall) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPremium = btnPremium;
    this.clInstallHeader = clInstallHeader;
    this.layoutSavingDataScreen = layoutSavingDataScreen;
    this.tlInstall = tlInstall;
    this.topSettings = topSettings;
    this.vpInstall = vpInstall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root, not parent. Attaching,
    // when requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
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

      id = R.id.layoutSavingDataScreen;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested bind call below.
      View layoutSavingDataScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutSavingDataScreen == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind always receives a view that exists.
      LayoutSaveDataBinding binding_layoutSavingDataScreen = LayoutSaveDataBinding.bind(layoutSavingDataScreen);

      id = R.id.tlInstall;
      TabLayout tlInstall = ViewBindings.findChildViewById(rootView, id);
      if (tlInstall == null) {
        break missingId;
      }

      id = R.id.topSettings;
      TextView topSettings = ViewBindings.findChildViewById(rootView, id);
      if (topSettings == null) {
        break missingId;
      }

      id = R.id.vpInstall;
      ViewPager2 vpInstall = ViewBindings.findChildViewById(rootView, id);
      if (vpInstall == null) {
        break missingId;
      }

      // The nested binding object, not the raw view, is stored, so callers reach its children
      // through layoutSavingDataScreen.
      return new ActivityInstallBinding((ConstraintLayout) rootView, btnBack, btnPremium,
          clInstallHeader, binding_layoutSavingDataScreen, tlInstall, topSettings, vpInstall);
    }
    // id still holds the last id tried, which is the missing one, because each successful lookup
    // is followed by a reassignment before the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
