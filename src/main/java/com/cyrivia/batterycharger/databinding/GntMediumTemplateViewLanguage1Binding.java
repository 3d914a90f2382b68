/*
 * Gives typed access to the views of the first language-screen variant of the medium native ad
 * template. inflate places the layout's views directly into the supplied parent and binds against
 * that parent, so getRoot later returns the parent, not a view from the layout. bind resolves
 * eleven child views by id, one after another, and builds the binding only when every one is
 * found, otherwise throwing with the first missing id. All fields are final and set once by the
 * private constructor.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.cyrivia.batterycharger.R;

public final class GntMediumTemplateViewLanguage1Binding implements ViewBinding {
    /**
     * The view bind searched; after inflate this is the caller's parent container, and no
     * particular type is required.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout background;

    @NonNull
    public final TextView body;

    @NonNull
    public final LoaderTextView cta;

    @NonNull
    public final FrameLayout flVideoView;

    @NonNull
    public final LinearLayout headline;

    @NonNull
    public final LoaderImageView loaderMediaView;

    @NonNull
    public final MediaView mediaView;

    @NonNull
    public final NativeAdView nativeAdView;

    @NonNull
    public final LoaderTextView primary;

    @NonNull
    public final LoaderTextView secondary;

    @NonNull
    public final TextView txtAds;

    /**
     * Invoked only after all eleven lookups in bind succeeded, so no argument is null.
     */
    private GntMediumTemplateViewLanguage1Binding(@NonNull View rootView, @NonNull ConstraintLayout background, @NonNull TextView body, @NonNull LoaderTextView cta, @NonNull FrameLayout flVideoView, @NonNull LinearLayout headline, @NonNull LoaderImageView loaderMediaView, @NonNull MediaView mediaView, @NonNull NativeAdView nativeAdView, @NonNull LoaderTextView primary, @NonNull LoaderTextView secondary, @NonNull TextView txtAds) {
        this.rootView = rootView;
        this.background = background;
        this.body = body;
        this.cta = cta;
        this.flVideoView = flVideoView;
        this.headline = headline;
        this.loaderMediaView = loaderMediaView;
        this.mediaView = mediaView;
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
    public static GntMediumTemplateViewLanguage1Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with the parameter name rather than letting inflating or binding break on a
        // null parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent, since a non-null root defaults to attaching, and
        // returns parent; that result is ignored because bind runs on parent.
        inflater.inflate(R.layout.gnt_medium_template_view_language_1, parent);
        return bind(parent);
    }

    @NonNull
    public static GntMediumTemplateViewLanguage1Binding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the first missing view can be reported.
        int id;
        // Order is alphabetical by resource name and decides which id is reported: if flVideoView
        // and primary are both absent, the exception names flVideoView.
        missingId: {
            id = R.id.background;
            ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.flVideoView;
            FrameLayout flVideoView = ViewBindings.findChildViewById(rootView, id);
            if (flVideoView == null) {
                break missingId;
            }

            id = R.id.headline;
            LinearLayout headline = ViewBindings.findChildViewById(rootView, id);
            if (headline == null) {
                break missingId;
            }

            id = R.id.loaderMediaView;
            LoaderImageView loaderMediaView = ViewBindings.findChildViewById(rootView, id);
            if (loaderMediaView == null) {
                break missingId;
            }

            // Resource name media_view differs from the field name mediaView, so a failure here
            // reports media_view; native_ad_view follows the same pattern.
            id = R.id.media_view;
            MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
            if (mediaView == null) {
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

            // No cast on rootView, so any View that contains these eleven ids is accepted as the
            // root.
            return new GntMediumTemplateViewLanguage1Binding(rootView, background, body, cta, flVideoView, headline, loaderMediaView, mediaView, nativeAdView, primary, secondary, txtAds);
        }
        // Only reached via break; id is the first view not found, and getResourceName expands it
        // to package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
