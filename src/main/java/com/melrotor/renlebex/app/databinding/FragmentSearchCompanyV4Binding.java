/*
 * Binds the fragment_search_company_v4 layout: a FrameLayout root holding a company filter view, a
 * recycler wrapper and a default view, each found by ID. Callers obtain a binding through inflate,
 * which inflates the layout and calls bind, or through bind on a root they already have. bind
 * checks the three IDs in order and throws NullPointerException with the resource name of the
 * first one that is missing.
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

public final class FragmentSearchCompanyV4Binding implements ViewBinding {
    private final FrameLayout rootView;

    public final CompanyFilterView filterView;

    public final KZRecyclerViewWrapperV2 kzRecyclerViewWrapper;

    public final SearchUgcDefaultView searchUgcDefaultView;

    /**
     * Private, so a binding exists only after all three lookups have succeeded.
     */
    private FragmentSearchCompanyV4Binding(FrameLayout rootView, CompanyFilterView filterView,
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

    public static FragmentSearchCompanyV4Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSearchCompanyV4Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent gives the root its layout params without attaching; addView below attaches it
        // only when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_search_company_v4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSearchCompanyV4Binding bind(View rootView) {
        int id;
        // On the first null result, control jumps past the return to the throw. For example, if
        // filter_view resolves but kz_recycler_view_wrapper does not, id holds
        // R.id.kz_recycler_view_wrapper there.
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
            return new FragmentSearchCompanyV4Binding((FrameLayout) rootView, filterView,
                    kzRecyclerViewWrapper, searchUgcDefaultView);
        }
        // Resolves the ID left in id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
