/*
 * Wraps the company_risk_follow_related_recycle_item layout with a ConstraintLayout root. It
 * exposes six child views: a KZConstraintLayout, an ImageView, a QRecyclerView and three
 * TextViews. inflate inflates the layout, attaches it to the parent only if asked, and passes the
 * result to bind. bind looks up each child in turn and builds the instance only when all are
 * found. The first missing id ends the chain and is reported in the exception.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;
import com.melrotor.renlebex.view.refresh.QRecyclerView;

public final class CompanyRiskFollowRelatedRecycleItemBinding implements ViewBinding {
    public final KZConstraintLayout clCompany;
    public final ImageView ivCompanyLogo;
    /**
     * A RecyclerView-typed child inside this layout; whatever fills it is set up by the code that
     * uses this binding.
     */
    public final QRecyclerView rvRiskFollowRelatedBinder;
    private final ConstraintLayout rootView;
    public final TextView tvCheckMore;
    public final TextView tvCompanyName;
    public final TextView tvHolderPercent;

    private CompanyRiskFollowRelatedRecycleItemBinding(ConstraintLayout rootView, KZConstraintLayout clCompany, ImageView ivCompanyLogo, QRecyclerView rvRiskFollowRelatedBinder, TextView tvCheckMore, TextView tvCompanyName, TextView tvHolderPercent) {
        this.rootView = rootView;
        this.clCompany = clCompany;
        this.ivCompanyLogo = ivCompanyLogo;
        this.rvRiskFollowRelatedBinder = rvRiskFollowRelatedBinder;
        this.tvCheckMore = tvCheckMore;
        this.tvCompanyName = tvCompanyName;
        this.tvHolderPercent = tvHolderPercent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CompanyRiskFollowRelatedRecycleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws a NullPointerException at addView.
     */
    public static CompanyRiskFollowRelatedRecycleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.company_risk_follow_related_recycle_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike some sibling bindings, the root is not kept as a separate public field; it is reached
     * only through getRoot.
     */
    public static CompanyRiskFollowRelatedRecycleItemBinding bind(View rootView) {
        // i follows each lookup so that the failure path names the right view. For example, if
        // cl_company, iv_company_logo and rv_risk_follow_related_binder are found but
        // tv_check_more is not, i ends at R.id.tv_check_more.
        int i = R.id.cl_company;
        KZConstraintLayout kZConstraintLayout = ViewBindings.findChildViewById(rootView, R.id.cl_company);
        if (kZConstraintLayout != null) {
            i = R.id.iv_company_logo;
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.iv_company_logo);
            if (imageView != null) {
                i = R.id.rv_risk_follow_related_binder;
                QRecyclerView qRecyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_risk_follow_related_binder);
                if (qRecyclerView != null) {
                    i = R.id.tv_check_more;
                    TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_check_more);
                    if (textView != null) {
                        i = R.id.tv_company_name;
                        TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.tv_company_name);
                        if (textView2 != null) {
                            i = R.id.tv_holder_percent;
                            TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.tv_holder_percent);
                            if (textView3 != null) {
                                // The ConstraintLayout cast happens only here, after every child
                                // is found, so a root of another type throws ClassCastException
                                // only when the children are all present.
                                return new CompanyRiskFollowRelatedRecycleItemBinding((ConstraintLayout) rootView, kZConstraintLayout, imageView, qRecyclerView, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // Only reached through a null lookup; i then holds the id of the first child that could
        // not be found.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
