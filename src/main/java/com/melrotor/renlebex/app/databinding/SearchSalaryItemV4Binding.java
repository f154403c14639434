/*
 * Binds the search_salary_item_v4 layout: a ShadowLayout root holding a header frame, a logo
 * image, a LittleVerticalBarChart and four text views. bind looks up seven ids in a fixed order,
 * throws NullPointerException on the first one missing, and casts the root only once all are
 * found. The inflate overloads inflate the layout and delegate to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.chart.barchart.LittleVerticalBarChart;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchSalaryItemV4Binding implements ViewBinding {
    public final FrameLayout flHeader;
    public final ImageView ivLogo;
    /**
     * Held as its own chart class, so callers can call its methods without a cast. Nothing here
     * gives it data.
     */
    public final LittleVerticalBarChart littleChart;
    private final ShadowLayout rootView;
    public final TextView tvAverage;
    public final TextView tvAverageSalary;
    public final TextView tvCompanyName;
    public final TextView tvShortName;

    private SearchSalaryItemV4Binding(ShadowLayout shadowLayout, FrameLayout frameLayout, ImageView imageView, LittleVerticalBarChart littleVerticalBarChart, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = shadowLayout;
        this.flHeader = frameLayout;
        this.ivLogo = imageView;
        this.littleChart = littleVerticalBarChart;
        this.tvAverage = textView;
        this.tvAverageSalary = textView2;
        this.tvCompanyName = textView3;
        this.tvShortName = textView4;
    }

    public static SearchSalaryItemV4Binding bind(View view) {
        // i tracks the id being looked up. If little_chart is absent, the throw reports
        // little_chart and the four text views are never searched.
        int i = R.id.fl_header;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.iv_logo;
            ImageView imageView = ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.little_chart;
                // Because the result is assigned to a LittleVerticalBarChart variable, a different
                // view class with this id causes ClassCastException here.
                LittleVerticalBarChart littleVerticalBarChart = ViewBindings.findChildViewById(view, i);
                if (littleVerticalBarChart != null) {
                    i = R.id.tv_average;
                    TextView textView = ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.tv_average_salary;
                        TextView textView2 = ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.tv_company_name;
                            TextView textView3 = ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                i = R.id.tv_short_name;
                                TextView textView4 = ViewBindings.findChildViewById(view, i);
                                if (textView4 != null) {
                                    // The root cast comes last, so a wrong root class shows up
                                    // only after all seven children are found.
                                    return new SearchSalaryItemV4Binding((ShadowLayout) view, frameLayout, imageView, littleVerticalBarChart, textView, textView2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static SearchSalaryItemV4Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * inflate is always called with attachToRoot false. Passing attachToParent true adds the view afterwards
     * and throws NullPointerException if viewGroup is null.
     */
    public static SearchSalaryItemV4Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.search_salary_item_v4, viewGroup, false);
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
