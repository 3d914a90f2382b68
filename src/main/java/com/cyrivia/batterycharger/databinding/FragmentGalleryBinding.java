/*
 * Binds the fragment_gallery layout: inflate creates the view tree and bind finds its TabLayout
 * and ViewPager2 by id, throwing if either is missing. The root must be a ConstraintLayout, and
 * the binding's fields are set once and are never null.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyrivia.batterycharger.R;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlGallery;

  @NonNull
  public final ViewPager2 vpGallery;

  private FragmentGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tlGallery,
      @NonNull ViewPager2 vpGallery) {
    this.rootView = rootView;
    this.tlGallery = tlGallery;
    this.vpGallery = vpGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; a true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // tlGallery is looked up first, so if both views are missing the error names tlGallery.
    missingId: {
      id = R.id.tlGallery;
      TabLayout tlGallery = ViewBindings.findChildViewById(rootView, id);
      if (tlGallery == null) {
        break missingId;
      }

      id = R.id.vpGallery;
      ViewPager2 vpGallery = ViewBindings.findChildViewById(rootView, id);
      if (vpGallery == null) {
        break missingId;
      }

      // The root cast happens only after both children were found, so a wrong root type surfaces
      // as ClassCastException rather than as the missing-view error.
      return new FragmentGalleryBinding((ConstraintLayout) rootView, tlGallery, vpGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
