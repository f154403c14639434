/*
 * Wraps the views of the company_enterpise_salary_distribution_layout resource in one object with
 * a typed field for each child. Callers either inflate the layout through inflate, which hands the
 * new root to bind, or pass an already-inflated root straight to bind. bind resolves every child
 * id in a fixed order, and the private constructor receives references only once all twenty-two
 * have been found, so a returned binding has no null fields. The binding keeps no state beyond
 * these final references, and getRoot returns the outer layout they sit inside.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.textview.KZTextView;
import com.melrotor.renlebex.chart.barchart.LittleVerticalBarChart;
import com.melrotor.renlebex.chart.barchart.VerticalBarChartV3;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;
import com.melrotor.renlebex.view.layout.round.KZLinearLayout;

/**
 * Implements ViewBinding so that code accepting any binding can reach the root through getRoot.
 * Every view field is final and is set once, in the constructor.
 */
public final class CompanyEnterpiseSalaryDistributionLayoutBinding implements ViewBinding {

    /**
     * The field name keeps the leading capital of its id, KzClDesLayout. The other fields are
     * camel-cased from snake_case ids such as cl_salary_parent.
     */
    @NonNull
    public final KZConstraintLayout KzClDesLayout;

    @NonNull
    public final ConstraintLayout clSalaryDistributionNoData;

    @NonNull
    public final ConstraintLayout clSalaryParent;

    @NonNull
    public final ConstraintLayout clSalaryUser;

    @NonNull
    public final ImageView ivEmptySalaryDistribution;

    @NonNull
    public final LittleVerticalBarChart littleChart;

    @NonNull
    public final SuperTextView svWriteSalary;

    @NonNull
    public final TextView tvAverage;

    @NonNull
    public final KZTextView tvAverageCount;

    @NonNull
    public final KZTextView tvAverageCountHint;

    @NonNull
    public final KZTextView tvAverageSalaryParent;

    @NonNull
    public final TextView tvCheckMoreSalary;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvEmptySalaryDistribution;

    @NonNull
    public final KZTextView tvHeightSalary;

    @NonNull
    public final KZTextView tvLowestSalary;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvRecruitSalary;

    @NonNull
    public final TextView tvSalaryDesc;

    @NonNull
    public final TextView tvSourceDesc;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final VerticalBarChartV3 vbcSalary;

    /**
     * Private, unlike the child fields, so outside code reaches it only through getRoot. Its type
     * is the concrete KZLinearLayout that bind casts the root to.
     */
    @NonNull
    private final KZLinearLayout rootView;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null. The arguments follow the field order, and the body does nothing but assign them.
     */
    private CompanyEnterpiseSalaryDistributionLayoutBinding(@NonNull KZLinearLayout rootView,
            @NonNull KZConstraintLayout KzClDesLayout, @NonNull ConstraintLayout clSalaryDistributionNoData,
            @NonNull ConstraintLayout clSalaryParent, @NonNull ConstraintLayout clSalaryUser,
            @NonNull ImageView ivEmptySalaryDistribution, @NonNull LittleVerticalBarChart littleChart,
            @NonNull SuperTextView svWriteSalary, @NonNull TextView tvAverage, @NonNull KZTextView tvAverageCount,
            @NonNull KZTextView tvAverageCountHint, @NonNull KZTextView tvAverageSalaryParent,
            @NonNull TextView tvCheckMoreSalary, @NonNull TextView tvDesc,
            @NonNull TextView tvEmptySalaryDistribution, @NonNull KZTextView tvHeightSalary,
            @NonNull KZTextView tvLowestSalary, @NonNull TextView tvPosition, @NonNull TextView tvRecruitSalary,
            @NonNull TextView tvSalaryDesc, @NonNull TextView tvSourceDesc, @NonNull TextView tvUnit,
            @NonNull VerticalBarChartV3 vbcSalary) {
        this.rootView = rootView;
        this.KzClDesLayout = KzClDesLayout;
        this.clSalaryDistributionNoData = clSalaryDistributionNoData;
        this.clSalaryParent = clSalaryParent;
        this.clSalaryUser = clSalaryUser;
        this.ivEmptySalaryDistribution = ivEmptySalaryDistribution;
        this.littleChart = littleChart;
        this.svWriteSalary = svWriteSalary;
        this.tvAverage = tvAverage;
        this.tvAverageCount = tvAverageCount;
        this.tvAverageCountHint = tvAverageCountHint;
        this.tvAverageSalaryParent = tvAverageSalaryParent;
        this.tvCheckMoreSalary = tvCheckMoreSalary;
        this.tvDesc = tvDesc;
        this.tvEmptySalaryDistribution = tvEmptySalaryDistribution;
        this.tvHeightSalary = tvHeightSalary;
        this.tvLowestSalary = tvLowestSalary;
        this.tvPosition = tvPosition;
        this.tvRecruitSalary = tvRecruitSalary;
        this.tvSalaryDesc = tvSalaryDesc;
        this.tvSourceDesc = tvSourceDesc;
        this.tvUnit = tvUnit;
        this.vbcSalary = vbcSalary;
    }

