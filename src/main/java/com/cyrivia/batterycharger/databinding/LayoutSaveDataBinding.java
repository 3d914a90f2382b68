/*
 * Binds the layout_save_data tree, a RelativeLayout root holding a SpinKitView, to a holder with
 * typed final fields. inflate creates the tree and hands it to bind. bind finds the spinner by id
 * and either returns the holder or throws NullPointerException naming the missing id.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.cyrivia.batterycharger.R;

public final class LayoutSaveDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutLoadingAds;

  @NonNull
  public final SpinKitView spinKit;

  private LayoutSaveDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutLoadingAds, @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.layoutLoadingAds = layoutLoadingAds;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaveDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_save_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaveDataBinding bind(@NonNull View rootView) {
    // layoutLoadingAds is the root cast to RelativeLayout, not a child view, so it and getRoot are
    // one object.
    RelativeLayout layoutLoadingAds = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        // Breaking out of the labeled block skips the constructor and falls through to the throw,
        // while id still holds R.id.spin_kit for the message.
        break missingId;
      }

      return new LayoutSaveDataBinding((RelativeLayout) rootView, layoutLoadingAds, spinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
