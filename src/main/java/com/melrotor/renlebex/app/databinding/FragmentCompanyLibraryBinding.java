/*
 * Gives typed access to the fragment_company_library layout: a company filter view and a
 * refreshable list wrapper inside a LinearLayout root. Inflation always goes through bind, which
 * requires both children and throws a NullPointerException naming the first absent one. The root
 * is only cast after both lookups succeed.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterView;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCompanyLibraryBinding implements ViewBinding {
    public final CompanyFilterView companyFilterView;
    public final KZRecyclerViewWrapper companyListView;
    private final LinearLayout rootView;

    private FragmentCompanyLibraryBinding(LinearLayout linearLayout, CompanyFilterView companyFilterView2, KZRecyclerViewWrapper kZRecyclerViewWrapper) {
        this.rootView = linearLayout;
        this.companyFilterView = companyFilterView2;
        this.companyListView = kZRecyclerViewWrapper;
    }

    /**
     * Detached inflation with no parent, so the caller must add getRoot to a container itself.
     */
    public static FragmentCompanyLibraryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching and adds to viewGroup only when attachToParent is true. A true attachToParent with a null
     * viewGroup throws NullPointerException.
     */
    public static FragmentCompanyLibraryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_company_library, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentCompanyLibraryBinding bind(View view) {
        int i;
        // Looks only below the root. The filter view is checked before companyListView, so if both
        // are missing the message names companyFilterView.
        CompanyFilterView companyFilterView2 = ViewBindings.findChildViewById(view, R.id.companyFilterView);
        if (companyFilterView2 != null) {
            KZRecyclerViewWrapper kZRecyclerViewWrapper = ViewBindings.findChildViewById(view, R.id.companyListView);
            if (kZRecyclerViewWrapper != null) {
                // The LinearLayout cast happens here, after the lookups, so a wrong root type
                // surfaces as ClassCastException only when every child was found.
                return new FragmentCompanyLibraryBinding((LinearLayout) view, companyFilterView2, kZRecyclerViewWrapper);
            }
            i = R.id.companyListView;
        } else {
            i = R.id.companyFilterView;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
