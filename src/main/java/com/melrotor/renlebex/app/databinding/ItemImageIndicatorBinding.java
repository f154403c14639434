/*
 * Binds item_image_indicator, a LinearLayout root with two ImageViews looked up as iv_normal and
 * iv_select; inflate builds the tree, and bind checks both exist before creating the binding.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemImageIndicatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNormal;

    @NonNull
    public final ImageView ivSelect;

    private ItemImageIndicatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNormal,
            @NonNull ImageView ivSelect) {
        this.rootView = rootView;
        this.ivNormal = ivNormal;
        this.ivSelect = ivSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller owns adding the returned root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_image_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageIndicatorBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any null lookup jump straight to the error code with id still
        // holding the missing view's id; iv_normal is tried first, so if both are absent only
        // iv_normal is named.
        missingId: {
            id = R.id.iv_normal;
            ImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
            if (ivNormal == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; other root types throw ClassCastException.
            return new ItemImageIndicatorBinding((LinearLayout) rootView, ivNormal, ivSelect);
        }
        // getResourceName renders the stored id as a resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
