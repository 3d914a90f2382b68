/*
 * Binds the fragment_theme layout, whose only required child is the RecyclerView rvListThemes
 * under a ConstraintLayout root. Both inflate overloads lead into bind, which throws if that id
 * has no view.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.batterycharger.R;

public final class FragmentThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvListThemes;

  private FragmentThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvListThemes) {
    this.rootView = rootView;
    this.rvListThemes = rvListThemes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeBinding bind(@NonNull View rootView) {
    // id is set before the lookup so the code after the labeled block can name the failed view.
    // With a single lookup, the message can only ever name rvListThemes.
    int id;
    missingId: {
      id = R.id.rvListThemes;
      RecyclerView rvListThemes = ViewBindings.findChildViewById(rootView, id);
      if (rvListThemes == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; another root class throws
      // ClassCastException.
      return new FragmentThemeBinding((ConstraintLayout) rootView, rvListThemes);
    }
    // Only the break reaches this point; getResourceName turns the id into the package:type/name
    // string used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
