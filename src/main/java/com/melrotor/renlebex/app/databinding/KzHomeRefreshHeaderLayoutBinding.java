/*
 * Inflates or wraps the kz_home_refresh_header_layout view tree and keeps typed references to its
 * FrameLayout root and its two ImageViews. Both inflate overloads end in bind, which looks up each
 * child by id once. Callers then read the public fields instead of searching the tree again.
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

public final class KzHomeRefreshHeaderLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivAnimation;

    @NonNull
    public final ImageView ivProgress;

    private KzHomeRefreshHeaderLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAnimation,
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
    public static KzHomeRefreshHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KzHomeRefreshHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // from it without adding the view. The view is added below only when asked, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.kz_home_refresh_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KzHomeRefreshHeaderLayoutBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // Ids are checked in the order iv_animation, then iv_progress. If only iv_progress is
        // absent, id still holds R.id.iv_progress at the break, so the exception names that view.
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

            // This cast requires the root to be a FrameLayout. Any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new KzHomeRefreshHeaderLayoutBinding((FrameLayout) rootView, ivAnimation, ivProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
