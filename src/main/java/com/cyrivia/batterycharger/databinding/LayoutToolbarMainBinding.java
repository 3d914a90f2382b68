/*
 * Holds typed references to the three views of the layout_toolbar_main tree: a premium ImageView,
 * a nested ConstraintLayout and an app-name TextView under a ConstraintLayout root. Callers either
 * use inflate, which builds the tree and passes it to bind, or call bind on a tree they already
 * have. In both cases all three children must be found or no holder is made.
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

import com.cyrivia.batterycharger.R;

public final class LayoutToolbarMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPremium;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvAppName;

  private LayoutToolbarMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnPremium, @NonNull ConstraintLayout top, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.btnPremium = btnPremium;
    this.top = top;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarMainBinding bind(@NonNull View rootView) {
    // Views are found in the order btnPremium, top, tvAppName, and id is overwritten before each
    // search. When several views are absent, only the first in this order is reported; for
    // example, if both top and tvAppName are missing, the message names top.
    int id;
    missingId: {
      id = R.id.btnPremium;
      ImageView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new LayoutToolbarMainBinding((ConstraintLayout) rootView, btnPremium, top, tvAppName);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
