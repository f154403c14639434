/*
 * Holds typed references to a panel under a ConstraintLayout root that is also exposed as
 * clPersonalTurnover: an ImageView, two line charts of different classes, six TextViews and a
 * SuperTextView. Callers inflate layout_personal_turnover or pass an existing view to bind, which
 * casts the root first, checks ten children by id in field order and throws a NullPointerException
 * naming the first missing one. Fields are final and set once by the private constructor.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.chart.linechart.LineChart;

public final class LayoutPersonalTurnoverBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind takes it from the root cast.
     */
    public final ConstraintLayout clPersonalTurnover;

    public final ImageView ivPersonTurnover;

    /**
     * This LineChart is the class imported from com.melrotor.renlebex.chart.linechart; the next
     * field is a different class with the same simple name, so it is written fully qualified.
     */
    public final LineChart lineChart;

    public final com.kz.renlebex.charting.charts.LineChart lineChartPersonTurnover;

    public final TextView tvAverageName;

    public final TextView tvCompanyName;

    public final TextView tvInflowHint;

    public final TextView tvMemberTranslateDesc;

    public final TextView tvOutflowHint;

    public final TextView tvPersonTranslate;

    /**
     * Declared as SuperTextView, so the view with id v_flag_personal_turnover must be one, or bind
     * fails with ClassCastException.
     */
    public final SuperTextView vFlagPersonalTurnover;

    private LayoutPersonalTurnoverBinding(ConstraintLayout rootView,
            ConstraintLayout clPersonalTurnover, ImageView ivPersonTurnover, LineChart lineChart,
            com.kz.renlebex.charting.charts.LineChart lineChartPersonTurnover, TextView tvAverageName,
            TextView tvCompanyName, TextView tvInflowHint, TextView tvMemberTranslateDesc,
            TextView tvOutflowHint, TextView tvPersonTranslate, SuperTextView vFlagPersonalTurnover) {
        this.rootView = rootView;
        this.clPersonalTurnover = clPersonalTurnover;
        this.ivPersonTurnover = ivPersonTurnover;
        this.lineChart = lineChart;
        this.lineChartPersonTurnover = lineChartPersonTurnover;
        this.tvAverageName = tvAverageName;
        this.tvCompanyName = tvCompanyName;
        this.tvInflowHint = tvInflowHint;
        this.tvMemberTranslateDesc = tvMemberTranslateDesc;
        this.tvOutflowHint = tvOutflowHint;
        this.tvPersonTranslate = tvPersonTranslate;
        this.vFlagPersonalTurnover = vFlagPersonalTurnover;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Because the lookup's generic type comes from each local's declared type, a found view of the
     * wrong class fails with ClassCastException at that assignment, not with the missing-view
     * NullPointerException.
     */
    public static LayoutPersonalTurnoverBinding bind(View rootView) {
        // Each lookup sets id first so the error can name the missing view.
        int id;
        missingId: {
            ConstraintLayout clPersonalTurnover = (ConstraintLayout) rootView;

            id = R.id.iv_person_turnover;
            ImageView ivPersonTurnover = ViewBindings.findChildViewById(rootView, id);
            if (ivPersonTurnover == null) {
                break missingId;
            }

            id = R.id.line_chart;
            // line_chart must resolve to the imported LineChart class; line_chart_person_turnover,
            // checked next, must resolve to the fully qualified one.
            LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }

            id = R.id.line_chart_person_turnover;
            com.kz.renlebex.charting.charts.LineChart lineChartPersonTurnover =
                    ViewBindings.findChildViewById(rootView, id);
            if (lineChartPersonTurnover == null) {
                break missingId;
            }

            id = R.id.tv_average_name;
            TextView tvAverageName = ViewBindings.findChildViewById(rootView, id);
            if (tvAverageName == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_inflow_hint;
            TextView tvInflowHint = ViewBindings.findChildViewById(rootView, id);
            if (tvInflowHint == null) {
                break missingId;
            }

            id = R.id.tv_member_translate_desc;
            TextView tvMemberTranslateDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberTranslateDesc == null) {
                break missingId;
            }

            id = R.id.tv_outflow_hint;
            TextView tvOutflowHint = ViewBindings.findChildViewById(rootView, id);
            if (tvOutflowHint == null) {
                break missingId;
            }

            id = R.id.tv_person_translate;
            TextView tvPersonTranslate = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonTranslate == null) {
                break missingId;
            }

            id = R.id.v_flag_personal_turnover;
            SuperTextView vFlagPersonalTurnover = ViewBindings.findChildViewById(rootView, id);
            if (vFlagPersonalTurnover == null) {
                break missingId;
            }

            // Ten children plus the root reach the constructor; clPersonalTurnover and the first
            // argument are the same view.
            return new LayoutPersonalTurnoverBinding((ConstraintLayout) rootView,
                    clPersonalTurnover, ivPersonTurnover, lineChart, lineChartPersonTurnover,
                    tvAverageName, tvCompanyName, tvInflowHint, tvMemberTranslateDesc,
                    tvOutflowHint, tvPersonTranslate, vFlagPersonalTurnover);
        }
        // Reached only through a break, so id names the first view not found; e.g. with
        // tv_company_name absent and the earlier four present, the message ends in a name of the
        // form package:id/tv_company_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutPersonalTurnoverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutPersonalTurnoverBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here so root is the layout's own ConstraintLayout; the parent, if
        // given, only supplies layout params until addView.
        View root = inflater.inflate(R.layout.layout_personal_turnover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
