/*
 * Binds the refresh_list_layout layout: a LinearLayout root holding one required
 * KZRefreshRecyclerView. inflate builds the layout, attaches it only when asked, and hands the
 * root to bind. bind fails with a NullPointerException naming refreshLayout if that child is
 * absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.lordera.renlebex.bg.R;

public final class RefreshListLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * This refresh view type comes from the app.views.refresh package, which differs from the one
     * used by the V2 layout binding.
     */
    public final KZRefreshRecyclerView refreshLayout;

    private RefreshListLayoutBinding(LinearLayout linearLayout, KZRefreshRecyclerView kZRefreshRecyclerView) {
        this.rootView = linearLayout;
        this.refreshLayout = kZRefreshRecyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RefreshListLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static RefreshListLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.refresh_list_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static RefreshListLayoutBinding bind(View view) {
        // The lookup returns the view typed as KZRefreshRecyclerView. If a view with this ID has
        // another type, the implicit cast throws ClassCastException and not the missing-view
        // exception.
        KZRefreshRecyclerView kZRefreshRecyclerView = ViewBindings.findChildViewById(view, R.id.refreshLayout);
        if (kZRefreshRecyclerView != null) {
            return new RefreshListLayoutBinding((LinearLayout) view, kZRefreshRecyclerView);
        }
        // This is reached only when no descendant has the refreshLayout ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.refreshLayout)));
    }
}
