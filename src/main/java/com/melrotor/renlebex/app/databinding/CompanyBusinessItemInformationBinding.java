/*
 * Wraps the company_business_item_information layout and exposes its root ConstraintLayout both as
 * getRoot and as clItem. Alongside it are a RecyclerView and two TextViews. inflate builds the
 * tree and bind finds the three children by id. A missing id throws a NullPointerException naming
 * it, so a returned object has every field set.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyBusinessItemInformationBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView; bind supplies the one cast root for both.
     */
    public final ConstraintLayout clItem;
    public final RecyclerView rvCompanyBusinessInformation;
    public final TextView tvCheckMoreInformation;
    public final TextView tvCompanyInformation;

    private CompanyBusinessItemInformationBinding(ConstraintLayout rootView,
            ConstraintLayout clItem, RecyclerView rvCompanyBusinessInformation, TextView tvCheckMoreInformation,
            TextView tvCompanyInformation) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.rvCompanyBusinessInformation = rvCompanyBusinessInformation;
        this.tvCheckMoreInformation = tvCheckMoreInformation;
        this.tvCompanyInformation = tvCompanyInformation;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CompanyBusinessItemInformationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CompanyBusinessItemInformationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.company_business_item_information, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static CompanyBusinessItemInformationBinding bind(View view) {
        // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
        // before any child lookup runs.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id of the last view looked up, reported if it is missing
        int i = R.id.rv_company_business_information;
        // Lookups run in the order the ids are assigned to i; with the RecyclerView present but
        // tv_check_more_information absent, i ends at R.id.tv_check_more_information and that is
        // reported.
        RecyclerView rvCompanyBusinessInformation = ViewBindings.findChildViewById(view, R.id.rv_company_business_information);
        if (rvCompanyBusinessInformation != null) {
            i = R.id.tv_check_more_information;
            TextView tvCheckMoreInformation = ViewBindings.findChildViewById(view, R.id.tv_check_more_information);
            if (tvCheckMoreInformation != null) {
                i = R.id.tv_company_information;
                TextView tvCompanyInformation = ViewBindings.findChildViewById(view, R.id.tv_company_information);
                if (tvCompanyInformation != null) {
                    // Only reached with all three children non-null; the cast root is passed
                    // twice, as rootView and clItem.
                    return new CompanyBusinessItemInformationBinding(constraintLayout, constraintLayout,
                            rvCompanyBusinessInformation, tvCheckMoreInformation, tvCompanyInformation);
                }
            }
        }
        // The message is the fixed prefix plus the resource name getResourceName returns for i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
