/*
 * Holds references to the iv_back, iv_navigation and tv_address_name views of the activity_map
 * layout, under a FrameLayout root. Callers get an instance from inflate, which inflates the
 * layout and passes the root to bind, or call bind directly on an existing root. bind throws if
 * any of the three IDs cannot be found beneath the root.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordera.renlebex.animator.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMapBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivNavigation;
    @NonNull
    public final TextView tvAddressName;
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ActivityMapBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivNavigation, @NonNull TextView tvAddressName) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivNavigation = ivNavigation;
        this.tvAddressName = tvAddressName;
    }

    @NonNull
    public static ActivityMapBinding bind(@NonNull View rootView) {
        // Holds the ID of the first lookup that returned null, checked in the order iv_back,
        // iv_navigation, tv_address_name; if only tv_address_name is absent, both image lookups
        // succeed and this ends up holding its ID.
        int missingId;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
        if (ivBack != null) {
            ImageView ivNavigation = ViewBindings.findChildViewById(rootView, R.id.iv_navigation);
            if (ivNavigation != null) {
                TextView tvAddressName = ViewBindings.findChildViewById(rootView, R.id.tv_address_name);
                if (tvAddressName != null) {
                    // The cast requires a FrameLayout root, and the constructor receives only
                    // non-null children.
                    return new ActivityMapBinding((FrameLayout) rootView, ivBack, ivNavigation, tvAddressName);
                }
                missingId = R.id.tv_address_name;
            } else {
                missingId = R.id.iv_navigation;
            }
        } else {
            missingId = R.id.iv_back;
        }
        // Thrown instead of returning null, so a caller never receives a binding with an absent
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that the value handed to bind is the layout's own root rather
        // than the parent.
        View root = inflater.inflate(R.layout.activity_map, parent, false);
        if (attachToParent) {
            // The binding returned below is the same whether or not this attach happens.
            parent.addView(root);
        }
        return bind(root);
    }
}
