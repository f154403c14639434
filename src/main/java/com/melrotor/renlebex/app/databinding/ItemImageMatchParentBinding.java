/*
 * Binds item_image_match_parent, whose root view is itself the FastImageView, so bind needs no
 * child lookup and only casts the root.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemImageMatchParentBinding implements ViewBinding {
    @NonNull
    private final FastImageView rootView;

    /**
     * Refers to the same object as rootView, because the layout's root is the banner image.
     */
    @NonNull
    public final FastImageView fivBanner;

    private ItemImageMatchParentBinding(@NonNull FastImageView rootView,
            @NonNull FastImageView fivBanner) {
        this.rootView = rootView;
        this.fivBanner = fivBanner;
    }

    @Override
    @NonNull
    public FastImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageMatchParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageMatchParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_image_match_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageMatchParentBinding bind(@NonNull View rootView) {
        // With no child ids to search, the only check is for a null root, reported as
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields come from this one cast, which throws ClassCastException if the root is not
        // a FastImageView.
        FastImageView fivBanner = (FastImageView) rootView;

        return new ItemImageMatchParentBinding((FastImageView) rootView, fivBanner);
    }
}
