/*
 * Binds the general page layout: a recycler wrapper under list_view and a title under title_view,
 * inside a ConstraintLayout root. bind looks up list_view first and then title_view, and it builds
 * the object only when both exist. Otherwise it throws a NullPointerException naming the first
 * missing id. Both inflate overloads inflate the layout and then call bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGeneralPageBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Typed as KZRecyclerViewWrapper, the same wrapper type the list_view lookup in bind is
     * assigned to.
     */
    public final KZRecyclerViewWrapper listView;

    public final TitleView titleView;

    private ActivityGeneralPageBinding(ConstraintLayout rootView, KZRecyclerViewWrapper listView, TitleView titleView) {
        this.rootView = rootView;
        this.listView = listView;
        this.titleView = titleView;
    }

    /**
     * If list_view is missing, id still holds R.id.list_view and title_view is never searched.
     */
    public static ActivityGeneralPageBinding bind(View rootView) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.list_view;
        KZRecyclerViewWrapper recyclerViewWrapper = ViewBindings.findChildViewById(rootView, R.id.list_view);
        if (recyclerViewWrapper != null) {
            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
            if (titleView != null) {
                // The cast to ConstraintLayout runs only after both children are found, so a wrong
                // root type fails with ClassCastException.
                return new ActivityGeneralPageBinding((ConstraintLayout) rootView, recyclerViewWrapper, titleView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivityGeneralPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is added to parent before bind runs, so a binding failure leaves it attached;
     * parent must be non-null whenever attachToParent is true.
     */
    public static ActivityGeneralPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_general_page, parent, false);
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
