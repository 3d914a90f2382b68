/*
 * Binds the category row layout, a LinearLayoutCompat holding an icon and a label. inflate builds
 * the row detached, and adds it to a parent only when asked. bind then collects the two children,
 * exposing the root as both getRoot and itemCategory, which are the same object.
 */
package com.cyrivia.batterycharger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.batterycharger.R;

public final class ItemCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView iconCategory;

    @NonNull
    public final LinearLayoutCompat itemCategory;

    @NonNull
    public final TextView tvCategory;

    private ItemCategoryBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView iconCategory, @NonNull LinearLayoutCompat itemCategory, @NonNull TextView tvCategory) {
        this.rootView = rootView;
        this.iconCategory = iconCategory;
        this.itemCategory = itemCategory;
        this.tvCategory = tvCategory;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root's layout_ attributes produce no layout params, and nothing is
     * attached.
     */
    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToRoot false means parent only supplies layout params during inflation, and
     * the code adds the root itself afterwards when requested. attachToParent true requires a
     * non-null parent, because addView is called on it.
     */
    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCategoryBinding bind(@NonNull View rootView) {
        int i = R.id.iconCategory;
        ImageView iconCategory = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iconCategory);
        if (iconCategory != null) {
            // The root is taken by cast, not looked up, because the child search never matches
            // rootView itself. A root of another type throws ClassCastException here.
            LinearLayoutCompat itemCategory = (LinearLayoutCompat) rootView;
            TextView tvCategory = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCategory);
            if (tvCategory != null) {
                return new ItemCategoryBinding(itemCategory, iconCategory, itemCategory, tvCategory);
            }
            // Reached only when tvCategory is missing, so i moves to that id just before the
            // throw. If iconCategory was the missing view, i still names it.
            i = R.id.tvCategory;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
