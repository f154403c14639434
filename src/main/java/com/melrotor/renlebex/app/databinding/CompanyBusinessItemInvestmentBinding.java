/*
 * Wraps the company_business_item_investment layout. It exposes the root ConstraintLayout twice,
 * as getRoot and as clCompanyInvestment, with a RecyclerView, a TextAngleView title and a nested
 * ViewCheckMoreBinding for an included block. inflate builds the tree and bind resolves the
 * children by id, binding the included block through its own class. A missing id throws a
 * NullPointerException naming it.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TextAngleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyBusinessItemInvestmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout clCompanyInvestment;
    /**
     * A binding object, not a view; it is built from the view found under cl_investment_check_more
     * and reaches the views inside that block through its own fields.
     */
    public final ViewCheckMoreBinding clInvestmentCheckMore;
    public final RecyclerView rvCompanyBusinessInvestment;
    public final TextAngleView tvInvestmentTitle;

    private CompanyBusinessItemInvestmentBinding(ConstraintLayout rootView,
            ConstraintLayout clCompanyInvestment, ViewCheckMoreBinding clInvestmentCheckMore,
            RecyclerView rvCompanyBusinessInvestment, TextAngleView tvInvestmentTitle) {
        this.rootView = rootView;
        this.clCompanyInvestment = clCompanyInvestment;
        this.clInvestmentCheckMore = clInvestmentCheckMore;
        this.rvCompanyBusinessInvestment = rvCompanyBusinessInvestment;
        this.tvInvestmentTitle = tvInvestmentTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CompanyBusinessItemInvestmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CompanyBusinessItemInvestmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.company_business_item_investment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static CompanyBusinessItemInvestmentBinding bind(View view) {
        // Cast before any lookup; a root of another type throws ClassCastException before any id
        // is checked, and the same object later fills both rootView and clCompanyInvestment.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id of the last view looked up, reported if it is missing
        int i = R.id.cl_investment_check_more;
        // Found as a plain View because it is handed whole to the nested binding class rather than
        // stored directly.
        View checkMoreView = ViewBindings.findChildViewById(view, R.id.cl_investment_check_more);
        if (checkMoreView != null) {
            // Runs before the outer lookups that follow, so a failure inside the nested bind is
            // thrown from there ahead of any check on this layout's remaining ids.
            ViewCheckMoreBinding checkMoreBinding = ViewCheckMoreBinding.bind(checkMoreView);
            i = R.id.rv_company_business_investment;
            RecyclerView rvCompanyBusinessInvestment = ViewBindings.findChildViewById(view,
                    R.id.rv_company_business_investment);
            if (rvCompanyBusinessInvestment != null) {
                i = R.id.tv_investment_title;
                TextAngleView tvInvestmentTitle = ViewBindings.findChildViewById(view,
                        R.id.tv_investment_title);
                if (tvInvestmentTitle != null) {
                    // Reached only when the included block, the list and the title were all found;
                    // the cast root fills both rootView and clCompanyInvestment.
                    return new CompanyBusinessItemInvestmentBinding(constraintLayout, constraintLayout,
                            checkMoreBinding, rvCompanyBusinessInvestment, tvInvestmentTitle);
                }
            }
        }
        // i holds the id set just before the failed lookup; e.g. with
        // rv_company_business_investment absent after the check-more block was bound, that name is
        // reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
