/*
 * Gives typed access to the views of the medium native-ad template layout, so callers can fill an
 * ad without repeated id lookups. inflate adds the layout's views under a caller-supplied parent
 * and hands that parent to bind. bind finds each of eleven required children by id and stores them
 * in final fields alongside the root. A missing child stops binding with a NullPointerException
 * naming the first id not found, so a returned binding always has every field set.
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

public final class GntMediumTemplateViewNew2Binding implements ViewBinding {
    /**
     * Holds the container passed to inflate, or whatever view was given to bind, not a view
     * created from the layout. The layout's views sit beneath it, which is why getRoot returns the
     * parent itself.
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
     * Private, so the only way to get an instance is bind, which has already checked each argument
     * for null.
     */
    private GntMediumTemplateViewNew2Binding(@NonNull View rootView, @NonNull LinearLayoutCompat background, @NonNull TextView body, @NonNull LoaderTextView cta, @NonNull LinearLayout headline, @NonNull LoaderImageView loaderMediaView, @NonNull MediaView mediaView, @NonNull ConstraintLayout middle, @NonNull NativeAdView nativeAdView, @NonNull LoaderTextView primary, @NonNull LoaderTextView secondary, @NonNull TextView txtAds) {
        this.rootView = rootView;
        this.background = background;
        this.body = body;
        this.cta = cta;
        this.headline = headline;
        this.loaderMediaView = loaderMediaView;
        this.mediaView = mediaView;
        this.middle = middle;
        this.nativeAdView = nativeAdView;
        this.primary = primary;
        this.secondary = secondary;
        this.txtAds = txtAds;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GntMediumTemplateViewNew2Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent != null) {
            inflater.inflate(R.layout.gnt_medium_template_view_new_2, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    /**
     * Searches for each required view in a fixed order, setting i to the id about to be looked up.
     * The first null result falls out of the nested ifs to the throw, so the message names that
     * id. For example, with background and body present but cta absent, i holds R.id.cta when the
     * throw runs. ViewBindings.findChildViewById looks only among rootView's descendants, never at
     * rootView itself, and yields null if rootView is not a ViewGroup. A view found under an id
     * but of another class throws ClassCastException from the cast.
     */
    @NonNull
    public static GntMediumTemplateViewNew2Binding bind(@NonNull View rootView) {
        int i = R.id.background;
        LinearLayoutCompat background = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.background);
        if (background != null) {
            i = R.id.body;
            TextView body = (TextView) ViewBindings.findChildViewById(rootView, R.id.body);
            if (body != null) {
                i = R.id.cta;
                LoaderTextView cta = (LoaderTextView) ViewBindings.findChildViewById(rootView, R.id.cta);
                if (cta != null) {
                    i = R.id.headline;
                    LinearLayout headline = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.headline);
                    if (headline != null) {
                        i = R.id.loaderMediaView;
                        LoaderImageView loaderMediaView = (LoaderImageView) ViewBindings.findChildViewById(rootView, R.id.loaderMediaView);
                        if (loaderMediaView != null) {
                            i = R.id.media_view;
                            MediaView mediaView = (MediaView) ViewBindings.findChildViewById(rootView, R.id.media_view);
                            if (mediaView != null) {
                                i = R.id.middle;
                                ConstraintLayout middle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.middle);
                                if (middle != null) {
                                    i = R.id.native_ad_view;
                                    NativeAdView nativeAdView = (NativeAdView) ViewBindings.findChildViewById(rootView, R.id.native_ad_view);
                                    if (nativeAdView != null) {
                                        i = R.id.primary;
                                        LoaderTextView primary = (LoaderTextView) ViewBindings.findChildViewById(rootView, R.id.primary);
                                        if (primary != null) {
                                            i = R.id.secondary;
                                            LoaderTextView secondary = (LoaderTextView) ViewBindings.findChildViewById(rootView, R.id.secondary);
                                            if (secondary != null) {
                                                i = R.id.txtAds;
                                                TextView txtAds = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtAds);
                                                if (txtAds != null) {
                                                    return new GntMediumTemplateViewNew2Binding(rootView, background, body, cta, headline, loaderMediaView, mediaView, middle, nativeAdView, primary, secondary, txtAds);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
