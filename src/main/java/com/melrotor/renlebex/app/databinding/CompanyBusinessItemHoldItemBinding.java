/*
 * Wraps the company_business_item_hold_item layout, whose root ConstraintLayout is exposed twice,
 * as getRoot and as clItem, alongside two TextViews. inflate builds the tree, and bind finds the
 * two TextViews by id or throws a NullPointerException naming the first one missing.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyBusinessItemHoldItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind passes the cast root for both arguments; a change made
     * through one is seen through the other.
     */
    public final ConstraintLayout clItem;
    public final TextView tvHoldCompanyPath;
    public final TextView tvHoldCompanyPathName;

    private CompanyBusinessItemHoldItemBinding(ConstraintLayout rootView, ConstraintLayout clItem,
            TextView tvHoldCompanyPath, TextView tvHoldCompanyPathName) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.tvHoldCompanyPath = tvHoldCompanyPath;
        this.tvHoldCompanyPathName = tvHoldCompanyPathName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CompanyBusinessItemHoldItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CompanyBusinessItemHoldItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.company_business_item_hold_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static CompanyBusinessItemHoldItemBinding bind(View view) {
        // Cast before any lookup, so a root of another type fails with ClassCastException before
        // any id is checked, the reverse order of bindings that cast last.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id of the last view looked up, reported if it is missing
        int i = R.id.tv_hold_company_path;
        TextView tvHoldCompanyPath = ViewBindings.findChildViewById(view, R.id.tv_hold_company_path);
        if (tvHoldCompanyPath != null) {
            i = R.id.tv_hold_company_path_name;
            TextView tvHoldCompanyPathName = ViewBindings.findChildViewById(view, R.id.tv_hold_company_path_name);
            if (tvHoldCompanyPathName != null) {
                // The root appears twice: once as rootView and once as clItem.
                return new CompanyBusinessItemHoldItemBinding(constraintLayout, constraintLayout, tvHoldCompanyPath,
                        tvHoldCompanyPathName);
            }
        }
        // i is still tv_hold_company_path if the first lookup failed, or tv_hold_company_path_name
        // if the second did.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
