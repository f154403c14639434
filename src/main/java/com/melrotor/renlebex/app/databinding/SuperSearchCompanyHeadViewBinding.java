/*
 * Binds the super_search_company_head_view layout, a LinearLayout root. It holds a DeleteEditText
 * input, two LinearLayout rows with their TextViews, a TextView for the search type and a divider
 * view. inflate builds the tree and bind resolves all seven children, so a returned instance never
 * has a null field. A layout that drops any of these ids fails at bind time rather than later at
 * use.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.views.DeleteEditText;

public final class SuperSearchCompanyHeadViewBinding implements ViewBinding {
    public final DeleteEditText etInput;
    public final LinearLayout llArea;
    public final LinearLayout llIndustry;
    private final LinearLayout rootView;
    public final TextView tvArea;
    public final TextView tvIndustry;
    public final TextView tvSelectSearchType;
    public final View vSearchDivider;

    private SuperSearchCompanyHeadViewBinding(LinearLayout rootView, DeleteEditText etInput, LinearLayout llArea, LinearLayout llIndustry, TextView tvArea, TextView tvIndustry, TextView tvSelectSearchType, View vSearchDivider) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.llArea = llArea;
        this.llIndustry = llIndustry;
        this.tvArea = tvArea;
        this.tvIndustry = tvIndustry;
        this.tvSelectSearchType = tvSelectSearchType;
        this.vSearchDivider = vSearchDivider;
    }

    /**
     * Seven nested checks run in the order et_input, ll_area, ll_industry, tv_area, tv_industry,
     * tv_select_search_type, v_search_divider. The first null ends the chain with id still set to
     * that view, which the exception below reports.
     */
    public static SuperSearchCompanyHeadViewBinding bind(View view) {
        int id = R.id.et_input;
        DeleteEditText etInput = ViewBindings.findChildViewById(view, id);
        if (etInput != null) {
            id = R.id.ll_area;
            LinearLayout llArea = ViewBindings.findChildViewById(view, id);
            if (llArea != null) {
                id = R.id.ll_industry;
                LinearLayout llIndustry = ViewBindings.findChildViewById(view, id);
                if (llIndustry != null) {
                    id = R.id.tv_area;
                    TextView tvArea = ViewBindings.findChildViewById(view, id);
                    if (tvArea != null) {
                        id = R.id.tv_industry;
                        TextView tvIndustry = ViewBindings.findChildViewById(view, id);
                        if (tvIndustry != null) {
                            id = R.id.tv_select_search_type;
                            TextView tvSelectSearchType = ViewBindings.findChildViewById(view, id);
                            if (tvSelectSearchType != null) {
                                id = R.id.v_search_divider;
                                View vSearchDivider = ViewBindings.findChildViewById(view, id);
                                if (vSearchDivider != null) {
                                    // The root is cast only after all seven lookups succeed. So a
                                    // non-LinearLayout root that has every child still throws
                                    // ClassCastException here.
                                    return new SuperSearchCompanyHeadViewBinding((LinearLayout) view, etInput, llArea, llIndustry, tvArea, tvIndustry, tvSelectSearchType, vSearchDivider);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SuperSearchCompanyHeadViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SuperSearchCompanyHeadViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Same inflate-then-bind pattern: false keeps the returned view as the layout root, and
        // addView attaches it only on request.
        View root = layoutInflater.inflate(R.layout.super_search_company_head_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
