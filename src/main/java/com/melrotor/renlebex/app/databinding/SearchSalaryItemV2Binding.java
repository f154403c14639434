/*
 * Binds the search_salary_item_v2 layout, whose ConstraintLayout root holds a FastImageView logo,
 * a divider view and six text views. bind casts the root first, then looks up each child by id in
 * a fixed order and throws NullPointerException naming the first id it cannot find. The inflate
 * overloads inflate the layout and delegate to bind. The root is stored in two fields, rootView
 * and clSalaryParent, which always refer to the same object.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchSalaryItemV2Binding implements ViewBinding {
    /**
     * Set from the same argument as rootView in bind, so any change made through it applies to the
     * view returned by getRoot.
     */
    public final ConstraintLayout clSalaryParent;
    public final FastImageView ivCompanyLogo;
    private final ConstraintLayout rootView;
    /**
     * Typed as a plain View, so any view class with the salary_divider id is accepted; bind checks
     * only that it is present.
     */
    public final View salaryDivider;
    public final TextView tvMessageNum;
    public final TextView tvSalary;
    public final TextView tvSalaryAverage;
    public final TextView tvSalaryUnit;
    public final TextView tvStaffNum;
    public final TextView tvUserPosition;

    private SearchSalaryItemV2Binding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FastImageView fastImageView, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.rootView = constraintLayout;
        this.clSalaryParent = constraintLayout2;
        this.ivCompanyLogo = fastImageView;
        this.salaryDivider = view;
        this.tvMessageNum = textView;
        this.tvSalary = textView2;
        this.tvSalaryAverage = textView3;
        this.tvSalaryUnit = textView4;
        this.tvStaffNum = textView5;
        this.tvUserPosition = textView6;
    }

    public static SearchSalaryItemV2Binding bind(View view) {
        // Cast before any lookup, so a root of another class throws ClassCastException even when
        // all children exist.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i is updated before each lookup so that, when the chain stops, it holds the missing id.
        // If tv_salary_unit is absent, i is R.id.tv_salary_unit at the throw, and tv_staff_num and
        // tv_user_position are never searched.
        int i = R.id.iv_company_logo;
        // The result is assigned to a FastImageView variable. A view of another class under
        // iv_company_logo therefore fails with ClassCastException here rather than yielding null.
        FastImageView fastImageView = ViewBindings.findChildViewById(view, i);
        if (fastImageView != null) {
            i = R.id.salary_divider;
            View findViewById = ViewBindings.findChildViewById(view, i);
            if (findViewById != null) {
                i = R.id.tv_message_num;
                TextView textView = ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.tv_salary;
                    TextView textView2 = ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.tv_salary_average;
                        TextView textView3 = ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = R.id.tv_salary_unit;
                            TextView textView4 = ViewBindings.findChildViewById(view, i);
                            if (textView4 != null) {
                                i = R.id.tv_staff_num;
                                TextView textView5 = ViewBindings.findChildViewById(view, i);
                                if (textView5 != null) {
                                    i = R.id.tv_user_position;
                                    TextView textView6 = ViewBindings.findChildViewById(view, i);
                                    if (textView6 != null) {
                                        // The root is passed twice, as rootView and as
                                        // clSalaryParent.
                                        return new SearchSalaryItemV2Binding(constraintLayout, constraintLayout, fastImageView, findViewById, textView, textView2, textView3, textView4, textView5, textView6);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static SearchSalaryItemV2Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * inflate never attaches here. When attachToParent is true the view is added with addView, which requires a
     * non-null viewGroup; either way the binding is built from the inflated root.
     */
    public static SearchSalaryItemV2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.search_salary_item_v2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
