/*
 * Holds the views of the splash loading layout so callers can reach the progress bar and label
 * through fields instead of looking them up again. The inflate methods build the tree from the
 * layout resource and pass its root to bind. bind checks that each required child exists, casts
 * the root to LinearLayout and stores everything in final fields. getRoot returns that same root
 * so it can be placed on screen.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSplashLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ProgressBar horizonalProgressbar;
    @NonNull
    public final LinearLayout loadingBackground;
    @NonNull
    public final TextView loadingTv;

    private ViewSplashLoadingBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar horizonalProgressbar, @NonNull LinearLayout loadingBackground, @NonNull TextView loadingTv) {
        this.rootView = rootView;
        this.horizonalProgressbar = horizonalProgressbar;
        this.loadingBackground = loadingBackground;
        this.loadingTv = loadingTv;
    }

    /**
     * The progress bar is looked up before the label. id always holds the id of the lookup that
     * failed, so the exception names the first missing child.
     */
    @NonNull
    public static ViewSplashLoadingBinding bind(@NonNull View view) {
        int id = R.id.horizonal_progressbar;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            // The cast runs only after the progress bar is found. If that child exists but the
            // root is not a LinearLayout, a ClassCastException is thrown here instead of the
            // missing-view error.
            LinearLayout linearLayout = (LinearLayout) view;
            int loadingTvId = R.id.loading_tv;
            TextView textView = ViewBindings.findChildViewById(view, loadingTvId);
            if (textView != null) {
                return new ViewSplashLoadingBinding(linearLayout, progressBar, linearLayout, textView);
            }
            // Example: the progress bar is found but loading_tv is absent. id becomes loading_tv's
            // id, so the message names it rather than the progress bar that was found.
            id = loadingTvId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewSplashLoadingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewSplashLoadingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root, which bind needs. When
        // a parent is given, it still supplies the layout params.
        View inflate = layoutInflater.inflate(R.layout.view_splash_loading, viewGroup, false);
        if (attachToParent) {
            // This throws NullPointerException if attachToParent is true and viewGroup is null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
