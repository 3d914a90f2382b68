/*
 * Binds the activity_language layout, whose root is also exposed as layoutMain. Alongside it the
 * binding holds a header, a language list, a bottom container, an ad template and a nested binding
 * for the included loading-ad layout. bind looks up each child id in order and throws naming the
 * first one missing. rootView and layoutMain end up as the same object.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.batterycharger.R;
import com.cyrivia.batterycharger.ads.TemplateView;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView imgTickLanguage;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final LayoutLoadingAdLanguageBinding layoutLoadingAdLanguage;

  /**
   * Same object as rootView, offered as a public field under a layout-specific name.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RecyclerView rvLanguage;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView imgTickLanguage,
      @NonNull FrameLayout layoutBottom,
      @NonNull LayoutLoadingAdLanguageBinding layoutLoadingAdLanguage,
      @NonNull ConstraintLayout layoutMain, @NonNull TemplateView myTemplate,
      @NonNull RecyclerView rvLanguage) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.imgTickLanguage = imgTickLanguage;
    this.layoutBottom = layoutBottom;
    this.layoutLoadingAdLanguage = layoutLoadingAdLanguage;
    this.layoutMain = layoutMain;
    this.myTemplate = myTemplate;
    this.rvLanguage = rvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.imgTickLanguage;
      ImageView imgTickLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgTickLanguage == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutLoadingAdLanguage;
      // Retrieved as a plain View and then wrapped in its own binding, so its children are reached
      // through layoutLoadingAdLanguage.
      View layoutLoadingAdLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingAdLanguage == null) {
        break missingId;
      }
      LayoutLoadingAdLanguageBinding binding_layoutLoadingAdLanguage = LayoutLoadingAdLanguageBinding.bind(layoutLoadingAdLanguage);

      // Taken from rootView itself rather than looked up below it, so there is no null check and
      // id is left untouched. The cast throws if the root is not a ConstraintLayout.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      // rootView goes in twice: once as the root and once as layoutMain.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, clHeader, imgTickLanguage,
          layoutBottom, binding_layoutLoadingAdLanguage, layoutMain, myTemplate, rvLanguage);
    }
    // If myTemplate or rvLanguage is missing, id already holds that id, because the layoutMain
    // step does not reassign it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
