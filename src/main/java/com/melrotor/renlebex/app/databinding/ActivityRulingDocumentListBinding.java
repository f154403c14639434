/*
 * Binds the activity_ruling_document_list layout, whose LinearLayout root must contain a
 * filter_view and a kz_recycler_view_wrapper child. Inflating goes through bind, which looks up
 * both ids in that order and throws, naming the missing one, unless both are found.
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

public final class ActivityRulingDocumentListBinding implements ViewBinding {
    public final CompanyFilterView filterView;

    public final KZRecyclerViewWrapper kzRecyclerViewWrapper;

    private final LinearLayout rootView;

    private ActivityRulingDocumentListBinding(LinearLayout rootView, CompanyFilterView filterView,
            KZRecyclerViewWrapper kzRecyclerViewWrapper) {
        this.rootView = rootView;
        this.filterView = filterView;
        this.kzRecyclerViewWrapper = kzRecyclerViewWrapper;
    }

    
    public static ActivityRulingDocumentListBinding bind(View rootView) {
        int id;
        // On a null lookup, control breaks here with id still set to the id that failed. If
        // filter_view is missing, kz_recycler_view_wrapper is never searched and the message names
        // filter_view.
        missingId: {
            id = R.id.filter_view;
            CompanyFilterView filterView = ViewBindings.findChildViewById(rootView, id);
            if (filterView != null) {
                id = R.id.kz_recycler_view_wrapper;
                KZRecyclerViewWrapper kzRecyclerViewWrapper = ViewBindings.findChildViewById(rootView, id);
                if (kzRecyclerViewWrapper != null) {
                    return new ActivityRulingDocumentListBinding((LinearLayout) rootView, filterView, kzRecyclerViewWrapper);
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message; it throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    
    public static ActivityRulingDocumentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static ActivityRulingDocumentListBinding inflate(LayoutInflater inflater,

            ViewGroup parent, boolean attachToParent) {
        // The one-argument inflate passes a null parent, so the root's XML layout params are not
        // applied there. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_ruling_document_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
