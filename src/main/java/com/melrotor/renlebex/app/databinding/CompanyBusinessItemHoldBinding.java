/*
 * Wraps the company_business_item_hold layout. inflate builds the tree, and bind finds one
 * RecyclerView and four TextViews under the root and returns them in public final fields. Its
 * fields are a subset of the beneficiary item binding's, without the bottom views and the path
 * hint. bind throws a NullPointerException naming the first missing id.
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

public final class CompanyBusinessItemHoldBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same view bind received, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final RecyclerView rvCompanyBusinessHold;
    public final TextView tvHoldCompanyName;
    public final TextView tvHoldCompanyNameHint;
    public final TextView tvHoldCompanyScale;
    public final TextView tvHoldCompanyScaleHint;

    private CompanyBusinessItemHoldBinding(ConstraintLayout rootView, RecyclerView rvCompanyBusinessHold,
            TextView tvHoldCompanyName, TextView tvHoldCompanyNameHint, TextView tvHoldCompanyScale,
            TextView tvHoldCompanyScaleHint) {
        this.rootView = rootView;
        this.rvCompanyBusinessHold = rvCompanyBusinessHold;
        this.tvHoldCompanyName = tvHoldCompanyName;
        this.tvHoldCompanyNameHint = tvHoldCompanyNameHint;
        this.tvHoldCompanyScale = tvHoldCompanyScale;
        this.tvHoldCompanyScaleHint = tvHoldCompanyScaleHint;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CompanyBusinessItemHoldBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CompanyBusinessItemHoldBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // The parent supplies layout params but is not attached by the inflater, so the result
        // stays this layout's root for bind.
        View root = layoutInflater.inflate(R.layout.company_business_item_hold, viewGroup, false);
        // Adding is done here; a true flag with a null viewGroup throws a NullPointerException at
        // this call.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static CompanyBusinessItemHoldBinding bind(View view) {
        // id of the last view looked up, reported if it is missing
        int i = R.id.rv_company_business_hold;
        // i moves to each id before its lookup, so a failure at any step leaves the throw below
        // with the id of the view that was absent.
        RecyclerView rvCompanyBusinessHold = ViewBindings.findChildViewById(view, R.id.rv_company_business_hold);
        if (rvCompanyBusinessHold != null) {
            i = R.id.tv_hold_company_name;
            TextView tvHoldCompanyName = ViewBindings.findChildViewById(view, R.id.tv_hold_company_name);
            if (tvHoldCompanyName != null) {
                i = R.id.tv_hold_company_name_hint;
                TextView tvHoldCompanyNameHint = ViewBindings.findChildViewById(view, R.id.tv_hold_company_name_hint);
                if (tvHoldCompanyNameHint != null) {
                    i = R.id.tv_hold_company_scale;
                    TextView tvHoldCompanyScale = ViewBindings.findChildViewById(view, R.id.tv_hold_company_scale);
                    if (tvHoldCompanyScale != null) {
                        i = R.id.tv_hold_company_scale_hint;
                        TextView tvHoldCompanyScaleHint = ViewBindings.findChildViewById(view, R.id.tv_hold_company_scale_hint);
                        if (tvHoldCompanyScaleHint != null) {
                            // The cast comes only after all five lookups succeed, so a missing
                            // child is reported ahead of a wrong root type.
                            return new CompanyBusinessItemHoldBinding((ConstraintLayout) view, rvCompanyBusinessHold,
                                    tvHoldCompanyName, tvHoldCompanyNameHint, tvHoldCompanyScale,
                                    tvHoldCompanyScaleHint);
                        }
                    }
                }
            }
        }
        // The message is the fixed prefix plus the full resource name of i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
