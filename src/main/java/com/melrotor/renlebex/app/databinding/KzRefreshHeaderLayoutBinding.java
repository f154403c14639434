/*
 * Gives typed access to the kz_refresh_header_layout tree: a FrameLayout root with ImageViews
 * ivAnimation and ivProgress, the same field shape as both home refresh header bindings. The
 * inflate overloads funnel into bind, which finds both children by id once. It builds the binding
 * only if both are present.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class KzRefreshHeaderLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivAnimation;

    @NonNull
    public final ImageView ivProgress;

    private KzRefreshHeaderLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAnimation,
            @NonNull ImageView ivProgress) {
        this.rootView = rootView;
        this.ivAnimation = ivAnimation;
        this.ivProgress = ivProgress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KzRefreshHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KzRefreshHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is handed to the inflater only for layout params, with attachToRoot false.
        // The explicit addView below attaches the view and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.kz_refresh_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KzRefreshHeaderLayoutBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // iv_animation is checked first, then iv_progress. If only iv_progress is absent, id holds
        // R.id.iv_progress when the block exits, so the message names that view.
        missingId: {
            id = R.id.iv_animation;
            ImageView ivAnimation = ViewBindings.findChildViewById(rootView, id);
            if (ivAnimation == null) {
                break missingId;
            }

            id = R.id.iv_progress;
            ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
            if (ivProgress == null) {
                break missingId;
            }

            // The root must be a FrameLayout. The cast runs after both lookups, so a wrong root
            // type throws ClassCastException here instead.
            return new KzRefreshHeaderLayoutBinding((FrameLayout) rootView, ivAnimation, ivProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
