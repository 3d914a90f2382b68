/*
 * Binds the fragment_sounds layout: a ConstraintLayout root holding the FrameLayout layoutAds, a
 * TemplateView and a RecyclerView. Both inflate overloads lead into bind, which finds the three
 * views in order. It then either constructs the binding or throws, naming the first missing id.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.batterycharger.R;
import com.cyrivia.batterycharger.ads.TemplateView;

public final class FragmentSoundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutAds;

  /**
   * Typed as the app's own TemplateView, so the view with this id in the layout must be that class
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TemplateView myTemplateSoundFragment;

  @NonNull
  public final RecyclerView rcSoundSetTheme;

  private FragmentSoundsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout layoutAds,
      @NonNull TemplateView myTemplateSoundFragment, @NonNull RecyclerView rcSoundSetTheme) {
    this.rootView = rootView;
    this.layoutAds = layoutAds;
    this.myTemplateSoundFragment = myTemplateSoundFragment;
    this.rcSoundSetTheme = rcSoundSetTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind always receives the layout
    // root itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoundsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.layoutAds;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.myTemplateSoundFragment;
      TemplateView myTemplateSoundFragment = ViewBindings.findChildViewById(rootView, id);
      if (myTemplateSoundFragment == null) {
        break missingId;
      }

      id = R.id.rcSoundSetTheme;
      RecyclerView rcSoundSetTheme = ViewBindings.findChildViewById(rootView, id);
      if (rcSoundSetTheme == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSoundsBinding((ConstraintLayout) rootView, layoutAds,
          myTemplateSoundFragment, rcSoundSetTheme);
    }
    // Only a break reaches here, so id is the lookup that came back null; its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
