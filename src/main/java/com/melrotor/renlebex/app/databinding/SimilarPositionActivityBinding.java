/*
 * Binds the similar_position_activity layout, whose only required child is a KZRefreshRecyclerView
 * under a LinearLayout root; inflate delegates to bind, which finds that child or throws.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

public final class SimilarPositionActivityBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final KZRefreshRecyclerView swipeRefreshLayout;

    private SimilarPositionActivityBinding(LinearLayout rootView, KZRefreshRecyclerView swipeRefreshLayout) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SimilarPositionActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SimilarPositionActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is not attached during inflation; when attachToParent is true, parent must be
        // non-null for the addView call below.
        View root = inflater.inflate(R.layout.similar_position_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SimilarPositionActivityBinding bind(View rootView) {
        // The view is searched among the root's children and the root itself is not matched, so
        // the id must sit on a descendant.
        KZRefreshRecyclerView swipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_layout);
        if (swipeRefreshLayout != null) {
            return new SimilarPositionActivityBinding((LinearLayout) rootView, swipeRefreshLayout);
        }
        // With a single required view there is no id variable, and the error always names
        // swipe_refresh_layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.swipe_refresh_layout)));
    }
}
