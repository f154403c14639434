/*
 * Gives typed access to the kz_home_refresh_header_layout_v2 tree: a FrameLayout root with two
 * ImageViews, under the same field names as the first home header binding. The inflate overloads
 * create the tree and pass it to bind. bind resolves both children by id and builds the binding
 * only when both exist.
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

public final class KzHomeRefreshHeaderLayoutV2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivAnimation;

    @NonNull
    public final ImageView ivProgress;

    private KzHomeRefreshHeaderLayoutV2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivAnimation,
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
    public static KzHomeRefreshHeaderLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KzHomeRefreshHeaderLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent while passing attachToRoot false keeps the parent's layout params on
        // the root without attaching it. Attachment happens on the next line only on request, and
        // that call needs parent to be non-null.
        View root = inflater.inflate(R.layout.kz_home_refresh_header_layout_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KzHomeRefreshHeaderLayoutV2Binding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // Lookup order is iv_animation, then iv_progress. If both are absent, the message names
        // iv_animation, because the block exits at the first null and id keeps that value.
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

            // The root cast runs only after both lookups succeed. A tree that has both ids but a
            // non-FrameLayout root fails here with ClassCastException.
            return new KzHomeRefreshHeaderLayoutV2Binding((FrameLayout) rootView, ivAnimation, ivProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
