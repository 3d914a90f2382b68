/*
 * Gives typed access to the views of the medium native ad template. inflate adds the template's
 * views straight into the given parent and then binds against that parent, so the parent itself
 * becomes the binding's root rather than a view from the layout. bind looks up twelve child views
 * by id in a fixed order and returns a binding only if all are present; otherwise it throws naming
 * the first missing id. Fields are set once in the private constructor and never reassigned.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.cyrivia.batterycharger.R;

public final class GntMediumTemplateViewBinding implements ViewBinding {
    /**
     * Whatever view bind received; after inflate it is the parent container, and bind places no
     * type requirement on it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayoutCompat background;

    @NonNull
    public final TextView body;

    @NonNull
    public final LoaderTextView cta;

    @NonNull
    public final LinearLayout headline;

    @NonNull
    public final LoaderImageView icon;

    @NonNull
    public final LoaderImageView loaderMediaView;

    @NonNull
    public final MediaView mediaView;

    @NonNull
    public final ConstraintLayout middle;

    @NonNull
    public final NativeAdView nativeAdView;

    @NonNull
    public final LoaderTextView primary;

    @NonNull
    public final LoaderTextView secondary;

    @NonNull
    public final TextView txtAds;

    /**
     * Called only once bind has found all twelve views, so every argument is non-null.
     */
    private GntMediumTemplateViewBinding(@NonNull View rootView, @NonNull LinearLayoutCompat background, @NonNull TextView body, @NonNull LoaderTextView cta, @NonNull LinearLayout headline, @NonNull LoaderImageView icon, @NonNull LoaderImageView loaderMediaView, @NonNull MediaView mediaView, @NonNull ConstraintLayout middle, @NonNull NativeAdView nativeAdView, @NonNull LoaderTextView primary, @NonNull LoaderTextView secondary, @NonNull TextView txtAds) {
        this.rootView = rootView;
        this.background = background;
        this.body = body;
        this.cta = cta;
        this.headline = headline;
        this.icon = icon;
        this.loaderMediaView = loaderMediaView;
        this.mediaView = mediaView;
        this.middle = middle;
        this.nativeAdView = nativeAdView;
        this.primary = primary;
        this.secondary = secondary;
        this.txtAds = txtAds;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GntMediumTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Explicit check despite the annotation, so a null parent fails at once with the parameter
        // name instead of somewhere inside inflating or binding.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root this inflate overload attaches the inflated views to parent and
        // returns parent; the return value is dropped because bind then searches parent directly.
        inflater.inflate(R.layout.gnt_medium_template_view, parent);
        return bind(parent);
    }

    @NonNull
    public static GntMediumTemplateViewBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the first missing view can be reported.
        int id;
        // Lookups run in alphabetical order of resource name, which decides the report when
        // several views are absent: with both icon and txtAds missing, the exception names icon.
        missingId: {
            id = R.id.background;
            LinearLayoutCompat background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.cta;
            LoaderTextView cta = ViewBindings.findChildViewById(rootView, id);
            if (cta == null) {
                break missingId;
            }

            id = R.id.headline;
            LinearLayout headline = ViewBindings.findChildViewById(rootView, id);
            if (headline == null) {
                break missingId;
            }

            id = R.id.icon;
            LoaderImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.loaderMediaView;
            LoaderImageView loaderMediaView = ViewBindings.findChildViewById(rootView, id);
            if (loaderMediaView == null) {
                break missingId;
            }

            // The field is mediaView but the resource is media_view, so an error for this view
            // shows the underscored name; native_ad_view below differs from its field name the
            // same way.
            id = R.id.media_view;
            MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
            if (mediaView == null) {
                break missingId;
            }

            id = R.id.middle;
            ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
            if (middle == null) {
                break missingId;
            }

            id = R.id.native_ad_view;
            NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdView == null) {
                break missingId;
            }

            id = R.id.primary;
            LoaderTextView primary = ViewBindings.findChildViewById(rootView, id);
            if (primary == null) {
                break missingId;
            }

            id = R.id.secondary;
            LoaderTextView secondary = ViewBindings.findChildViewById(rootView, id);
            if (secondary == null) {
                break missingId;
            }

            id = R.id.txtAds;
            TextView txtAds = ViewBindings.findChildViewById(rootView, id);
            if (txtAds == null) {
                break missingId;
            }

            // rootView is passed through without a cast, so any View containing all twelve ids is
            // accepted, including a parent that also holds unrelated children.
            return new GntMediumTemplateViewBinding(rootView, background, body, cta, headline, icon,
                    loaderMediaView, mediaView, middle, nativeAdView, primary, secondary, txtAds);
        }
        // Reached only through a break, with id holding the first lookup that returned null;
        // getResourceName renders it as package:id/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
