/*
 * Holds typed references for the fragment_company_rate_home_page layout: an included company
 * relation block and two text views for the company name and a rate prompt, under a RelativeLayout
 * root. bind finds the include first and wraps it with LayoutCompanyRelationBinding.bind, then
 * finds the two text views. The holder is built only if all three are present.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCompanyRateHomePageBinding implements ViewBinding {
    /**
     * Binding of the included layout, so its inner views are reached through this field rather
     * than looked up again.
     */
    public final LayoutCompanyRelationBinding icCompanyRelationFirst;
    private final RelativeLayout rootView;
    public final TextView tvCompanyName;
    public final TextView tvRateForCompany;

    private FragmentCompanyRateHomePageBinding(RelativeLayout relativeLayout, LayoutCompanyRelationBinding layoutCompanyRelationBinding, TextView textView, TextView textView2) {
        this.rootView = relativeLayout;
        this.icCompanyRelationFirst = layoutCompanyRelationBinding;
        this.tvCompanyName = textView;
        this.tvRateForCompany = textView2;
    }

    /**
     * Equivalent to inflating with no parent and no attach.
     */
    public static FragmentCompanyRateHomePageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Adds the inflated view to viewGroup only when attachToParent is true. attachToParent true with a null viewGroup throws
     * NullPointerException.
     */
    public static FragmentCompanyRateHomePageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_company_rate_home_page, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentCompanyRateHomePageBinding bind(View view) {
        int i;
        View relationView = ViewBindings.findChildViewById(view, R.id.ic_company_relation_first);
        if (relationView != null) {
            // Bound immediately, before tv_company_name is searched, so this construction runs
            // even when a later sibling turns out to be missing and the method throws.
            LayoutCompanyRelationBinding bind = LayoutCompanyRelationBinding.bind(relationView);
            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_company_name);
            if (textView != null) {
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_rate_for_company);
                if (textView2 != null) {
                    return new FragmentCompanyRateHomePageBinding((RelativeLayout) view, bind, textView, textView2);
                }
                // Reached when only tv_rate_for_company is missing. Earlier branches record
                // earlier ids, so the message names the first gap in lookup order.
                i = R.id.tv_rate_for_company;
            } else {
                i = R.id.tv_company_name;
            }
        } else {
            i = R.id.ic_company_relation_first;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
