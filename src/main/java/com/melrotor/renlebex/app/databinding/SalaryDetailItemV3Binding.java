/*
 * Binds one salary_detail_item_v3 row, a ConstraintLayout root containing a divider, two
 * KZTextView salary fields and plain text views. bind casts the root first, then resolves seven
 * children in turn, and throws naming the first one absent. Both inflate overloads create the row
 * and pass it to bind. clSalaryParent and rootView refer to the same root instance.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.textview.KZTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SalaryDetailItemV3Binding implements ViewBinding {
    /**
     * Same object as rootView and getRoot(), because bind supplies the cast root for both
     * parameters.
     */
    public final ConstraintLayout clSalaryParent;
    /**
     * Declared as plain View, so bind accepts any view class at salary_divider.
     */
    public final View salaryDivider;
    public final TextView tvMonthAverage;
    public final TextView tvPosition;
    /**
     * tvSalary and tvSalaryUnit are KZTextView. A view of another class at either id fails the
     * assignment in bind with ClassCastException.
     */
    public final KZTextView tvSalary;
    public final KZTextView tvSalaryUnit;
    public final TextView tvTime;
    public final TextView tvWorkExperience;
    private final ConstraintLayout rootView;

    private SalaryDetailItemV3Binding(ConstraintLayout rootView, ConstraintLayout clSalaryParent, View salaryDivider, TextView tvMonthAverage, TextView tvPosition, KZTextView tvSalary, KZTextView tvSalaryUnit, TextView tvTime, TextView tvWorkExperience) {
        this.rootView = rootView;
        this.clSalaryParent = clSalaryParent;
        this.salaryDivider = salaryDivider;
        this.tvMonthAverage = tvMonthAverage;
        this.tvPosition = tvPosition;
        this.tvSalary = tvSalary;
        this.tvSalaryUnit = tvSalaryUnit;
        this.tvTime = tvTime;
        this.tvWorkExperience = tvWorkExperience;
    }

    public static SalaryDetailItemV3Binding bind(View view) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout fails before
        // any missing child is detected.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // Each step sets missingId before searching, so a null result leaves the failing id in
        // place. For example, if tv_salary is absent, the throw names tv_salary and
        // tv_salary_unit, tv_time and tv_work_experience are never looked up.
        int missingId = R.id.salary_divider;
        View salaryDivider = ViewBindings.findChildViewById(view, missingId);
        if (salaryDivider != null) {
            missingId = R.id.tv_month_average;
            TextView tvMonthAverage = ViewBindings.findChildViewById(view, missingId);
            if (tvMonthAverage != null) {
                missingId = R.id.tv_position;
                TextView tvPosition = ViewBindings.findChildViewById(view, missingId);
                if (tvPosition != null) {
                    missingId = R.id.tv_salary;
                    KZTextView tvSalary = ViewBindings.findChildViewById(view, missingId);
                    if (tvSalary != null) {
                        missingId = R.id.tv_salary_unit;
                        KZTextView tvSalaryUnit = ViewBindings.findChildViewById(view, missingId);
                        if (tvSalaryUnit != null) {
                            missingId = R.id.tv_time;
                            TextView tvTime = ViewBindings.findChildViewById(view, missingId);
                            if (tvTime != null) {
                                missingId = R.id.tv_work_experience;
                                TextView tvWorkExperience = ViewBindings.findChildViewById(view, missingId);
                                if (tvWorkExperience != null) {
                                    // Reached only when all seven lookups succeed. The root fills
                                    // both the first and second parameters.
                                    return new SalaryDetailItemV3Binding(constraintLayout, constraintLayout, salaryDivider, tvMonthAverage, tvPosition, tvSalary, tvSalaryUnit, tvTime, tvWorkExperience);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only failed lookups reach this point. getResourceName converts missingId into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static SalaryDetailItemV3Binding inflate(LayoutInflater layoutInflater) {
        // Passing a null parent leaves the row unattached, with no parent to build its root layout
        // params from.
        return inflate(layoutInflater, null, false);
    }

    public static SalaryDetailItemV3Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens below when attachToParent is
        // true, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.salary_detail_item_v3, viewGroup, false);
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
