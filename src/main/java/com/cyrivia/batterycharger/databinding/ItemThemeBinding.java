/*
 * Binds the theme item layout: a ConstraintLayout root holding a card, a main image, the app's
 * TemplateView and a circular progress indicator. inflate creates the item without attaching it
 * unless asked. bind fetches the four children by id in a fixed order and throws a
 * NullPointerException naming the first one missing.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cyrivia.batterycharger.R;
import com.cyrivia.batterycharger.ads.TemplateView;

public final class ItemThemeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvItem;

    @NonNull
    public final ImageView ivMain;

    @NonNull
    public final TemplateView myTemplate;

    @NonNull
    public final CircularProgressIndicator progressLoadingTheme;

    private ItemThemeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvItem, @NonNull ImageView ivMain, @NonNull TemplateView myTemplate, @NonNull CircularProgressIndicator progressLoadingTheme) {
        this.rootView = rootView;
        this.cvItem = cvItem;
        this.ivMain = ivMain;
        this.myTemplate = myTemplate;
        this.progressLoadingTheme = progressLoadingTheme;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflate with a null parent and no attaching, so no parent layout params are applied
     * to the root.
     */
    @NonNull
    public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout params while inflating. addView runs only when attachToParent
     * is true, which then needs a non-null parent.
     */
    @NonNull
    public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * i tracks the id being searched, so the throw names the first miss. For example, if cvItem
     * and ivMain are found but myTemplate is not, the message reports R.id.myTemplate and
     * progressLoadingTheme is never searched. A myTemplate view that is not the app's TemplateView
     * fails its cast.
     */
    @NonNull
    public static ItemThemeBinding bind(@NonNull View rootView) {
        int i = R.id.cvItem;
        CardView cvItem = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvItem);
        if (cvItem != null) {
            i = R.id.ivMain;
            ImageView ivMain = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivMain);
            if (ivMain != null) {
                i = R.id.myTemplate;
                TemplateView myTemplate = (TemplateView) ViewBindings.findChildViewById(rootView, R.id.myTemplate);
                if (myTemplate != null) {
                    i = R.id.progressLoadingTheme;
                    CircularProgressIndicator progressLoadingTheme = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.progressLoadingTheme);
                    if (progressLoadingTheme != null) {
                        // rootView is cast only after all four lookups succeed. A root that is not
                        // a ConstraintLayout, with every child present, throws ClassCastException
                        // here rather than the missing-view exception.
                        return new ItemThemeBinding((ConstraintLayout) rootView, cvItem, ivMain, myTemplate, progressLoadingTheme);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
