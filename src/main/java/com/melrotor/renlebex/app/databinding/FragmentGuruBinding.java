/*
 * Binds the fragment_guru layout: a FrameLayout root holding the btnStableRequestForHelp TextView,
 * the pinPushRequest RelativeLayout and a KZRefreshRecyclerView from the kotlin list package. bind
 * checks the three children in a nested chain, and each step runs only if the previous one
 * succeeded. One throw after the chain reports whichever ID was being checked when a lookup
 * failed. inflate produces the root and passes it through the same bind.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGuruBinding implements ViewBinding {
    public final TextView btnStableRequestForHelp;
    public final RelativeLayout pinPushRequest;
    public final KZRefreshRecyclerView refreshLayout;
    private final FrameLayout rootView;

    private FragmentGuruBinding(FrameLayout rootView, TextView btnStableRequestForHelp, RelativeLayout pinPushRequest, KZRefreshRecyclerView refreshLayout) {
        this.rootView = rootView;
        this.btnStableRequestForHelp = btnStableRequestForHelp;
        this.pinPushRequest = pinPushRequest;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentGuruBinding bind(View rootView) {
        // id tracks the lookup in progress. For example, if pinPushRequest is absent, the message
        // carries the resource name of R.id.pinPushRequest, and refreshLayout is never looked up.
        int id = R.id.btnStableRequestForHelp;
        TextView btnStableRequestForHelp = ViewBindings.findChildViewById(rootView, R.id.btnStableRequestForHelp);
        if (btnStableRequestForHelp != null) {
            id = R.id.pinPushRequest;
            RelativeLayout pinPushRequest = ViewBindings.findChildViewById(rootView, R.id.pinPushRequest);
            if (pinPushRequest != null) {
                id = R.id.refresh_layout;
                // Only when this last lookup succeeds does control reach the constructor. Any
                // FragmentGuruBinding that exists therefore holds three non-null child references.
                KZRefreshRecyclerView refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
                if (refreshLayout != null) {
                    // The root is cast to FrameLayout only after every child was found. A root of
                    // another type passes all three checks and then throws ClassCastException
                    // here.
                    return new FragmentGuruBinding((FrameLayout) rootView, btnStableRequestForHelp, pinPushRequest, refreshLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentGuruBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentGuruBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching after inflation keeps root as the inflated FrameLayout. With attachToParent
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_guru, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
