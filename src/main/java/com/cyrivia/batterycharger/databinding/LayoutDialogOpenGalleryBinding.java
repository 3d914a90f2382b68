/*
 * Binds the open-gallery dialog layout: a LinearLayout root with camera and gallery FrameLayouts
 * and a close ImageView. inflate builds the view tree and hands it to bind, which resolves the
 * three children in a fixed order and constructs the binding only when all are found; otherwise it
 * throws, naming the first absent id. The binding keeps the root and exposes the children as final
 * fields.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.batterycharger.R;

public final class LayoutDialogOpenGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOpenCamera;

  @NonNull
  public final FrameLayout flOpenGallery;

  @NonNull
  public final ImageView imgCloseDialog;

  private LayoutDialogOpenGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flOpenCamera, @NonNull FrameLayout flOpenGallery,
      @NonNull ImageView imgCloseDialog) {
    this.rootView = rootView;
    this.flOpenCamera = flOpenCamera;
    this.flOpenGallery = flOpenGallery;
    this.imgCloseDialog = imgCloseDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogOpenGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogOpenGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; when it is true, the addView call
    // below dereferences it.
    View root = inflater.inflate(R.layout.layout_dialog_open_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogOpenGalleryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    // Lookups run camera, gallery, close icon in turn. If both flOpenGallery and imgCloseDialog
    // were absent, the block stops at flOpenGallery and only that id reaches the message.
    missingId: {
      id = R.id.flOpenCamera;
      FrameLayout flOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (flOpenCamera == null) {
        break missingId;
      }

      id = R.id.flOpenGallery;
      FrameLayout flOpenGallery = ViewBindings.findChildViewById(rootView, id);
      if (flOpenGallery == null) {
        break missingId;
      }

      id = R.id.imgCloseDialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView must itself be a LinearLayout,
      // or the cast throws.
      return new LayoutDialogOpenGalleryBinding((LinearLayout) rootView, flOpenCamera, flOpenGallery,
          imgCloseDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
