/*
 * Binds the salary_chart_layout view tree, a ConstraintLayout root holding two KZTextView labels
 * and a VerticalBarChartV3 chart. bind looks up the three children by id and builds the holder
 * only when every one exists; otherwise it throws with the resource name of the first one it could
 * not find. Both inflate overloads inflate the layout and then delegate to bind. The root is
 * exposed twice, through getRoot and through the public salaryChartArea field.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.textview.KZTextView;
import com.melrotor.renlebex.chart.barchart.VerticalBarChartV3;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SalaryChartLayoutBinding implements ViewBinding {
    /**
     * Holds the same object as rootView, because bind passes the cast root for both arguments.
     */
    public final ConstraintLayout salaryChartArea;
    private final ConstraintLayout rootView;
    public final KZTextView tvHeightSalary;
    public final KZTextView tvLowestSalary;
    public final VerticalBarChartV3 vbcSalary;

    private SalaryChartLayoutBinding(ConstraintLayout rootView, ConstraintLayout salaryChartArea, KZTextView tvHeightSalary, KZTextView tvLowestSalary, VerticalBarChartV3 vbcSalary) {
        this.rootView = rootView;
        this.salaryChartArea = salaryChartArea;
        this.tvHeightSalary = tvHeightSalary;
        this.tvLowestSalary = tvLowestSalary;
        this.vbcSalary = vbcSalary;
    }

    public static SalaryChartLayoutBinding bind(View view) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // before any missing child can be reported.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // missingId is reassigned before each lookup, so at the throw it holds the first id that
        // was not found. For example, if tv_height_salary is found but tv_lowest_salary is not,
        // the message names tv_lowest_salary and vbc_salary is never searched.
        int missingId = R.id.tv_height_salary;
        KZTextView tvHeightSalary = ViewBindings.findChildViewById(view, missingId);
        if (tvHeightSalary != null) {
            missingId = R.id.tv_lowest_salary;
            KZTextView tvLowestSalary = ViewBindings.findChildViewById(view, missingId);
            if (tvLowestSalary != null) {
                missingId = R.id.vbc_salary;
                VerticalBarChartV3 vbcSalary = ViewBindings.findChildViewById(view, missingId);
                if (vbcSalary != null) {
                    return new SalaryChartLayoutBinding(constraintLayout, constraintLayout, tvHeightSalary, tvLowestSalary, vbcSalary);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static SalaryChartLayoutBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means the view is not attached and has no parent to build its root layout
        // params from.
        return inflate(layoutInflater, null, false);
    }

    public static SalaryChartLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout params, with attachToRoot false. The addView below
        // does the attaching, which needs a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.salary_chart_layout, viewGroup, false);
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
