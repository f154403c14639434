/*
 * Binds the focus user list layout: a refreshing list under rv_list and a title under v_title.
 * bind finds both children and casts the root to LinearLayout. Its structure matches the fans list
 * binding, but it inflates a different layout resource. A missing child ends in a
 * NullPointerException naming the first absent id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFocusUserListBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final KZRefreshRecyclerView rvList;

    public final TitleView vTitle;

    private ActivityFocusUserListBinding(LinearLayout rootView, KZRefreshRecyclerView rvList, TitleView vTitle) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.vTitle = vTitle;
    }

    /**
     * rv_list is checked first, so it is the one reported when both children are absent.
     */
    public static ActivityFocusUserListBinding bind(View rootView) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.rv_list;
        KZRefreshRecyclerView refreshRecyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_list);
        if (refreshRecyclerView != null) {
            id = R.id.v_title;
            TitleView titleView = ViewBindings.findChildViewById(rootView, R.id.v_title);
            if (titleView != null) {
                // The root cast is reached only after both lookups succeed, so a wrong root type
                // fails with ClassCastException.
                return new ActivityFocusUserListBinding((LinearLayout) rootView, refreshRecyclerView, titleView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivityFocusUserListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout parameters; with attachToParent true it must be non-null, and the
     * view remains attached if bind throws.
     */
    public static ActivityFocusUserListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_focus_user_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
