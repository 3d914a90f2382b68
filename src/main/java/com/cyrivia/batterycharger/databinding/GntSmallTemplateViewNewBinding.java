/*
 * Gives typed access to the views of a small native-ad template layout, requiring the same eleven
 * ids and view classes as GntSmallTemplateViewBinding but inflating a different layout resource.
 * inflate attaches that layout's views to a caller-supplied parent and passes the parent to bind.
 * bind gathers each child by id into a final field. The first absent id ends binding with a
 * NullPointerException that names it, so callers never receive a partly filled binding.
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
import com.google.android.gms.ads.nativead.NativeAdView;
import com.cyrivia.batterycharger.R;

public final class GntSmallTemplateViewNewBinding implements ViewBinding {
    /**
     * This is the parent given to inflate, or the view given to bind, not something built from the
     * layout. All other fields are found beneath it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayoutCompat background;

    @NonNull
    public final TextView body;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final LoaderTextView cta;

    @NonNull
    public final LinearLayout headline;

    @NonNull
    public final LoaderImageView icon;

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
     * Private, so callers must go through bind, which checks every argument for null before this
     * runs.
     */
    private GntSmallTemplateViewNewBinding(@NonNull View rootView, @NonNull LinearLayoutCompat background, @NonNull TextView body, @NonNull ConstraintLayout content, @NonNull LoaderTextView cta, @NonNull LinearLayout headline, @NonNull LoaderImageView icon, @NonNull ConstraintLayout middle, @NonNull NativeAdView nativeAdView, @NonNull LoaderTextView primary, @NonNull LoaderTextView secondary, @NonNull TextView txtAds) {
        this.rootView = rootView;
        this.background = background;
        this.body = body;
        this.content = content;
        this.cta = cta;
        this.headline = headline;
        this.icon = icon;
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
    public static GntSmallTemplateViewNewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent != null) {
            inflater.inflate(R.layout.gnt_small_template_view_new, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    /**
     * i is set to each id just before it is searched, so a null result leaves the failing id in i
     * when control falls through to the throw. For example, with background, body and content
     * found but cta missing, the exception names R.id.cta. ViewBindings.findChildViewById looks
     * only at descendants, never at rootView itself, and returns null if rootView is not a
     * ViewGroup. A found view of the wrong class causes ClassCastException at its cast instead.
     */
    @NonNull
    public static GntSmallTemplateViewNewBinding bind(@NonNull View rootView) {
        int i = R.id.background;
        LinearLayoutCompat background = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.background);
        if (background != null) {
            i = R.id.body;
            TextView body = (TextView) ViewBindings.findChildViewById(rootView, R.id.body);
            if (body != null) {
                i = R.id.content;
                ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content);
                if (content != null) {
                    i = R.id.cta;
                    LoaderTextView cta = (LoaderTextView) ViewBindings.findChildViewById(rootView, R.id.cta);
                    if (cta != null) {
                        i = R.id.headline;
                        LinearLayout headline = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.headline);
                        if (headline != null) {
                            i = R.id.icon;
                            LoaderImageView icon = (LoaderImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
                            if (icon != null) {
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
                                                    return new GntSmallTemplateViewNewBinding(rootView, background, body, content, cta, headline, icon, middle, nativeAdView, primary, secondary, txtAds);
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
        // The message uses the resource name rather than the integer id so the missing view can be
        // identified.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
