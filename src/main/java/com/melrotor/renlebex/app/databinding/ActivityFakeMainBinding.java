/*
 * Binds the fake main layout: a click view, a bottom bar, a list wrapper and a title bar included
 * through its own ViewTitleBinding. bind finds four children by id in order and only then casts
 * the root to ConstraintLayout while building the object. A missing child ends in a
 * NullPointerException that names it, and inflate always routes through bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.bottombar.BottomBarLayout;
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFakeMainBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final View clickView;

    public final BottomBarLayout homeTabLayout;

    public final KZRecyclerViewWrapperV2 kzRecyclerViewWrapper;

    /**
     * Nested binding built by passing the title_bar child to ViewTitleBinding.bind.
     */
    public final ViewTitleBinding titleBar;

    private ActivityFakeMainBinding(ConstraintLayout rootView, View clickView, BottomBarLayout homeTabLayout, KZRecyclerViewWrapperV2 kzRecyclerViewWrapper, ViewTitleBinding titleBar) {
        this.rootView = rootView;
        this.clickView = clickView;
        this.homeTabLayout = homeTabLayout;
        this.kzRecyclerViewWrapper = kzRecyclerViewWrapper;
        this.titleBar = titleBar;
    }

    /**
     * Each lookup runs only after the previous one succeeds, so the reported id is always the
     * first one missing.
     */
    public static ActivityFakeMainBinding bind(View rootView) {
        View titleBarView;
        // id of the view being looked up, reported when it is missing
        int id = R.id.click_view;
        View clickView = ViewBindings.findChildViewById(rootView, R.id.click_view);
        if (clickView != null) {
            id = R.id.home_tab_layout;
            BottomBarLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, R.id.home_tab_layout);
            if (bottomBarLayout != null) {
                id = R.id.kz_recycler_view_wrapper;
                KZRecyclerViewWrapperV2 recyclerViewWrapper = ViewBindings.findChildViewById(rootView, R.id.kz_recycler_view_wrapper);
                // id becomes R.id.title_bar only when the wrapper was found. A missing wrapper
                // therefore reports kz_recycler_view_wrapper, and a missing title bar reports
                // title_bar.
                if (recyclerViewWrapper != null && (titleBarView = ViewBindings.findChildViewById(rootView, (id = R.id.title_bar))) != null) {
                    // The root cast happens only here, after all four children are found, so a
                    // root that is not a ConstraintLayout fails with ClassCastException.
                    return new ActivityFakeMainBinding((ConstraintLayout) rootView, clickView, bottomBarLayout, recyclerViewWrapper, ViewTitleBinding.bind(titleBarView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivityFakeMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Layout parameters come from parent, but the view is added by hand, before bind runs.
     */
    public static ActivityFakeMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_fake_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
