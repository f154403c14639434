/*
 * Wraps the company_salary_head_experience_distribution layout, a LinearLayout root that holds a
 * VerticalBarChartV3, three TextViews, two DashViews and a plain View. inflate builds and
 * optionally attaches the tree, then passes it to bind. bind looks up the seven children in a
 * fixed order and builds the object only if every one is present. Otherwise it throws with the
 * resource name of the first one missing. The root itself is exposed twice, through getRoot and
 * through clOthersChart.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.chart.barchart.VerticalBarChartV3;
import com.melrotor.renlebex.view.DashView;

public final class CompanySalaryHeadExperienceDistributionBinding implements ViewBinding {
    /**
     * Not found by id: bind sets it to the root LinearLayout, so it is the same object that
     * getRoot returns.
     */
    public final LinearLayout clOthersChart;
    private final LinearLayout rootView;
    public final VerticalBarChartV3 salaryChart;
    public final TextView tvCompanyAverageExample;
    public final TextView tvIndustryAverageExample;
    public final TextView tvMiddleExample;
    public final DashView vCompanyAverage;
    public final DashView vIndustryAverage;
    /**
     * Typed as a plain View, so any view class carrying v_middle satisfies the lookup; callers get
     * only the View API on it.
     */
    public final View vMiddle;

    private CompanySalaryHeadExperienceDistributionBinding(LinearLayout rootView, LinearLayout clOthersChart, VerticalBarChartV3 salaryChart, TextView tvCompanyAverageExample, TextView tvIndustryAverageExample, TextView tvMiddleExample, DashView vCompanyAverage, DashView vIndustryAverage, View vMiddle) {
        this.rootView = rootView;
        this.clOthersChart = clOthersChart;
        this.salaryChart = salaryChart;
        this.tvCompanyAverageExample = tvCompanyAverageExample;
        this.tvIndustryAverageExample = tvIndustryAverageExample;
        this.tvMiddleExample = tvMiddleExample;
        this.vCompanyAverage = vCompanyAverage;
        this.vIndustryAverage = vIndustryAverage;
        this.vMiddle = vMiddle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CompanySalaryHeadExperienceDistributionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompanySalaryHeadExperienceDistributionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater size the root for that
        // parent while still returning the inflated view itself.
        View root = inflater.inflate(R.layout.company_salary_head_experience_distribution, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup below must succeed; a null result at any step skips the rest and lands on the
     * throw at the end.
     */
    public static CompanySalaryHeadExperienceDistributionBinding bind(View rootView) {
        // Cast before the lookups, so a wrong root type throws ClassCastException ahead of any
        // missing-view error.
        LinearLayout linearLayout = (LinearLayout) rootView;
        // i is updated before each lookup. For example, with salary_chart and the three TextViews
        // found but v_company_average missing, i is left at R.id.v_company_average and the message
        // names it.
        int i = R.id.salary_chart;
        VerticalBarChartV3 verticalBarChartV3 = ViewBindings.findChildViewById(rootView, R.id.salary_chart);
        if (verticalBarChartV3 != null) {
            i = R.id.tv_company_average_example;
            TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_company_average_example);
            if (textView != null) {
                i = R.id.tv_industry_average_example;
                TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.tv_industry_average_example);
                if (textView2 != null) {
                    i = R.id.tv_middle_example;
                    TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.tv_middle_example);
                    if (textView3 != null) {
                        i = R.id.v_company_average;
                        DashView dashView = ViewBindings.findChildViewById(rootView, R.id.v_company_average);
                        if (dashView != null) {
                            i = R.id.v_industry_average;
                            DashView dashView2 = ViewBindings.findChildViewById(rootView, R.id.v_industry_average);
                            if (dashView2 != null) {
                                i = R.id.v_middle;
                                // findChildViewById is generic, so the result is assigned directly
                                // as View here and as the chart and DashView types above, without
                                // an explicit cast.
                                View middleView = ViewBindings.findChildViewById(rootView, R.id.v_middle);
                                if (middleView != null) {
                                    // The root LinearLayout fills both rootView and clOthersChart.
                                    // The remaining arguments follow the lookup order.
                                    return new CompanySalaryHeadExperienceDistributionBinding(linearLayout, linearLayout, verticalBarChartV3, textView, textView2, textView3, dashView, dashView2, middleView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null; getResourceName turns i into its
        // package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
