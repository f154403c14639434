/*
 * Wraps the work-city layout so callers reach its chart, two text views and flag view through
 * typed fields instead of repeated ID lookups. Both inflate overloads inflate the layout and pass
 * the result to bind. bind checks each required child in a fixed order and builds the immutable
 * holder only when every one is present; otherwise it throws, naming the first missing ID.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.chart.KZHorizonBarChart;

public final class LayoutCompanyWorkCityBinding implements ViewBinding {
    public final KZHorizonBarChart bhcWorkCity;
    /**
     * Holds the same object as rootView, since bind passes the cast root for both constructor
     * arguments.
     */
    public final ConstraintLayout clWorkCity;
    private final ConstraintLayout rootView;
    public final TextView tvWorkCity;
    public final TextView tvWorkCityHint;
    public final SuperTextView vFlagWorkCity;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private LayoutCompanyWorkCityBinding(ConstraintLayout constraintLayout, KZHorizonBarChart kZHorizonBarChart, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, SuperTextView superTextView) {
        this.rootView = constraintLayout;
        this.bhcWorkCity = kZHorizonBarChart;
        this.clWorkCity = constraintLayout2;
        this.tvWorkCity = textView;
        this.tvWorkCityHint = textView2;
        this.vFlagWorkCity = superTextView;
    }

    public static LayoutCompanyWorkCityBinding bind(View view) {
        // missingId is reassigned just before each lookup, so the throw below reports the exact
        // lookup that returned null; e.g. a layout lacking tv_work_city_hint fails with that
        // resource name even though bhc_work_city and tv_work_city were found.
        int missingId = R.id.bhc_work_city;
        KZHorizonBarChart kZHorizonBarChart = ViewBindings.findChildViewById(view, R.id.bhc_work_city);
        if (kZHorizonBarChart != null) {
            // The root is cast only after the chart is found, and the cast throws
            // ClassCastException if the root is not a ConstraintLayout; a child of the wrong class
            // fails the same way at its assignment.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            missingId = R.id.tv_work_city;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_work_city);
            if (textView != null) {
                missingId = R.id.tv_work_city_hint;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_work_city_hint);
                if (textView2 != null) {
                    missingId = R.id.v_flag_work_city;
                    SuperTextView superTextView = ViewBindings.findChildViewById(view, R.id.v_flag_work_city);
                    if (superTextView != null) {
                        return new LayoutCompanyWorkCityBinding(constraintLayout, kZHorizonBarChart, constraintLayout, textView, textView2, superTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static LayoutCompanyWorkCityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutCompanyWorkCityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the new view rather than the parent, which
        // bind needs; attaching is done by hand, and a true flag with a null parent throws
        // NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.layout_company_work_city, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
