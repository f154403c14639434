/*
 * Binds the company_time_line_head_view layout: a LinearLayout root holding a ComplexLineChart, a
 * ComplexLineChartScrollView and two TextViews for the month and its detail. inflate makes the
 * tree from the layout resource, optionally adds it to a parent, and always hands it to bind. bind
 * looks up the four children in a fixed order, tracking the current id so that a failure names the
 * first missing child. It builds the holder only when all four were found, and each reference is
 * kept in its own final field.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordera.renlebex.animator.R;
import com.melrotor.renlebex.app.kotlin.common.view.chart.ComplexLineChart;
import com.melrotor.renlebex.app.kotlin.common.view.chart.ComplexLineChartScrollView;

public final class CompanyTimeLineHeadViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ComplexLineChart lineChart;

    @NonNull
    public final ComplexLineChartScrollView lineScrollView;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvMonthDetail;

    private CompanyTimeLineHeadViewBinding(@NonNull LinearLayout rootView, @NonNull ComplexLineChart lineChart, @NonNull ComplexLineChartScrollView lineScrollView, @NonNull TextView tvMonth, @NonNull TextView tvMonthDetail) {
        this.rootView = rootView;
        this.lineChart = lineChart;
        this.lineScrollView = lineScrollView;
        this.tvMonth = tvMonth;
        this.tvMonthDetail = tvMonthDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in this order: line_chart, line_scroll_view, tv_month, tv_month_detail. The
     * constructor is reached only in the innermost branch, so a failure leaves no partly filled
     * object behind.
     */
    public static CompanyTimeLineHeadViewBinding bind(@NonNull View view) {
        int id = R.id.line_chart;
        ComplexLineChart complexLineChart = ViewBindings.findChildViewById(view, R.id.line_chart);
        if (complexLineChart != null) {
            // id moves forward before each lookup; for example, if line_chart is found but
            // line_scroll_view is missing, the throw reports line_scroll_view and the two month
            // views are never searched.
            id = R.id.line_scroll_view;
            ComplexLineChartScrollView complexLineChartScrollView = ViewBindings.findChildViewById(view, R.id.line_scroll_view);
            if (complexLineChartScrollView != null) {
                id = R.id.tv_month;
                TextView tvMonth = ViewBindings.findChildViewById(view, R.id.tv_month);
                if (tvMonth != null) {
                    id = R.id.tv_month_detail;
                    TextView tvMonthDetail = ViewBindings.findChildViewById(view, R.id.tv_month_detail);
                    if (tvMonthDetail != null) {
                        // The root is cast to LinearLayout only after all four lookups succeed; a
                        // root of another type throws ClassCastException here.
                        return new CompanyTimeLineHeadViewBinding((LinearLayout) view, complexLineChart, complexLineChartScrollView, tvMonth, tvMonthDetail);
                    }
                }
            }
        }
        // Reached only from a null lookup; getResourceName turns the int in id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CompanyTimeLineHeadViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static CompanyTimeLineHeadViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates unattached and attaches separately, so the view passed to bind is always the
        // layout root; if attachToParent is true and viewGroup is null, addView throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.company_time_line_head_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
