/*
 * Binds the search_salary_item_v3 layout: a ConstraintLayout root with a position logo image, a
 * divider view and five text views. bind casts the root, checks seven ids in order and throws on
 * the first missing one, and inflate inflates the layout and delegates to bind.
 * SearchSalaryHeadCardBinding calls bind on each of its two included rows, so each row in that
 * card must contain all seven of these views.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchSalaryItemV3Binding implements ViewBinding {
    /**
     * Same object as rootView, because bind passes the root for both.
     */
    public final ConstraintLayout clSalaryParent;
    public final ImageView ivPositionLogo;
    private final ConstraintLayout rootView;
    /**
     * Plain View type, so only the presence of salary_divider is checked, not its class.
     */
    public final View salaryDivider;
    public final TextView tvMonthAverage;
    public final TextView tvPosition;
    public final TextView tvSalary;
    public final TextView tvSalaryUnit;
    public final TextView tvStaffNum;

    private SearchSalaryItemV3Binding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = constraintLayout;
        this.clSalaryParent = constraintLayout2;
        this.ivPositionLogo = imageView;
        this.salaryDivider = view;
        this.tvMonthAverage = textView;
        this.tvPosition = textView2;
        this.tvSalary = textView3;
        this.tvSalaryUnit = textView4;
        this.tvStaffNum = textView5;
    }

    /**
     * Called both from inflate and by SearchSalaryHeadCardBinding on an included row. In the
     * second case, view is a row inside the head card rather than a freshly inflated layout, and
     * the lookups stay within that row.
     */
    public static SearchSalaryItemV3Binding bind(View view) {
        // The cast comes first, so a row whose root is not a ConstraintLayout throws
        // ClassCastException before any child lookup.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // Lookups run in this order: iv_position_logo, salary_divider, tv_month_average,
        // tv_position, tv_salary, tv_salary_unit, tv_staff_num. i names the first absent one in
        // the exception; for example, a missing tv_position stops the chain before tv_salary is
        // searched.
        int i = R.id.iv_position_logo;
        ImageView imageView = ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.salary_divider;
            View findViewById = ViewBindings.findChildViewById(view, i);
            if (findViewById != null) {
                i = R.id.tv_month_average;
                TextView textView = ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.tv_position;
                    TextView textView2 = ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.tv_salary;
                        TextView textView3 = ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = R.id.tv_salary_unit;
                            TextView textView4 = ViewBindings.findChildViewById(view, i);
                            if (textView4 != null) {
                                i = R.id.tv_staff_num;
                                TextView textView5 = ViewBindings.findChildViewById(view, i);
                                if (textView5 != null) {
                                    // constraintLayout fills both rootView and clSalaryParent.
                                    return new SearchSalaryItemV3Binding(constraintLayout, constraintLayout, imageView, findViewById, textView, textView2, textView3, textView4, textView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static SearchSalaryItemV3Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attachment happens through addView when attachToParent is true, which needs a non-null viewGroup.
     */
    public static SearchSalaryItemV3Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.search_salary_item_v3, viewGroup, false);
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
