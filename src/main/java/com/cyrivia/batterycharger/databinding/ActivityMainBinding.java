/*
 * Holds typed references to the views of the activity_main layout, so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree from that layout, optionally add it
 * to a parent, and hand the root to bind. bind looks up each required child by ID in a fixed order
 * and, only if every one is found, passes them all to the private constructor. The headerBarMain
 * child is wrapped in its own LayoutToolbarMainBinding rather than stored as a plain view. Every
 * field is final and set once, so a binding always reflects the one tree it was bound to.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrivia.batterycharger.R;

@SuppressWarnings("rawtypes")
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is private, so the public fields cover only
   * the children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final LinearLayoutCompat btnAlarm;

  @NonNull
  public final LinearLayoutCompat btnGallery;

  @NonNull
  public final LinearLayoutCompat btnHome;

  @NonNull
  public final ConstraintLayout btnOpenGallery;

  @NonNull
  public final LinearLayoutCompat btnSettings;

  @NonNull
  public final FrameLayout frAdContainer;

  /**
   * Nested binding built from the view with ID headerBarMain, giving typed access to that
   * sub-tree's own children instead of a bare View.
   */
  @NonNull
  public final LayoutToolbarMainBinding headerBarMain;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView imgAlarm;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayoutCompat llStroke;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitleGallery;

  @NonNull
  public final View vCustomNavBar1;

  @NonNull
  public final View vCustomNavBar2;

  @NonNull
  public final View vCustomNavBar3;

  @NonNull
  public final View vCustomNavBar4;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so instances come only from bind, which has already checked that each argument was
   * found and is non-null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomNavigation, @NonNull LinearLayoutCompat btnAlarm,
      @NonNull LinearLayoutCompat btnGallery, @NonNull LinearLayoutCompat btnHome,
      @NonNull ConstraintLayout btnOpenGallery, @NonNull LinearLayoutCompat btnSettings,
      @NonNull FrameLayout frAdContainer, @NonNull LayoutToolbarMainBinding headerBarMain,
      @NonNull ImageView img5, @NonNull ImageView img6, @NonNull ImageView imgAlarm,
      @NonNull ImageView imgGallery, @NonNull ImageView imgHome, @NonNull ImageView imgSetting,
      @NonNull LinearLayoutCompat llStroke, @NonNull TextView tvAlarm, @NonNull TextView tvGallery,
      @NonNull TextView tvHome, @NonNull TextView tvSetting, @NonNull TextView tvTitleGallery,
      @NonNull View vCustomNavBar1, @NonNull View vCustomNavBar2, @NonNull View vCustomNavBar3,
      @NonNull View vCustomNavBar4, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnAlarm = btnAlarm;
    this.btnGallery = btnGallery;
    this.btnHome = btnHome;
    this.btnOpenGallery = btnOpenGallery;
    this.btnSettings = btnSettings;
    this.frAdContainer = frAdContainer;
    this.headerBarMain = headerBarMain;
    this.img5 = img5;
    this.img6 = img6;
    this.imgAlarm = imgAlarm;
    this.imgGallery = imgGallery;
    this.imgHome = imgHome;
    this.imgSetting = imgSetting;
    this.llStroke = llStroke;
    this.tvAlarm = tvAlarm;
    this.tvGallery = tvGallery;
    this.tvHome = tvHome;
    this.tvSetting = tvSetting;
    this.tvTitleGallery = tvTitleGallery;
    this.vCustomNavBar1 = vCustomNavBar1;
    this.vCustomNavBar2 = vCustomNavBar2;
    this.vCustomNavBar3 = vCustomNavBar3;
    this.vCustomNavBar4 = vCustomNavBar4;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is then the
   * target of addView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent, which
    // is what bind needs; parent still supplies layout params, and attaching happens just below
    // only when asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of activity_main: a root of another type fails with
   * ClassCastException at the final cast, and the lookups search only its children.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a failed lookup it still names exactly the
    // view that was missing.
    int id;
    // Any null lookup breaks out of this block, skipping the return and falling through to the
    // throw, so lookups stop at the first missing view.
    missingId: {
      id = R.id.bottomNavigation;
      // findChildViewById searches the children of rootView, not rootView itself, so the root's
      // own ID can never satisfy a lookup.
      LinearLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btnAlarm;
      LinearLayoutCompat btnAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarm == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      LinearLayoutCompat btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnHome;
      LinearLayoutCompat btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnOpenGallery;
      ConstraintLayout btnOpenGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenGallery == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      LinearLayoutCompat btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.frAdContainer;
      FrameLayout frAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (frAdContainer == null) {
        break missingId;
      }

      id = R.id.headerBarMain;
      View headerBarMain = ViewBindings.findChildViewById(rootView, id);
      if (headerBarMain == null) {
        break missingId;
      }
      // Resolves the header's inner views through its own binding right away, before the remaining
      // lookups run.
      LayoutToolbarMainBinding binding_headerBarMain = LayoutToolbarMainBinding.bind(headerBarMain);

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.imgAlarm;
      ImageView imgAlarm = ViewBindings.findChildViewById(rootView, id);
      if (imgAlarm == null) {
        break missingId;
      }

      id = R.id.imgGallery;
      ImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.imgHome;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.llStroke;
      LinearLayoutCompat llStroke = ViewBindings.findChildViewById(rootView, id);
      if (llStroke == null) {
        break missingId;
      }

      id = R.id.tvAlarm;
      TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvTitleGallery;
      TextView tvTitleGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGallery == null) {
        break missingId;
      }

      id = R.id.vCustomNavBar1;
      View vCustomNavBar1 = ViewBindings.findChildViewById(rootView, id);
      if (vCustomNavBar1 == null) {
        break missingId;
      }

      id = R.id.vCustomNavBar2;
      View vCustomNavBar2 = ViewBindings.findChildViewById(rootView, id);
      if (vCustomNavBar2 == null) {
        break missingId;
      }

      id = R.id.vCustomNavBar3;
      View vCustomNavBar3 = ViewBindings.findChildViewById(rootView, id);
      if (vCustomNavBar3 == null) {
        break missingId;
      }

      id = R.id.vCustomNavBar4;
      View vCustomNavBar4 = ViewBindings.findChildViewById(rootView, id);
      if (vCustomNavBar4 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 25 child lookups succeeded; the cast here is the only check on the
      // root's type.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation, btnAlarm,
          btnGallery, btnHome, btnOpenGallery, btnSettings, frAdContainer, binding_headerBarMain,
          img5, img6, imgAlarm, imgGallery, imgHome, imgSetting, llStroke, tvAlarm, tvGallery,
          tvHome, tvSetting, tvTitleGallery, vCustomNavBar1, vCustomNavBar2, vCustomNavBar3,
          vCustomNavBar4, viewPager);
    }
    // Example: if btnHome is absent, id still holds R.id.btnHome, getResourceName returns its full
    // name ending in id/btnHome, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
