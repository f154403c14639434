/*
 * Binds the fragment_focus_comment layout, whose only bound view is its root, a
 * KZRefreshRecyclerView from the views.refresh package. Because the root is that view, bind does
 * no child lookup and cannot report a missing ID; it only checks for null and casts.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class FragmentFocusCommentBinding implements ViewBinding {
    public final KZRefreshRecyclerView swipeRefreshLayout;
    private final KZRefreshRecyclerView rootView;

    private FragmentFocusCommentBinding(KZRefreshRecyclerView rootView, KZRefreshRecyclerView swipeRefreshLayout) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public KZRefreshRecyclerView getRoot() {
        return this.rootView;
    }

    public static FragmentFocusCommentBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        KZRefreshRecyclerView recyclerView = (KZRefreshRecyclerView) rootView;
        // The same object fills both rootView and swipeRefreshLayout, so getRoot() and
        // swipeRefreshLayout refer to one view.
        return new FragmentFocusCommentBinding(recyclerView, recyclerView);
    }

    public static FragmentFocusCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is called on it. The one-argument
     * overload passes null and false, so it never reaches addView.
     */
    public static FragmentFocusCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_focus_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
