/*
 * Binds the fragment_focus_company layout: a RelativeLayout root holding the addAttention
 * SuperTextView and a KZRefreshRecyclerView from the kotlin list package. inflate builds the view
 * tree and hands it to bind. bind looks up both children in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFocusCompanyBinding implements ViewBinding {
    public final SuperTextView addAttention;
    public final KZRefreshRecyclerView swipeRefreshLayout;
    private final RelativeLayout rootView;

    private FragmentFocusCompanyBinding(RelativeLayout rootView, SuperTextView addAttention, KZRefreshRecyclerView swipeRefreshLayout) {
        this.rootView = rootView;
        this.addAttention = addAttention;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentFocusCompanyBinding bind(View rootView) {
        // Lookups run in the order addAttention, then swipe_refresh_layout, and id is advanced
        // just before each one. A missing addAttention is therefore reported even when the list is
        // also absent.
        int id = R.id.addAttention;
        SuperTextView addAttention = ViewBindings.findChildViewById(rootView, R.id.addAttention);
        if (addAttention != null) {
            id = R.id.swipe_refresh_layout;
            KZRefreshRecyclerView swipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_layout);
            if (swipeRefreshLayout != null) {
                return new FragmentFocusCompanyBinding((RelativeLayout) rootView, addAttention, swipeRefreshLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentFocusCompanyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFocusCompanyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while inflating with attachToRoot false lets LayoutInflater build layout
        // params from the parent without adding the view. The view is added separately below, only
        // when asked.
        View root = inflater.inflate(R.layout.fragment_focus_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
