/*
 * Binds the search_salary_position_item_v4 layout: a ShadowLayout root with a
 * LittleVerticalBarChart and four text views, one of which is a KZTextView. bind checks five ids
 * in order, throws on the first missing one, and casts the root only after all are found. inflate
 * inflates the layout and delegates to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.app.kotlin.common.view.textview.KZTextView;
import com.melrotor.renlebex.chart.barchart.LittleVerticalBarChart;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchSalaryPositionItemV4Binding implements ViewBinding {
    public final LittleVerticalBarChart littleChart;
    private final ShadowLayout rootView;
    public final TextView tvAverage;
    /**
     * Declared as KZTextView, unlike the other text fields, so bind requires the tv_average_salary
     * view to be of that class.
     */
    public final KZTextView tvAverageSalary;
    public final TextView tvCompanyName;
    public final TextView tvShortName;

    private SearchSalaryPositionItemV4Binding(ShadowLayout shadowLayout, LittleVerticalBarChart littleVerticalBarChart, TextView textView, KZTextView kZTextView, TextView textView2, TextView textView3) {
        this.rootView = shadowLayout;
        this.littleChart = littleVerticalBarChart;
        this.tvAverage = textView;
        this.tvAverageSalary = kZTextView;
        this.tvCompanyName = textView2;
        this.tvShortName = textView3;
    }

    public static SearchSalaryPositionItemV4Binding bind(View view) {
        // i holds the id under lookup. For example, if tv_company_name is missing, the chain stops
        // there, the message names tv_company_name, and tv_short_name is never searched.
        int i = R.id.little_chart;
        LittleVerticalBarChart littleVerticalBarChart = ViewBindings.findChildViewById(view, i);
        if (littleVerticalBarChart != null) {
            i = R.id.tv_average;
            TextView textView = ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.tv_average_salary;
                // The generic result is cast when assigned. A plain TextView under this id throws
                // ClassCastException here instead of reaching the null check.
                KZTextView kZTextView = ViewBindings.findChildViewById(view, i);
                if (kZTextView != null) {
                    i = R.id.tv_company_name;
                    TextView textView2 = ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.tv_short_name;
                        TextView textView3 = ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            // The root cast comes last, after all five children are found.
                            return new SearchSalaryPositionItemV4Binding((ShadowLayout) view, littleVerticalBarChart, textView, kZTextView, textView2, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static SearchSalaryPositionItemV4Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attachment is done with addView when attachToParent is true, so passing attachToParent true with a null viewGroup
     * throws NullPointerException.
     */
    public static SearchSalaryPositionItemV4Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.search_salary_position_item_v4, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ShadowLayout getRoot() {
        return this.rootView;
    }
}
