/*
 * Binds a layout_item_language tree rooted at a ConstraintLayout and exposes its views as typed
 * final fields. inflate produces the tree and hands it to bind. bind searches the children for
 * four IDs and reuses the root as layoutItem. The first absent ID stops construction with an
 * exception, so a returned binding always has every field set.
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

public final class LayoutItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by ID, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout clItemLanguage;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgIconFlag;

  /**
   * Same object as rootView: this ID is on the root, so bind casts rather than searches.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView txtNameCountry;

  private LayoutItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemLanguage, @NonNull ImageView imgCheck,
      @NonNull ImageView imgIconFlag, @NonNull ConstraintLayout layoutItem,
      @NonNull TextView txtNameCountry) {
    this.rootView = rootView;
    this.clItemLanguage = clItemLanguage;
    this.imgCheck = imgCheck;
    this.imgIconFlag = imgIconFlag;
    this.layoutItem = layoutItem;
    this.txtNameCountry = txtNameCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the root, not parent; the manual addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Field order decides which ID is reported when more than one view is missing.
      id = R.id.clItemLanguage;
      ConstraintLayout clItemLanguage = ViewBindings.findChildViewById(rootView, id);
      if (clItemLanguage == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgIconFlag;
      ImageView imgIconFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgIconFlag == null) {
        break missingId;
      }

      // No lookup here, only a cast of the root, which fails with ClassCastException if the root
      // is another type.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.txtNameCountry;
      TextView txtNameCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtNameCountry == null) {
        break missingId;
      }

      return new LayoutItemLanguageBinding((ConstraintLayout) rootView, clItemLanguage, imgCheck,
          imgIconFlag, layoutItem, txtNameCountry);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
