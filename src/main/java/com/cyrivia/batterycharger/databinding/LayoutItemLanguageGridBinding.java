/*
 * Binds a layout_item_language_grid tree whose root is a CardView, exposing three child views
 * found by ID. inflate creates the tree and calls bind. bind checks the children in order and
 * throws on the first missing one. Unlike the list-style language item, layoutItem is a child
 * here, not the root.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.batterycharger.R;

public final class LayoutItemLanguageGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgIconFlag;

  /**
   * Found among the CardView's descendants; the root itself is reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView txtNameCountry;

  private LayoutItemLanguageGridBinding(@NonNull CardView rootView, @NonNull ImageView imgIconFlag,
      @NonNull ConstraintLayout layoutItem, @NonNull TextView txtNameCountry) {
    this.rootView = rootView;
    this.imgIconFlag = imgIconFlag;
    this.layoutItem = layoutItem;
    this.txtNameCountry = txtNameCountry;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLanguageGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLanguageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the CardView root for bind; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_language_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLanguageGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Order is imgIconFlag, layoutItem, txtNameCountry; the first missing one is named in the
      // exception.
      id = R.id.imgIconFlag;
      ImageView imgIconFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgIconFlag == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.txtNameCountry;
      TextView txtNameCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtNameCountry == null) {
        break missingId;
      }

      // ClassCastException results if the layout's root is not a CardView.
      return new LayoutItemLanguageGridBinding((CardView) rootView, imgIconFlag, layoutItem,
          txtNameCountry);
    }
    // The resource name lets the message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
