/*
 * Binds the open-court announcement list layout, a LinearLayout root holding a CompanyFilterView,
 * a KZRecyclerViewWrapper and a TitleView. Both inflate methods end in bind, which finds the three
 * children and builds the binding only when all of them exist. Otherwise it throws a
 * NullPointerException that names the first absent child.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterView;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

public final class ActivityOpenCourtAnnouncementListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CompanyFilterView filterView;

    public final KZRecyclerViewWrapper kzRecyclerViewWrapper;

    public final TitleView titleView;

    /**
     * Only bind constructs instances, so the three view fields are non-null whenever a binding
     * exists.
     */
    private ActivityOpenCourtAnnouncementListBinding(LinearLayout rootView,
            CompanyFilterView filterView, KZRecyclerViewWrapper kzRecyclerViewWrapper,
            TitleView titleView) {
        this.rootView = rootView;
        this.filterView = filterView;
        this.kzRecyclerViewWrapper = kzRecyclerViewWrapper;
        this.titleView = titleView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityOpenCourtAnnouncementListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOpenCourtAnnouncementListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater so it returns the layout root itself. Attaching, when
        // requested, happens through parent.addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_open_court_announcement_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOpenCourtAnnouncementListBinding bind(View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Lookup order matters only for reporting: if both filter_view and title_view are
            // missing, id stops at R.id.filter_view and that is the name in the error.
            id = R.id.filter_view;
            CompanyFilterView filterView = ViewBindings.findChildViewById(rootView, R.id.filter_view);
            if (filterView == null) {
                break missingId;
            }

            id = R.id.kz_recycler_view_wrapper;
            KZRecyclerViewWrapper kzRecyclerViewWrapper = ViewBindings.findChildViewById(rootView, R.id.kz_recycler_view_wrapper);
            if (kzRecyclerViewWrapper == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
            if (titleView == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws
            // ClassCastException.
            return new ActivityOpenCourtAnnouncementListBinding((LinearLayout) rootView, filterView,
                    kzRecyclerViewWrapper, titleView);
        }
        // id still holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
