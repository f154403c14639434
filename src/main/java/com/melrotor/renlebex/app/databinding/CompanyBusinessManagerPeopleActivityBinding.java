/*
 * Binds the company_business_manager_people_activity layout, whose root is a ConstraintLayout, to
 * typed fields for its recycler wrapper and title view. Both inflate overloads end in bind, and a
 * caller holding an already inflated root can call bind directly. bind looks up each required
 * child by id and fails fast with a NullPointerException naming the first id it cannot find. The
 * finished object only holds these references and does no further work.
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

public final class CompanyBusinessManagerPeopleActivityBinding implements ViewBinding {
    /**
     * Private and read through getRoot, which returns the ConstraintLayout type so callers need no
     * cast.
     */
    private final ConstraintLayout rootView;
    public final KZRecyclerViewWrapper rvManagerPeopleWrapper;
    public final TitleView titleViewManagerPeople;

    private CompanyBusinessManagerPeopleActivityBinding(ConstraintLayout rootView,
                                                        KZRecyclerViewWrapper rvManagerPeopleWrapper,
                                                        TitleView titleViewManagerPeople) {
        this.rootView = rootView;
        this.rvManagerPeopleWrapper = rvManagerPeopleWrapper;
        this.titleViewManagerPeople = titleViewManagerPeople;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CompanyBusinessManagerPeopleActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompanyBusinessManagerPeopleActivityBinding inflate(LayoutInflater inflater,
                                                                      ViewGroup parent,
                                                                      boolean attachToParent) {
        // The inflater gets parent only to build matching layout params and is told not to attach.
        // The view is added below only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.company_business_manager_people_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompanyBusinessManagerPeopleActivityBinding bind(View rootView) {
        // Keeps the id of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.rv_manager_people_wrapper;
            // findChildViewById searches below the root and gives null when nothing carries the
            // id, which sends control to the error path.
            KZRecyclerViewWrapper rvManagerPeopleWrapper =
                ViewBindings.findChildViewById(rootView, id);
            if (rvManagerPeopleWrapper == null) {
                break missingId;
            }

            id = R.id.title_view_manager_people;
            TitleView titleViewManagerPeople = ViewBindings.findChildViewById(rootView, id);
            if (titleViewManagerPeople == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The cast means a root of another type
            // fails with ClassCastException here.
            return new CompanyBusinessManagerPeopleActivityBinding((ConstraintLayout) rootView, rvManagerPeopleWrapper,
                titleViewManagerPeople);
        }
        // Because lookups run in order, a layout missing only the title reports a resource name
        // ending in :id/title_view_manager_people.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
