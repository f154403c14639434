/*
 * Collects the views of the education-requirement layout (a LinearLayout, a PieChartView, a
 * CListView, a title TextView and a SuperTextView flag) under a ConstraintLayout root. inflate
 * builds the layout and passes it to bind, which checks the five children in order. If all are
 * present, bind returns the holder; the first absent one ends in a NullPointerException carrying
 * its resource name.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.chart.piechart.PieChartView;
import com.melrotor.renlebex.view.scroll.CListView;

public final class LayoutEduRequirementBinding implements ViewBinding {
    /**
     * Same object as rootView; no separate container is looked up for it.
     */
    public final ConstraintLayout clEduRequire;
    /**
     * Typed as LinearLayout, so the view with this ID must be a LinearLayout or a subclass, or
     * bind throws ClassCastException.
     */
    public final LinearLayout pclEduRequire;
    public final PieChartView pieChart;
    public final CListView pieDescListView;
    private final ConstraintLayout rootView;
    public final TextView tvEduRequire;
    public final SuperTextView vFlagEduRequire;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private LayoutEduRequirementBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, LinearLayout linearLayout, PieChartView pieChartView, CListView cListView, TextView textView, SuperTextView superTextView) {
        this.rootView = constraintLayout;
        this.clEduRequire = constraintLayout2;
        this.pclEduRequire = linearLayout;
        this.pieChart = pieChartView;
        this.pieDescListView = cListView;
        this.tvEduRequire = textView;
        this.vFlagEduRequire = superTextView;
    }

    public static LayoutEduRequirementBinding bind(View view) {
        // Reassigned before each lookup; with pie_desc_list_view absent, the throw names it after
        // pcl_edu_require and pie_chart were found, and the last two lookups are skipped.
        int missingId = R.id.pcl_edu_require;
        // The root is cast before any lookup, so a root of another class fails before any child is
        // checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.pcl_edu_require);
        if (linearLayout != null) {
            missingId = R.id.pie_chart;
            PieChartView pieChartView = ViewBindings.findChildViewById(view, R.id.pie_chart);
            if (pieChartView != null) {
                missingId = R.id.pie_desc_list_view;
                CListView cListView = ViewBindings.findChildViewById(view, R.id.pie_desc_list_view);
                if (cListView != null) {
                    missingId = R.id.tv_edu_require;
                    TextView textView = ViewBindings.findChildViewById(view, R.id.tv_edu_require);
                    if (textView != null) {
                        missingId = R.id.v_flag_edu_require;
                        SuperTextView superTextView = ViewBindings.findChildViewById(view, R.id.v_flag_edu_require);
                        if (superTextView != null) {
                            // The root is passed twice, once as rootView and once as clEduRequire.
                            return new LayoutEduRequirementBinding(constraintLayout, constraintLayout, linearLayout, pieChartView, cListView, textView, superTextView);
                        }
                    }
                }
            }
        }
        // getResourceName converts the stored ID into a package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static LayoutEduRequirementBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the result is detached and has no parent-derived layout
        // parameters.
        return inflate(layoutInflater, null, false);
    }

    public static LayoutEduRequirementBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the new view, not the parent, is returned for bind;
        // attaching by hand requires viewGroup to be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.layout_edu_requirement, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