    /**
     * Must be given a KZLinearLayout whose descendants carry all twenty-two ids. On the first
     * absent id it throws rather than return a partial binding.
     */
    @NonNull
    public static CompanyEnterpiseSalaryDistributionLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // The labeled block acts as a single failure exit. Each null check breaks out of it,
        // skipping the return, and control falls to the code after the block with id still holding
        // the id that failed.
        missingId: {
            id = R.id.KzClDesLayout;
            // ViewBindings.findChildViewById searches the children of rootView, so the root's own
            // id is not matched. A view found under the right id but of a different class fails
            // with ClassCastException at this assignment rather than returning null.
            KZConstraintLayout KzClDesLayout = ViewBindings.findChildViewById(rootView, R.id.KzClDesLayout);
            if (KzClDesLayout == null) {
                break missingId;
            }

            // Order matters only for error reporting. If both cl_salary_distribution_no_data and a
            // later id such as vbc_salary are absent, the exception names
            // cl_salary_distribution_no_data, because the checks stop at the first null.
            id = R.id.cl_salary_distribution_no_data;
            ConstraintLayout clSalaryDistributionNoData = ViewBindings.findChildViewById(rootView, R.id.cl_salary_distribution_no_data);
            if (clSalaryDistributionNoData == null) {
                break missingId;
            }

            id = R.id.cl_salary_parent;
            ConstraintLayout clSalaryParent = ViewBindings.findChildViewById(rootView, R.id.cl_salary_parent);
            if (clSalaryParent == null) {
                break missingId;
            }

            id = R.id.cl_salary_user;
            ConstraintLayout clSalaryUser = ViewBindings.findChildViewById(rootView, R.id.cl_salary_user);
            if (clSalaryUser == null) {
                break missingId;
            }

            id = R.id.iv_empty_salary_distribution;
            ImageView ivEmptySalaryDistribution = ViewBindings.findChildViewById(rootView, R.id.iv_empty_salary_distribution);
            if (ivEmptySalaryDistribution == null) {
                break missingId;
            }

            id = R.id.little_chart;
            LittleVerticalBarChart littleChart = ViewBindings.findChildViewById(rootView, R.id.little_chart);
            if (littleChart == null) {
                break missingId;
            }

            id = R.id.sv_write_salary;
            SuperTextView svWriteSalary = ViewBindings.findChildViewById(rootView, R.id.sv_write_salary);
            if (svWriteSalary == null) {
                break missingId;
            }

            id = R.id.tv_average;
            TextView tvAverage = ViewBindings.findChildViewById(rootView, R.id.tv_average);
            if (tvAverage == null) {
                break missingId;
            }

            id = R.id.tv_average_count;
            KZTextView tvAverageCount = ViewBindings.findChildViewById(rootView, R.id.tv_average_count);
            if (tvAverageCount == null) {
                break missingId;
            }

            id = R.id.tv_average_count_hint;
            KZTextView tvAverageCountHint = ViewBindings.findChildViewById(rootView, R.id.tv_average_count_hint);
            if (tvAverageCountHint == null) {
                break missingId;
            }

            id = R.id.tv_average_salary_parent;
            KZTextView tvAverageSalaryParent = ViewBindings.findChildViewById(rootView, R.id.tv_average_salary_parent);
            if (tvAverageSalaryParent == null) {
                break missingId;
            }

            id = R.id.tv_check_more_salary;
            TextView tvCheckMoreSalary = ViewBindings.findChildViewById(rootView, R.id.tv_check_more_salary);
            if (tvCheckMoreSalary == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_empty_salary_distribution;
            TextView tvEmptySalaryDistribution = ViewBindings.findChildViewById(rootView, R.id.tv_empty_salary_distribution);
            if (tvEmptySalaryDistribution == null) {
                break missingId;
            }

            id = R.id.tv_height_salary;
            KZTextView tvHeightSalary = ViewBindings.findChildViewById(rootView, R.id.tv_height_salary);
            if (tvHeightSalary == null) {
                break missingId;
            }

            id = R.id.tv_lowest_salary;
            KZTextView tvLowestSalary = ViewBindings.findChildViewById(rootView, R.id.tv_lowest_salary);
            if (tvLowestSalary == null) {
                break missingId;
            }

            id = R.id.tv_position;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, R.id.tv_position);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tv_recruit_salary;
            TextView tvRecruitSalary = ViewBindings.findChildViewById(rootView, R.id.tv_recruit_salary);
            if (tvRecruitSalary == null) {
                break missingId;
            }

            id = R.id.tv_salary_desc;
            TextView tvSalaryDesc = ViewBindings.findChildViewById(rootView, R.id.tv_salary_desc);
            if (tvSalaryDesc == null) {
                break missingId;
            }

            id = R.id.tv_source_desc;
            TextView tvSourceDesc = ViewBindings.findChildViewById(rootView, R.id.tv_source_desc);
            if (tvSourceDesc == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, R.id.tv_unit);
            if (tvUnit == null) {
                break missingId;
            }

            // This is the last lookup, so reaching the return below means all twenty-two checks
            // passed.
            id = R.id.vbc_salary;
            VerticalBarChartV3 vbcSalary = ViewBindings.findChildViewById(rootView, R.id.vbc_salary);
            if (vbcSalary == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a KZLinearLayout. A root of any other class
            // throws ClassCastException here even after every child was found.
            return new CompanyEnterpiseSalaryDistributionLayoutBinding((KZLinearLayout) rootView, KzClDesLayout,
                    clSalaryDistributionNoData, clSalaryParent, clSalaryUser, ivEmptySalaryDistribution, littleChart,
                    svWriteSalary, tvAverage, tvAverageCount, tvAverageCountHint, tvAverageSalaryParent,
                    tvCheckMoreSalary, tvDesc, tvEmptySalaryDistribution, tvHeightSalary, tvLowestSalary, tvPosition,
                    tvRecruitSalary, tvSalaryDesc, tvSourceDesc, tvUnit, vbcSalary);
        }
        // Turns the numeric id left by the failed step into its full resource name, so the message
        // reads like package:id/tv_unit rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached for the caller to place.
     */
    @NonNull
    public static CompanyEnterpiseSalaryDistributionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyEnterpiseSalaryDistributionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, even when the caller asked to attach, so the
        // inflater returns the layout's own root rather than the parent. The parent is still
        // passed so that the root receives layout params built for it.
        View root = inflater.inflate(R.layout.company_enterpise_salary_distribution_layout, parent, false);
        // Attaching by hand here means a non-null parent is required whenever attachToParent is
        // true. The view is added before bind runs, so if an id is missing the root stays attached
        // to parent while the exception propagates.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same KZLinearLayout on every call, narrowed from the View that ViewBinding
     * declares.
     */
    @NonNull
    @Override
    public KZLinearLayout getRoot() {
        return rootView;
    }
}
