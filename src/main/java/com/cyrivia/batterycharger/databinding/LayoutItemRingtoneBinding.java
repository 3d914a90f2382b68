/*
 * Wraps a layout_item_ringtone tree rooted at a ConstraintLayout in typed fields. inflate builds
 * the tree and calls bind. bind finds four required children by ID, treats the root itself as
 * layoutItemSound, and throws on the first lookup that returns null. Callers use getRoot as the
 * item view and the fields to update its contents.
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

public final class LayoutItemRingtoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by ID, distinct from layoutItemSound, which is the root.
   */
  @NonNull
  public final ConstraintLayout clSoundSetTheme;

  @NonNull
  public final ImageView imgCheckSound;

  @NonNull
  public final ImageView imgsetStateSound;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutItemSound;

  @NonNull
  public final TextView txtNameSound;

  private LayoutItemRingtoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSoundSetTheme, @NonNull ImageView imgCheckSound,
      @NonNull ImageView imgsetStateSound, @NonNull ConstraintLayout layoutItemSound,
      @NonNull TextView txtNameSound) {
    this.rootView = rootView;
    this.clSoundSetTheme = clSoundSetTheme;
    this.imgCheckSound = imgCheckSound;
    this.imgsetStateSound = imgsetStateSound;
    this.layoutItemSound = layoutItemSound;
    this.txtNameSound = txtNameSound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRingtoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first miss, so with clSoundSetTheme and txtNameSound both absent only
      // clSoundSetTheme is reported.
      id = R.id.clSoundSetTheme;
      ConstraintLayout clSoundSetTheme = ViewBindings.findChildViewById(rootView, id);
      if (clSoundSetTheme == null) {
        break missingId;
      }

      id = R.id.imgCheckSound;
      ImageView imgCheckSound = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckSound == null) {
        break missingId;
      }

      id = R.id.imgsetStateSound;
      ImageView imgsetStateSound = ViewBindings.findChildViewById(rootView, id);
      if (imgsetStateSound == null) {
        break missingId;
      }

      // Only a cast, so it cannot break out; it throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout layoutItemSound = (ConstraintLayout) rootView;

      id = R.id.txtNameSound;
      TextView txtNameSound = ViewBindings.findChildViewById(rootView, id);
      if (txtNameSound == null) {
        break missingId;
      }

      return new LayoutItemRingtoneBinding((ConstraintLayout) rootView, clSoundSetTheme,
          imgCheckSound, imgsetStateSound, layoutItemSound, txtNameSound);
    }
    // Turns the failed numeric ID into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
