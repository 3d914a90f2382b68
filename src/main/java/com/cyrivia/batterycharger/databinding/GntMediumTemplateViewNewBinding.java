/*
 * Gives typed access to the views of a medium native-ad template that, compared with
 * GntMediumTemplateViewNew2Binding, also requires an icon. inflate places the layout's views
 * inside a caller-supplied parent and passes that parent to bind. bind looks up twelve required
 * children by id and keeps them in final fields next to the root. Binding fails fast with a
 * NullPointerException naming the first absent id, so every returned instance has all fields
 * non-null.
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

public final class GntMediumTemplateViewNewBinding implements ViewBinding {
    /**
     * This is the parent given to inflate, or the view given to bind, rather than a view built
     * from the layout. Every bound field is a descendant of it.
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

    /**
     * Required here, unlike in GntMediumTemplateViewNew2Binding. A layout with no view of this id
     * makes bind throw once the lookups reach it.
     */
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
     * Private, so instances come only from bind, after every lookup has returned a non-null view.
     */
    private GntMediumTemplateViewNewBinding(@NonNull View rootView, @NonNull LinearLayoutCompat background, @NonNull TextView body, @NonNull LoaderTextView cta, @NonNull LinearLayout headline, @NonNull LoaderImageView icon, @NonNull LoaderImageView loaderMediaView, @NonNull MediaView mediaView, @NonNull ConstraintLayout middle, @NonNull NativeAdView nativeAdView, @NonNull LoaderTextView primary, @NonNull LoaderTextView secondary, @NonNull TextView txtAds) {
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

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GntMediumTemplateViewNewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent != null) {
            inflater.inflate(R.layout.gnt_medium_template_view_new, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    /**
     * i always holds the id currently being searched, so when a lookup returns null, control drops
     * through the nested ifs to the throw with that id still in i. For example, if background
     * through headline are found but icon is not, the message reports R.id.icon and no later ids
     * are searched. ViewBindings.findChildViewById only examines descendants of rootView and
     * returns null when rootView is not a ViewGroup. A matching id on a view of the wrong class
     * raises ClassCastException rather than this exception.
     */
    @NonNull
    public static GntMediumTemplateViewNewBinding bind(@NonNull View rootView) {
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
                        i = R.id.icon;
                        LoaderImageView icon = (LoaderImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
                        if (icon != null) {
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
                                                        return new GntMediumTemplateViewNewBinding(rootView, background, body, cta, headline, icon, loaderMediaView, mediaView, middle, nativeAdView, primary, secondary, txtAds);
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
        }
        // The resource name from getResourceName makes the failure readable instead of reporting a
        // raw integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
