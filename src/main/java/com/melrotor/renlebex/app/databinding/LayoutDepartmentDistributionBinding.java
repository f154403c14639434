/*
 * Binds the department-distribution layout, exposing its VerticalBarChart, title text view and
 * SuperTextView flag as final fields. inflate produces a detached view, optionally adds it to a
 * parent, and hands it to bind. bind resolves the three required children one after another and
 * either constructs the holder or throws for the first absent one.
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
import com.melrotor.renlebex.chart.barchart.VerticalBarChart;

public final class LayoutDepartmentDistributionBinding implements ViewBinding {
    public final VerticalBarChart bvcDepartDistribution;
    /**
     * Not a separate child: bind stores the root itself here as well as in rootView.
     */
    public final ConstraintLayout clDepartmentDistribution;
    private final ConstraintLayout rootView;
    public final TextView tvDepartDistribution;
    public final SuperTextView vFlagDepart;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private LayoutDepartmentDistributionBinding(ConstraintLayout constraintLayout, VerticalBarChart verticalBarChart, ConstraintLayout constraintLayout2, TextView textView, SuperTextView superTextView) {
        this.rootView = constraintLayout;
        this.bvcDepartDistribution = verticalBarChart;
        this.clDepartmentDistribution = constraintLayout2;
        this.tvDepartDistribution = textView;
        this.vFlagDepart = superTextView;
    }

    public static LayoutDepartmentDistributionBinding bind(View view) {
        // The root is cast only once the chart lookup succeeds, so a layout missing
        // bvc_depart_distribution reports that ID rather than failing on the cast.
        int missingId = R.id.bvc_depart_distribution;
        VerticalBarChart verticalBarChart = ViewBindings.findChildViewById(view, R.id.bvc_depart_distribution);
        if (verticalBarChart != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            missingId = R.id.tv_depart_distribution;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_depart_distribution);
            if (textView != null) {
                missingId = R.id.v_flag_depart;
                SuperTextView superTextView = ViewBindings.findChildViewById(view, R.id.v_flag_depart);
                if (superTextView != null) {
                    return new LayoutDepartmentDistributionBinding(constraintLayout, verticalBarChart, constraintLayout, textView, superTextView);
                }
            }
        }
        // Reached when any lookup returned null; missingId still holds that lookup's ID, e.g.
        // v_flag_depart when only the flag is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static LayoutDepartmentDistributionBinding inflate(LayoutInflater layoutInflater) {
        // Equivalent to inflating with no parent, so the returned root is unattached and gets no
        // parent-derived layout parameters.
        return inflate(layoutInflater, null, false);
    }

    public static LayoutDepartmentDistributionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps inflate returning the new view rather than the parent; addView then
        // attaches it, which requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.layout_department_distribution, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
