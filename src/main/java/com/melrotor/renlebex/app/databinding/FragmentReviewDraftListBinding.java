/*
 * Binds the fragment_review_draft_list layout, whose LinearLayout root holds a single
 * KZRefreshRecyclerView found by the refreshLayout ID. Both inflate overloads inflate the layout
 * and hand the root to bind. bind throws NullPointerException naming that ID if the view is
 * absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView;

public final class FragmentReviewDraftListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final KZRefreshRecyclerView refreshLayout;

    /**
     * Private, so instances come only from bind after the list view has been found.
     */
    private FragmentReviewDraftListBinding(LinearLayout rootView,
                                           KZRefreshRecyclerView refreshLayout) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentReviewDraftListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentReviewDraftListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; with attachToParent true it must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.fragment_review_draft_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReviewDraftListBinding bind(View rootView) {
        int id;
        // A null lookup breaks to the throw, with id still set to R.id.refreshLayout.
        missingId: {
            id = R.id.refreshLayout;
            KZRefreshRecyclerView refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, or it throws
            // ClassCastException.
            return new FragmentReviewDraftListBinding((LinearLayout) rootView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
