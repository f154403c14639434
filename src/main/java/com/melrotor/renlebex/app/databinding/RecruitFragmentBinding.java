/*
 * Binds the layout R.layout.recruit_fragment. Its only required child is a KZRefreshRecyclerView
 * stored as swipeRefreshLayout, under a LinearLayout root. bind throws a NullPointerException
 * naming that id when the child is absent, and otherwise returns the binding for getRoot and field
 * access.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecruitFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The field name does not match its type: this is a KZRefreshRecyclerView found under the id
     * R.id.swipeRefreshLayout, and it is used through that type's API.
     */
    public final KZRefreshRecyclerView swipeRefreshLayout;

    // region constructor
    private RecruitFragmentBinding(LinearLayout rootView, KZRefreshRecyclerView swipeRefreshLayout) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    // endregion

    public static RecruitFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecruitFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recruit_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return RecruitFragmentBinding.bind(root);
    }

    public static RecruitFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.swipeRefreshLayout;
            // Because the lookup is typed, a layout that declares a different view class under
            // this id fails the cast inside the lookup rather than returning null.
            KZRefreshRecyclerView swipeRefreshLayout = ViewBindings.findChildViewById(rootView,
                R.id.swipeRefreshLayout);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // Reached only after the single lookup succeeds; the root cast here throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new RecruitFragmentBinding((LinearLayout) rootView, swipeRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
