/*
 * Binds the fragment_finance layout, whose root is a LinearLayout, to typed references for its
 * refresh list and its tips text. A caller can inflate through inflate, which then calls bind, or
 * pass an already inflated view straight to bind. Both paths run the same lookup, and that lookup
 * fails with a NullPointerException naming the first required view it could not find.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFinanceBinding implements ViewBinding {
    public final KZRefreshRecyclerView refreshLayout;
    public final TextView tvTips;
    private final LinearLayout rootView;

    private FragmentFinanceBinding(LinearLayout rootView, KZRefreshRecyclerView refreshLayout, TextView tvTips) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.tvTips = tvTips;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentFinanceBinding bind(View rootView) {
        // id is set before each lookup so that the exception at the end names the view that was
        // missing. If refresh_layout is absent, tv_tips is never searched.
        int id = R.id.refresh_layout;
        KZRefreshRecyclerView refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
        if (refreshLayout != null) {
            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, R.id.tv_tips);
            if (tvTips != null) {
                // The root is cast rather than looked up, so a root of any other type throws
                // ClassCastException here instead of the missing-view message.
                return new FragmentFinanceBinding((LinearLayout) rootView, refreshLayout, tvTips);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentFinanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFinanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_finance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
