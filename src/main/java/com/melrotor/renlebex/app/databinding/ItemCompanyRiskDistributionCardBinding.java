/*
 * Binds the risk distribution card layout to typed fields. bind looks up a bar chart, three circle
 * hint sub-layouts and a title, and stops at the first view it cannot find, naming that view in a
 * NullPointerException. Both inflate overloads build the tree from
 * R.layout.item_company_risk_distribution_card and then go through bind, so either entry point
 * checks the same required views. The root is cast to ShadowLayout and stored twice, as rootView
 * and as slCompanyRiskDistributionLayout.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.chart.barchart.BarChartSpaceBetween;

public final class ItemCompanyRiskDistributionCardBinding implements ViewBinding {
    public final BarChartSpaceBetween barChartRisk;
    /**
     * Each circle hint field wraps a child view through ViewCircleHintRiskBinding.bind. If that
     * nested bind throws, the exception leaves this bind before the later lookups run.
     */
    public final ViewCircleHintRiskBinding llHighCircleLayout;
    public final ViewCircleHintRiskBinding llLowCircleLayout;
    public final ViewCircleHintRiskBinding llMidCircleLayout;
    /**
     * This is the same object as rootView, because bind passes the root view for both constructor
     * arguments.
     */
    public final ShadowLayout slCompanyRiskDistributionLayout;
    private final ShadowLayout rootView;
    public final TextView tvTitle;

    private ItemCompanyRiskDistributionCardBinding(ShadowLayout shadowLayout, BarChartSpaceBetween barChartSpaceBetween, ViewCircleHintRiskBinding viewCircleHintRiskBinding, ViewCircleHintRiskBinding viewCircleHintRiskBinding2, ViewCircleHintRiskBinding viewCircleHintRiskBinding3, ShadowLayout shadowLayout2, TextView textView) {
        this.rootView = shadowLayout;
        this.barChartRisk = barChartSpaceBetween;
        this.llHighCircleLayout = viewCircleHintRiskBinding;
        this.llLowCircleLayout = viewCircleHintRiskBinding2;
        this.llMidCircleLayout = viewCircleHintRiskBinding3;
        this.slCompanyRiskDistributionLayout = shadowLayout2;
        this.tvTitle = textView;
    }

    public static ItemCompanyRiskDistributionCardBinding bind(View view) {
        // id always holds the resource id of the lookup in progress, so the throw at the end names
        // the first view that is missing. For example, if the bar chart is present but
        // ll_high_circle_layout is absent, id is R.id.ll_high_circle_layout and the message ends
        // in id/ll_high_circle_layout.
        int id = R.id.bar_chart_risk;
        BarChartSpaceBetween barChartSpaceBetween = ViewBindings.findChildViewById(view, R.id.bar_chart_risk);
        if (barChartSpaceBetween != null) {
            id = R.id.ll_high_circle_layout;
            View highCircleView = ViewBindings.findChildViewById(view, R.id.ll_high_circle_layout);
            if (highCircleView != null) {
                ViewCircleHintRiskBinding highCircleBinding = ViewCircleHintRiskBinding.bind(highCircleView);
                id = R.id.ll_low_circle_layout;
                View lowCircleView = ViewBindings.findChildViewById(view, R.id.ll_low_circle_layout);
                if (lowCircleView != null) {
                    ViewCircleHintRiskBinding lowCircleBinding = ViewCircleHintRiskBinding.bind(lowCircleView);
                    id = R.id.ll_mid_circle_layout;
                    View midCircleView = ViewBindings.findChildViewById(view, R.id.ll_mid_circle_layout);
                    if (midCircleView != null) {
                        ViewCircleHintRiskBinding midCircleBinding = ViewCircleHintRiskBinding.bind(midCircleView);
                        // The root is cast only after the chart and the three circle lookups
                        // succeed. A tree missing one of those fails with NullPointerException
                        // even when its root is not a ShadowLayout. Otherwise, a root of another
                        // class fails here with ClassCastException.
                        ShadowLayout shadowLayout = (ShadowLayout) view;
                        id = R.id.tv_title;
                        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (textView != null) {
                            return new ItemCompanyRiskDistributionCardBinding(shadowLayout, barChartSpaceBetween, highCircleBinding, lowCircleBinding, midCircleBinding, shadowLayout, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemCompanyRiskDistributionCardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemCompanyRiskDistributionCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout parameters during inflation, since attachToRoot is
        // always false. Attaching is done separately by addView, so the inflated root itself is
        // what gets bound. Passing attachToParent as true requires a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.item_company_risk_distribution_card, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ShadowLayout getRoot() {
        return this.rootView;
    }
}
