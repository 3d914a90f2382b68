/*
 * Binds the rating dialog layout, a ConstraintLayout root with three ImageViews and two TextViews.
 * The inflate overloads build the tree and always pass it to bind, which looks up the five
 * children in field order and constructs the binding only once all are present. A missing child
 * ends in a NullPointerException naming it. Callers get getRoot for the whole dialog view and the
 * five fields for individual children.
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

public final class LayoutDialogRatingAppNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as ImageView, so if the layout gives this id to a view of another type, bind fails with
   * ClassCastException when assigning the lookup result.
   */
  @NonNull
  public final ImageView btnMaybeLater;

  @NonNull
  public final ImageView btnRatingApp;

  @NonNull
  public final ImageView imgIconRate;

  @NonNull
  public final TextView txtDesDialogRating;

  @NonNull
  public final TextView txtTitleDialogRating;

  private LayoutDialogRatingAppNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMaybeLater, @NonNull ImageView btnRatingApp,
      @NonNull ImageView imgIconRate, @NonNull TextView txtDesDialogRating,
      @NonNull TextView txtTitleDialogRating) {
    this.rootView = rootView;
    this.btnMaybeLater = btnMaybeLater;
    this.btnRatingApp = btnRatingApp;
    this.imgIconRate = imgIconRate;
    this.txtDesDialogRating = txtDesDialogRating;
    this.txtTitleDialogRating = txtTitleDialogRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRatingAppNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: null parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRatingAppNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does. So the returned root is the layout root in
    // both cases, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_rating_app_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRatingAppNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // If only txtTitleDialogRating is missing, all four earlier lookups succeed and the break
      // comes at the last check with its id in place.
      id = R.id.btnMaybeLater;
      ImageView btnMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (btnMaybeLater == null) {
        break missingId;
      }

      id = R.id.btnRatingApp;
      ImageView btnRatingApp = ViewBindings.findChildViewById(rootView, id);
      if (btnRatingApp == null) {
        break missingId;
      }

      id = R.id.imgIconRate;
      ImageView imgIconRate = ViewBindings.findChildViewById(rootView, id);
      if (imgIconRate == null) {
        break missingId;
      }

      id = R.id.txtDesDialogRating;
      TextView txtDesDialogRating = ViewBindings.findChildViewById(rootView, id);
      if (txtDesDialogRating == null) {
        break missingId;
      }

      id = R.id.txtTitleDialogRating;
      TextView txtTitleDialogRating = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDialogRating == null) {
        break missingId;
      }

      return new LayoutDialogRatingAppNewBinding((ConstraintLayout) rootView, btnMaybeLater,
          btnRatingApp, imgIconRate, txtDesDialogRating, txtTitleDialogRating);
    }
    // getResourceName yields a package:id/entry name, so the message ends in id/imgIconRate when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
