/*
 * Binds the fragment_focus_interview layout, a RelativeLayout root with one required
 * KZRefreshRecyclerView from the views.refresh package. With a single lookup, bind checks for null
 * first and throws before any cast, rather than nesting the success path.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFocusInterviewBinding implements ViewBinding {
    public final KZRefreshRecyclerView swipeRefreshLayout;
    private final RelativeLayout rootView;

    private FragmentFocusInterviewBinding(RelativeLayout rootView, KZRefreshRecyclerView swipeRefreshLayout) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentFocusInterviewBinding bind(View rootView) {
        // id only ever holds swipe_refresh_layout here, but it builds the message the same way as
        // the bindings that make several lookups.
        int id = R.id.swipe_refresh_layout;
        KZRefreshRecyclerView swipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_layout);
        if (swipeRefreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast runs only after the child was found, so a root that is not a RelativeLayout
        // fails with ClassCastException rather than the missing-view message.
        return new FragmentFocusInterviewBinding((RelativeLayout) rootView, swipeRefreshLayout);
    }

    public static FragmentFocusInterviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFocusInterviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_focus_interview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
