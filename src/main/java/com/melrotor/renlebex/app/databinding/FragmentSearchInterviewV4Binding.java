/*
 * Binds the fragment_search_interview_v4 layout: a FrameLayout root holding a company filter view,
 * a recycler wrapper and a default view, each looked up by ID. Callers use inflate, which inflates
 * the layout and passes the root to bind, or call bind on an existing root. bind checks the three
 * IDs in order and throws NullPointerException naming the first one that is absent, so a returned
 * binding has no null field.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterView;
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.widget.SearchUgcDefaultView;
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2;

public final class FragmentSearchInterviewV4Binding implements ViewBinding {
    private final FrameLayout rootView;

    public final CompanyFilterView filterView;

    public final KZRecyclerViewWrapperV2 kzRecyclerViewWrapper;

    public final SearchUgcDefaultView searchUgcDefaultView;

    /**
     * Private, so instances come only from bind after all three views have been found.
     */
    private FragmentSearchInterviewV4Binding(FrameLayout rootView, CompanyFilterView filterView,
                                             KZRecyclerViewWrapperV2 kzRecyclerViewWrapper,
                                             SearchUgcDefaultView searchUgcDefaultView) {
        this.rootView = rootView;
        this.filterView = filterView;
        this.kzRecyclerViewWrapper = kzRecyclerViewWrapper;
        this.searchUgcDefaultView = searchUgcDefaultView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentSearchInterviewV4Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSearchInterviewV4Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent lends the root its layout params without attaching; addView below does the
        // attaching and fails if parent is null.
        View root = inflater.inflate(R.layout.fragment_search_interview_v4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSearchInterviewV4Binding bind(View rootView) {
        int id;
        // A null lookup skips the return and reaches the throw, with id still holding the ID
        // searched. For example, if the first two views resolve but search_ugc_default_view does
        // not, the message names that resource.
        missingId: {
            id = R.id.filter_view;
            CompanyFilterView filterView = ViewBindings.findChildViewById(rootView, id);
            if (filterView == null) {
                break missingId;
            }

            id = R.id.kz_recycler_view_wrapper;
            KZRecyclerViewWrapperV2 kzRecyclerViewWrapper = ViewBindings.findChildViewById(rootView, id);
            if (kzRecyclerViewWrapper == null) {
                break missingId;
            }

            id = R.id.search_ugc_default_view;
            SearchUgcDefaultView searchUgcDefaultView = ViewBindings.findChildViewById(rootView, id);
            if (searchUgcDefaultView == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new FragmentSearchInterviewV4Binding((FrameLayout) rootView, filterView,
                    kzRecyclerViewWrapper, searchUgcDefaultView);
        }
        // Converts the failing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
