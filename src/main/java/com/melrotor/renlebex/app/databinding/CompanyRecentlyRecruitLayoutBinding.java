/*
 * Binds the views of the company_recently_recruit_layout resource to typed, final fields, so
 * callers can reach each widget without calling findViewById themselves. There are two ways to get
 * a binding: an inflate overload expands the layout and hands its root to bind, or a caller passes
 * an already inflated root straight to bind. bind looks up every child ID in a fixed order and
 * keeps the ID it is trying in one shared local. It throws as soon as a lookup returns null,
 * naming that ID. Only when all lookups succeed does it call the private constructor, which stores
 * the references; the root is reachable through both getRoot and llRecruitLayout.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kz.renlebex.charting.charts.LineChart;
import com.kz.renlebex.charting.charts.PieChart;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.EmptyStateView;
import com.melrotor.renlebex.app.kotlin.common.view.FastBlurView;
import com.melrotor.renlebex.chart.barchart.VerticalBarChartV3;
import com.melrotor.renlebex.view.layout.round.KZLinearLayout;
import com.melrotor.renlebex.view.refresh.QRecyclerView;
import com.melrotor.renlebex.view.scroll.CListView;

/**
 * Holds one reference per bound view. Every field is final and set once by the private
 * constructor, so a binding never changes which views it points to. bind returns only after all
 * its lookups pass, so no public view field of a returned binding is null. Instances come only
 * from bind or the two inflate overloads.
 */
public final class CompanyRecentlyRecruitLayoutBinding implements ViewBinding {

    /**
     * The inflated root, typed KZLinearLayout because bind casts its argument to that class;
     * getRoot returns it, and it is the same object stored in llRecruitLayout.
     */
    private final KZLinearLayout rootView;

    /**
     * RadioButton at R.id.btn_left, the first ID bind looks up; when several views are missing and
     * this is one of them, the error names btn_left.
     */
    public final RadioButton btnLeft;

    /**
     * RadioButton at R.id.btn_left_left_salary, looked up second and stored apart from
     * btnLeftSalary, which bind fetches under its own ID; changes made through one field leave the
     * other view untouched.
     */
    public final RadioButton btnLeftLeftSalary;

    /**
     * RadioButton at R.id.btn_left_recent3; as with every RadioButton field, a view of another
     * class at this ID makes bind throw ClassCastException instead of the missing-view error.
     */
    public final RadioButton btnLeftRecent3;

    /**
     * RadioButton at R.id.btn_left_salary, fetched after btnLeftRecent3 and before btnLeftTrend in
     * bind's fixed order.
     */
    public final RadioButton btnLeftSalary;

    /**
     * RadioButton at R.id.btn_left_trend; this class puts no button into any RadioGroup, so group
     * membership comes only from where the layout nests the button.
     */
    public final RadioButton btnLeftTrend;

    /**
     * RadioButton at R.id.btn_mid, the sixth lookup; its checked state starts as the layout
     * declares, since bind changes no view state.
     */
    public final RadioButton btnMid;

    /**
     * RadioButton at R.id.btn_mid_recent3; non-null in any returned binding, because bind throws
     * before construction when it is absent.
     */
    public final RadioButton btnMidRecent3;

    /**
     * RadioButton at R.id.btn_mid_salary, the ID used in bind's worked example of a failing
     * lookup.
     */
    public final RadioButton btnMidSalary;

    /**
     * RadioButton at R.id.btn_mid_trend; bind finds it at any depth below the root, not only among
     * the root's direct children.
     */
    public final RadioButton btnMidTrend;

    /**
     * RadioButton at R.id.btn_right; it shares the unsuffixed naming of btnLeft and btnMid, but
     * this class does not tie any of them to rgChangeType.
     */
    public final RadioButton btnRight;

    /**
     * RadioButton at R.id.btn_right_recent3; the field holds the on-screen view itself, so
     * listeners or text set through it act on the displayed button.
     */
    public final RadioButton btnRightRecent3;

    /**
     * RadioButton at R.id.btn_right_salary, the twelfth lookup in bind.
     */
    public final RadioButton btnRightSalary;

    /**
     * RadioButton at R.id.btn_right_trend, the last of the thirteen RadioButton lookups that open
     * bind.
     */
    public final RadioButton btnRightTrend;

    /**
     * ConstraintLayout at R.id.cl_recent3_recruit; its descendants can also be fields here, since
     * bind searches the whole tree under the root.
     */
    public final ConstraintLayout clRecent3Recruit;

    /**
     * ConstraintLayout at R.id.cl_recently_position_report; changing its visibility through this
     * field also shows or hides everything nested inside it.
     */
    public final ConstraintLayout clRecentlyPositionReport;

    /**
     * ConstraintLayout at R.id.cl_salary_distribution, fetched right after
     * clRecentlyPositionReport.
     */
    public final ConstraintLayout clSalaryDistribution;

    /**
     * CListView at R.id.desc_list_view; the view at that ID must be a CListView or a subclass of
     * it, or the assignment in bind throws ClassCastException.
     */
    public final CListView descListView;

    /**
     * EmptyStateView at R.id.empty_hot_position, the first of eight EmptyStateView lookups in
     * bind.
     */
    public final EmptyStateView emptyHotPosition;

    /**
     * EmptyStateView at R.id.empty_line_chat_recent_recruit, a separate view from
     * lineChatRecentRecruit; bind links the two in no way, so showing one does not hide the other.
     */
    public final EmptyStateView emptyLineChatRecentRecruit;

    /**
     * EmptyStateView at R.id.empty_pie_chart; like pieChart, it must be present for bind to
     * succeed, whatever data the screen later shows.
     */
    public final EmptyStateView emptyPieChart;

    /**
     * EmptyStateView at R.id.empty_position_composition, the fourth of the eight EmptyStateView
     * lookups.
     */
    public final EmptyStateView emptyPositionComposition;

    /**
     * EmptyStateView at R.id.empty_recent3_new_position; bind returns it as the layout built it,
     * so its initial visibility is the layout's.
     */
    public final EmptyStateView emptyRecent3NewPosition;

    /**
     * EmptyStateView at R.id.empty_recently_position_report, looked up right after
     * emptyRecent3NewPosition.
     */
    public final EmptyStateView emptyRecentlyPositionReport;

    /**
     * EmptyStateView at R.id.empty_salary_distribution, the seventh EmptyStateView lookup.
     */
    public final EmptyStateView emptySalaryDistribution;

    /**
     * EmptyStateView at R.id.empty_work_city, the last EmptyStateView lookup; if only this one is
     * absent, the error names empty_work_city after the seven before it were found.
     */
    public final EmptyStateView emptyWorkCity;

    /**
     * ImageView at R.id.iv_position_composition; any subclass of ImageView at that ID also passes
     * the cast in bind.
     */
    public final ImageView ivPositionComposition;

    /**
     * LineChart from the com.kz charting package at R.id.line_chat_recent_recruit; bind makes no
     * chart calls, so data, axes and styling are left to the caller.
     */
    public final LineChart lineChatRecentRecruit;

    /**
     * Plain View at R.id.line_right; because the field type is View, any widget class at that ID
     * binds, and only its absence fails bind.
     */
    public final View lineRight;

    /**
     * LinearLayout at R.id.ll_position_count; any subclass of LinearLayout at that ID also binds.
     */
    public final LinearLayout llPositionCount;

    /**
     * ConstraintLayout at R.id.ll_recently_recruit despite the ll prefix; the cast in bind follows
     * the declared ConstraintLayout type, not the name.
     */
    public final ConstraintLayout llRecentlyRecruit;

    /**
     * ConstraintLayout at R.id.ll_recruit_display, the last child lookup made before the root is
     * cast.
     */
    public final ConstraintLayout llRecruitDisplay;

    /**
     * The root view itself, not a looked-up child: bind casts its argument to KZLinearLayout and
     * stores that one object both here and in rootView.
     */
    public final KZLinearLayout llRecruitLayout;

    /**
     * PieChart from the com.kz charting package at R.id.pie_chart, the first lookup after the root
     * cast.
     */
    public final PieChart pieChart;

    /**
     * RadioGroup at R.id.rg_change_type; bind registers no OnCheckedChangeListener on it or on the
     * other three groups, so check handling is the caller's to add.
     */
    public final RadioGroup rgChangeType;

    /**
     * RadioGroup at R.id.rg_change_type_recent3, a separate group object from rgChangeType, so a
     * listener on one does not see checks in the other.
     */
    public final RadioGroup rgChangeTypeRecent3;

    /**
     * RadioGroup at R.id.rg_change_type_salary, the third of the four RadioGroup lookups.
     */
    public final RadioGroup rgChangeTypeSalary;

    /**
     * RadioGroup at R.id.rg_change_type_trend, the last RadioGroup lookup in bind.
     */
    public final RadioGroup rgChangeTypeTrend;

    /**
     * QRecyclerView at R.id.rv_recent3_new_position; bind sets nothing on it, so any adapter or
     * other setup comes from the caller.
     */
    public final QRecyclerView rvRecent3NewPosition;

    /**
     * TextView at R.id.tv_12_months_recruit_trend, the first of sixteen TextView lookups in bind.
     */
    public final TextView tv12MonthsRecruitTrend;

    /**
     * TextView at R.id.tv_check_all_recruit; bind attaches no click listener, so any tap handling
     * is set by the caller.
     */
    public final TextView tvCheckAllRecruit;

    /**
     * TextView at R.id.tv_hint_1; tvHint1 to tvHint4 and tvValue1 to tvValue4 are eight separate
     * fields, and bind makes no link between a hint and the value with the same number.
     */
    public final TextView tvHint1;

    /**
     * TextView at R.id.tv_hint_2, fetched between tvHint1 and tvHint3.
     */
    public final TextView tvHint2;

    /**
     * TextView at R.id.tv_hint_3, fetched between tvHint2 and tvHint4.
     */
    public final TextView tvHint3;

    /**
     * TextView at R.id.tv_hint_4, the last of the four hint lookups.
     */
    public final TextView tvHint4;

    /**
     * TextView at R.id.tv_latest_months_recruit; its text is whatever the layout declares until a
     * caller sets it.
     */
    public final TextView tvLatestMonthsRecruit;

    /**
     * TextView at R.id.tv_latest_months_recruit_position, distinct from tvLatestMonthsRecruit; the
     * IDs differ only by the _position suffix, and each is fetched on its own.
     */
    public final TextView tvLatestMonthsRecruitPosition;

    /**
     * TextView at R.id.tv_line_chat_recent_recruit_unit, a separate view from
     * lineChatRecentRecruit, so text set here does not reach the chart.
     */
    public final TextView tvLineChatRecentRecruitUnit;

    /**
     * TextView at R.id.tv_recent_date; bind formats and writes no text into it.
     */
    public final TextView tvRecentDate;

    /**
     * TextView at R.id.tv_recruit_display, separate from the ConstraintLayout llRecruitDisplay
     * whose ID shares the recruit_display ending.
     */
    public final TextView tvRecruitDisplay;

    /**
     * TextView at R.id.tv_salary_distribution, separate from the ConstraintLayout
     * clSalaryDistribution and the chart vbcSalaryDistribution.
     */
    public final TextView tvSalaryDistribution;

    /**
     * TextView at R.id.tv_value_1, the first of four value lookups.
     */
    public final TextView tvValue1;

    /**
     * TextView at R.id.tv_value_2, fetched between tvValue1 and tvValue3.
     */
    public final TextView tvValue2;

    /**
     * TextView at R.id.tv_value_3, fetched between tvValue2 and tvValue4.
     */
    public final TextView tvValue3;

    /**
     * TextView at R.id.tv_value_4, the last TextView lookup in bind.
     */
    public final TextView tvValue4;

    /**
     * FastBlurView at R.id.v_blur; bind only finds it and leaves any setup to the caller.
     */
    public final FastBlurView vBlur;

    /**
     * VerticalBarChartV3 at R.id.vbc_hot_position; the three VerticalBarChartV3 fields share one
     * type, so only their IDs tell them apart.
     */
    public final VerticalBarChartV3 vbcHotPosition;

    /**
     * VerticalBarChartV3 at R.id.vbc_salary_distribution, the second of the three bar-chart
     * lookups.
     */
    public final VerticalBarChartV3 vbcSalaryDistribution;

    /**
     * VerticalBarChartV3 at R.id.vbc_work_city, the last bar-chart lookup.
     */
    public final VerticalBarChartV3 vbcWorkCity;

    /**
     * Plain View at R.id.view_left, the first of the four View lookups that end bind.
     */
    public final View viewLeft;

    /**
     * Plain View at R.id.view_left_recent3; like the other View fields, it accepts any widget
     * class at its ID.
     */
    public final View viewLeftRecent3;

    /**
     * Plain View at R.id.view_left_salary, the third of the closing View lookups.
     */
    public final View viewLeftSalary;

    /**
     * Plain View at R.id.view_left_trend, the last ID bind tries; if every other lookup passes and
     * this one fails, the error names view_left_trend.
     */
    public final View viewLeftTrend;

    /**
     * Only stores the references it receives, with no lookups or checks, so the fields' non-null
     * guarantee rests on bind, its one caller. The parameter order must match the argument order
     * in bind's return statement. Many parameters share a type, so swapping two would still
     * compile yet wire a field to the wrong view.
     */
    private CompanyRecentlyRecruitLayoutBinding(KZLinearLayout rootView, RadioButton btnLeft,
            RadioButton btnLeftLeftSalary, RadioButton btnLeftRecent3, RadioButton btnLeftSalary,
            RadioButton btnLeftTrend, RadioButton btnMid, RadioButton btnMidRecent3, RadioButton btnMidSalary,
            RadioButton btnMidTrend, RadioButton btnRight, RadioButton btnRightRecent3, RadioButton btnRightSalary,
            RadioButton btnRightTrend, ConstraintLayout clRecent3Recruit, ConstraintLayout clRecentlyPositionReport,
            ConstraintLayout clSalaryDistribution, CListView descListView, EmptyStateView emptyHotPosition,
            EmptyStateView emptyLineChatRecentRecruit, EmptyStateView emptyPieChart,
            EmptyStateView emptyPositionComposition, EmptyStateView emptyRecent3NewPosition,
            EmptyStateView emptyRecentlyPositionReport, EmptyStateView emptySalaryDistribution,
            EmptyStateView emptyWorkCity, ImageView ivPositionComposition, LineChart lineChatRecentRecruit,
            View lineRight, LinearLayout llPositionCount, ConstraintLayout llRecentlyRecruit,
            ConstraintLayout llRecruitDisplay, KZLinearLayout llRecruitLayout, PieChart pieChart,
            RadioGroup rgChangeType, RadioGroup rgChangeTypeRecent3, RadioGroup rgChangeTypeSalary,
            RadioGroup rgChangeTypeTrend, QRecyclerView rvRecent3NewPosition, TextView tv12MonthsRecruitTrend,
            TextView tvCheckAllRecruit, TextView tvHint1, TextView tvHint2, TextView tvHint3, TextView tvHint4,
            TextView tvLatestMonthsRecruit, TextView tvLatestMonthsRecruitPosition,
            TextView tvLineChatRecentRecruitUnit, TextView tvRecentDate, TextView tvRecruitDisplay,
            TextView tvSalaryDistribution, TextView tvValue1, TextView tvValue2, TextView tvValue3, TextView tvValue4,
            FastBlurView vBlur, VerticalBarChartV3 vbcHotPosition, VerticalBarChartV3 vbcSalaryDistribution,
            VerticalBarChartV3 vbcWorkCity, View viewLeft, View viewLeftRecent3, View viewLeftSalary,
            View viewLeftTrend) {
        // rootView and llRecruitLayout receive the same object from bind, so either reference
        // reaches the root.
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnLeftLeftSalary = btnLeftLeftSalary;
        this.btnLeftRecent3 = btnLeftRecent3;
        this.btnLeftSalary = btnLeftSalary;
        this.btnLeftTrend = btnLeftTrend;
        this.btnMid = btnMid;
        this.btnMidRecent3 = btnMidRecent3;
        this.btnMidSalary = btnMidSalary;
        this.btnMidTrend = btnMidTrend;
        this.btnRight = btnRight;
        this.btnRightRecent3 = btnRightRecent3;
        this.btnRightSalary = btnRightSalary;
        this.btnRightTrend = btnRightTrend;
        this.clRecent3Recruit = clRecent3Recruit;
        this.clRecentlyPositionReport = clRecentlyPositionReport;
        this.clSalaryDistribution = clSalaryDistribution;
        this.descListView = descListView;
        this.emptyHotPosition = emptyHotPosition;
        this.emptyLineChatRecentRecruit = emptyLineChatRecentRecruit;
        this.emptyPieChart = emptyPieChart;
        this.emptyPositionComposition = emptyPositionComposition;
        this.emptyRecent3NewPosition = emptyRecent3NewPosition;
        this.emptyRecentlyPositionReport = emptyRecentlyPositionReport;
        this.emptySalaryDistribution = emptySalaryDistribution;
        this.emptyWorkCity = emptyWorkCity;
        this.ivPositionComposition = ivPositionComposition;
        this.lineChatRecentRecruit = lineChatRecentRecruit;
        this.lineRight = lineRight;
        this.llPositionCount = llPositionCount;
        this.llRecentlyRecruit = llRecentlyRecruit;
        this.llRecruitDisplay = llRecruitDisplay;
        this.llRecruitLayout = llRecruitLayout;
        this.pieChart = pieChart;
        this.rgChangeType = rgChangeType;
        this.rgChangeTypeRecent3 = rgChangeTypeRecent3;
        this.rgChangeTypeSalary = rgChangeTypeSalary;
        this.rgChangeTypeTrend = rgChangeTypeTrend;
        this.rvRecent3NewPosition = rvRecent3NewPosition;
        this.tv12MonthsRecruitTrend = tv12MonthsRecruitTrend;
        this.tvCheckAllRecruit = tvCheckAllRecruit;
        this.tvHint1 = tvHint1;
        this.tvHint2 = tvHint2;
        this.tvHint3 = tvHint3;
        this.tvHint4 = tvHint4;
        this.tvLatestMonthsRecruit = tvLatestMonthsRecruit;
        this.tvLatestMonthsRecruitPosition = tvLatestMonthsRecruitPosition;
        this.tvLineChatRecentRecruitUnit = tvLineChatRecentRecruitUnit;
        this.tvRecentDate = tvRecentDate;
        this.tvRecruitDisplay = tvRecruitDisplay;
        this.tvSalaryDistribution = tvSalaryDistribution;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
        this.tvValue4 = tvValue4;
        this.vBlur = vBlur;
        this.vbcHotPosition = vbcHotPosition;
        this.vbcSalaryDistribution = vbcSalaryDistribution;
        this.vbcWorkCity = vbcWorkCity;
        this.viewLeft = viewLeft;
        this.viewLeftRecent3 = viewLeftRecent3;
        this.viewLeftSalary = viewLeftSalary;
        this.viewLeftTrend = viewLeftTrend;
    }

    /**
     * Resolves every view from rootView and returns a fully populated binding, or throws
     * NullPointerException naming the first ID not found. Each step stores its ID in id before the
     * lookup, so when a null check fails, control leaves the nested ifs with id still holding the
     * failing ID. Example: if btn_left through btn_mid_recent3 are found but btn_mid_salary is
     * not, id equals R.id.btn_mid_salary when control reaches the throw. rootView must be this
     * layout's root and a KZLinearLayout, or the cast below throws ClassCastException.
     */
    public static CompanyRecentlyRecruitLayoutBinding bind(View rootView) {
        // id is shared by every step and never reset; the error path reports its last value, so
        // any new lookup must assign id before calling findChildViewById, or the error would name
        // the previous ID.
        int id = R.id.btn_left;
        // findChildViewById checks each child of rootView and that child's subtree, never rootView
        // itself, and returns null when no match exists; if two descendants share an ID, the match
        // under the earliest child wins. Its generic result is cast to the local's declared type,
        // so a view of another class at btn_left throws ClassCastException here, before the null
        // check.
        RadioButton btnLeft = ViewBindings.findChildViewById(rootView, id);
        // Each if guards all later steps, so lookups stop at the first null and later IDs are
        // never tried; reordering steps changes which ID the error names when several are missing.
        if (btnLeft != null) {
            id = R.id.btn_left_left_salary;
            RadioButton btnLeftLeftSalary = ViewBindings.findChildViewById(rootView, id);
            if (btnLeftLeftSalary != null) {
                id = R.id.btn_left_recent3;
                RadioButton btnLeftRecent3 = ViewBindings.findChildViewById(rootView, id);
                if (btnLeftRecent3 != null) {
                    id = R.id.btn_left_salary;
                    RadioButton btnLeftSalary = ViewBindings.findChildViewById(rootView, id);
                    if (btnLeftSalary != null) {
                        id = R.id.btn_left_trend;
                        RadioButton btnLeftTrend = ViewBindings.findChildViewById(rootView, id);
                        if (btnLeftTrend != null) {
                            id = R.id.btn_mid;
                            RadioButton btnMid = ViewBindings.findChildViewById(rootView, id);
                            if (btnMid != null) {
                                id = R.id.btn_mid_recent3;
                                RadioButton btnMidRecent3 = ViewBindings.findChildViewById(rootView, id);
                                if (btnMidRecent3 != null) {
                                    id = R.id.btn_mid_salary;
                                    RadioButton btnMidSalary = ViewBindings.findChildViewById(rootView, id);
                                    if (btnMidSalary != null) {
                                        id = R.id.btn_mid_trend;
                                        RadioButton btnMidTrend = ViewBindings.findChildViewById(rootView, id);
                                        if (btnMidTrend != null) {
                                            id = R.id.btn_right;
                                            RadioButton btnRight = ViewBindings.findChildViewById(rootView, id);
                                            if (btnRight != null) {
                                                id = R.id.btn_right_recent3;
                                                RadioButton btnRightRecent3 = ViewBindings.findChildViewById(rootView, id);
                                                if (btnRightRecent3 != null) {
                                                    id = R.id.btn_right_salary;
                                                    RadioButton btnRightSalary = ViewBindings.findChildViewById(rootView, id);
                                                    if (btnRightSalary != null) {
                                                        id = R.id.btn_right_trend;
                                                        RadioButton btnRightTrend = ViewBindings.findChildViewById(rootView, id);
                                                        if (btnRightTrend != null) {
                                                            // The three ConstraintLayout lookups follow the same
                                                            // pattern; each local's declared type sets the class
                                                            // the view at that ID must have.
                                                            id = R.id.cl_recent3_recruit;
                                                            ConstraintLayout clRecent3Recruit = ViewBindings.findChildViewById(rootView, id);
                                                            if (clRecent3Recruit != null) {
                                                                id = R.id.cl_recently_position_report;
                                                                ConstraintLayout clRecentlyPositionReport = ViewBindings.findChildViewById(rootView, id);
                                                                if (clRecentlyPositionReport != null) {
                                                                    id = R.id.cl_salary_distribution;
                                                                    ConstraintLayout clSalaryDistribution = ViewBindings.findChildViewById(rootView, id);
                                                                    if (clSalaryDistribution != null) {
                                                                        // The view at desc_list_view must be a CListView or
                                                                        // a subclass of it; a view of any other class there
                                                                        // fails the cast.
                                                                        id = R.id.desc_list_view;
                                                                        CListView descListView = ViewBindings.findChildViewById(rootView, id);
                                                                        if (descListView != null) {
                                                                            // Eight EmptyStateView lookups run back to back, and
                                                                            // all are required, so a layout that drops any one
                                                                            // of them makes bind throw rather than leave that
                                                                            // field null.
                                                                            id = R.id.empty_hot_position;
                                                                            EmptyStateView emptyHotPosition = ViewBindings.findChildViewById(rootView, id);
                                                                            if (emptyHotPosition != null) {
                                                                                id = R.id.empty_line_chat_recent_recruit;
                                                                                EmptyStateView emptyLineChatRecentRecruit = ViewBindings.findChildViewById(rootView, id);
                                                                                if (emptyLineChatRecentRecruit != null) {
                                                                                    id = R.id.empty_pie_chart;
                                                                                    EmptyStateView emptyPieChart = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (emptyPieChart != null) {
                                                                                        id = R.id.empty_position_composition;
                                                                                        EmptyStateView emptyPositionComposition = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (emptyPositionComposition != null) {
                                                                                            id = R.id.empty_recent3_new_position;
                                                                                            EmptyStateView emptyRecent3NewPosition = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (emptyRecent3NewPosition != null) {
                                                                                                id = R.id.empty_recently_position_report;
                                                                                                EmptyStateView emptyRecentlyPositionReport = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (emptyRecentlyPositionReport != null) {
                                                                                                    id = R.id.empty_salary_distribution;
                                                                                                    EmptyStateView emptySalaryDistribution = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (emptySalaryDistribution != null) {
                                                                                                        id = R.id.empty_work_city;
                                                                                                        EmptyStateView emptyWorkCity = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (emptyWorkCity != null) {
                                                                                                            id = R.id.iv_position_composition;
                                                                                                            ImageView ivPositionComposition = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (ivPositionComposition != null) {
                                                                                                                // bind needs only the class of the LineChart here
                                                                                                                // and the PieChart below; it makes no calls on
                                                                                                                // either chart.
                                                                                                                id = R.id.line_chat_recent_recruit;
                                                                                                                LineChart lineChatRecentRecruit = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (lineChatRecentRecruit != null) {
                                                                                                                    // Declared as plain View, so this lookup and the
                                                                                                                    // later view_left ones succeed for any widget class;
                                                                                                                    // only a missing ID fails them.
                                                                                                                    id = R.id.line_right;
                                                                                                                    View lineRight = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (lineRight != null) {
                                                                                                                        id = R.id.ll_position_count;
                                                                                                                        LinearLayout llPositionCount = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (llPositionCount != null) {
                                                                                                                            id = R.id.ll_recently_recruit;
                                                                                                                            ConstraintLayout llRecentlyRecruit = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (llRecentlyRecruit != null) {
                                                                                                                                id = R.id.ll_recruit_display;
                                                                                                                                ConstraintLayout llRecruitDisplay = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (llRecruitDisplay != null) {
                                                                                                                                    // The root is not looked up by ID: rootView itself
                                                                                                                                    // is cast to KZLinearLayout, used as llRecruitLayout
                                                                                                                                    // and later passed again as the constructor's
                                                                                                                                    // rootView. The cast runs only after the 31 lookups
                                                                                                                                    // above succeed, so when one of those is missing,
                                                                                                                                    // the missing-view error comes first even if the
                                                                                                                                    // root has the wrong class.
                                                                                                                                    KZLinearLayout llRecruitLayout = (KZLinearLayout) rootView;
                                                                                                                                    id = R.id.pie_chart;
                                                                                                                                    PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (pieChart != null) {
                                                                                                                                        // Four RadioGroup lookups follow; bind only fetches
                                                                                                                                        // them and changes no checked state or listener.
                                                                                                                                        id = R.id.rg_change_type;
                                                                                                                                        RadioGroup rgChangeType = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (rgChangeType != null) {
                                                                                                                                            id = R.id.rg_change_type_recent3;
                                                                                                                                            RadioGroup rgChangeTypeRecent3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (rgChangeTypeRecent3 != null) {
                                                                                                                                                id = R.id.rg_change_type_salary;
                                                                                                                                                RadioGroup rgChangeTypeSalary = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (rgChangeTypeSalary != null) {
                                                                                                                                                    id = R.id.rg_change_type_trend;
                                                                                                                                                    RadioGroup rgChangeTypeTrend = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (rgChangeTypeTrend != null) {
                                                                                                                                                        // The local's declared type QRecyclerView sets the
                                                                                                                                                        // class required at rv_recent3_new_position; bind
                                                                                                                                                        // calls nothing on it.
                                                                                                                                                        id = R.id.rv_recent3_new_position;
                                                                                                                                                        QRecyclerView rvRecent3NewPosition = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (rvRecent3NewPosition != null) {
                                                                                                                                                            // Sixteen TextView lookups run from here through
                                                                                                                                                            // tv_value_4, and none sets text, so each view keeps
                                                                                                                                                            // its layout text until a caller writes to it.
                                                                                                                                                            id = R.id.tv_12_months_recruit_trend;
                                                                                                                                                            TextView tv12MonthsRecruitTrend = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tv12MonthsRecruitTrend != null) {
                                                                                                                                                                id = R.id.tv_check_all_recruit;
                                                                                                                                                                TextView tvCheckAllRecruit = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (tvCheckAllRecruit != null) {
                                                                                                                                                                    id = R.id.tv_hint_1;
                                                                                                                                                                    TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (tvHint1 != null) {
                                                                                                                                                                        id = R.id.tv_hint_2;
                                                                                                                                                                        TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (tvHint2 != null) {
                                                                                                                                                                            id = R.id.tv_hint_3;
                                                                                                                                                                            TextView tvHint3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (tvHint3 != null) {
                                                                                                                                                                                id = R.id.tv_hint_4;
                                                                                                                                                                                TextView tvHint4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (tvHint4 != null) {
                                                                                                                                                                                    id = R.id.tv_latest_months_recruit;
                                                                                                                                                                                    TextView tvLatestMonthsRecruit = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (tvLatestMonthsRecruit != null) {
                                                                                                                                                                                        id = R.id.tv_latest_months_recruit_position;
                                                                                                                                                                                        TextView tvLatestMonthsRecruitPosition = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (tvLatestMonthsRecruitPosition != null) {
                                                                                                                                                                                            id = R.id.tv_line_chat_recent_recruit_unit;
                                                                                                                                                                                            TextView tvLineChatRecentRecruitUnit = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (tvLineChatRecentRecruitUnit != null) {
                                                                                                                                                                                                id = R.id.tv_recent_date;
                                                                                                                                                                                                TextView tvRecentDate = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (tvRecentDate != null) {
                                                                                                                                                                                                    id = R.id.tv_recruit_display;
                                                                                                                                                                                                    TextView tvRecruitDisplay = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (tvRecruitDisplay != null) {
                                                                                                                                                                                                        id = R.id.tv_salary_distribution;
                                                                                                                                                                                                        TextView tvSalaryDistribution = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (tvSalaryDistribution != null) {
                                                                                                                                                                                                            id = R.id.tv_value_1;
                                                                                                                                                                                                            TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (tvValue1 != null) {
                                                                                                                                                                                                                id = R.id.tv_value_2;
                                                                                                                                                                                                                TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (tvValue2 != null) {
                                                                                                                                                                                                                    id = R.id.tv_value_3;
                                                                                                                                                                                                                    TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (tvValue3 != null) {
                                                                                                                                                                                                                        id = R.id.tv_value_4;
                                                                                                                                                                                                                        TextView tvValue4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (tvValue4 != null) {
                                                                                                                                                                                                                            // The view at v_blur must be a FastBlurView or a
                                                                                                                                                                                                                            // subclass of it; bind passes it to the constructor
                                                                                                                                                                                                                            // without calling any of its methods.
                                                                                                                                                                                                                            id = R.id.v_blur;
                                                                                                                                                                                                                            FastBlurView vBlur = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (vBlur != null) {
                                                                                                                                                                                                                                // Three VerticalBarChartV3 lookups share one type;
                                                                                                                                                                                                                                // because their locals are interchangeable by type,
                                                                                                                                                                                                                                // only the argument order in the return statement
                                                                                                                                                                                                                                // keeps each in its own field.
                                                                                                                                                                                                                                id = R.id.vbc_hot_position;
                                                                                                                                                                                                                                VerticalBarChartV3 vbcHotPosition = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                if (vbcHotPosition != null) {
                                                                                                                                                                                                                                    id = R.id.vbc_salary_distribution;
                                                                                                                                                                                                                                    VerticalBarChartV3 vbcSalaryDistribution = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    if (vbcSalaryDistribution != null) {
                                                                                                                                                                                                                                        id = R.id.vbc_work_city;
                                                                                                                                                                                                                                        VerticalBarChartV3 vbcWorkCity = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                        if (vbcWorkCity != null) {
                                                                                                                                                                                                                                            // The last four lookups are declared as plain View,
                                                                                                                                                                                                                                            // so they fail only on a missing ID, never on a
                                                                                                                                                                                                                                            // class mismatch.
                                                                                                                                                                                                                                            id = R.id.view_left;
                                                                                                                                                                                                                                            View viewLeft = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                            if (viewLeft != null) {
                                                                                                                                                                                                                                                id = R.id.view_left_recent3;
                                                                                                                                                                                                                                                View viewLeftRecent3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                if (viewLeftRecent3 != null) {
                                                                                                                                                                                                                                                    id = R.id.view_left_salary;
                                                                                                                                                                                                                                                    View viewLeftSalary = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                    if (viewLeftSalary != null) {
                                                                                                                                                                                                                                                        id = R.id.view_left_trend;
                                                                                                                                                                                                                                                        View viewLeftTrend = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                        if (viewLeftTrend != null) {
                                                                                                                                                                                                                                                            // Reached only after all 61 lookups succeed.
                                                                                                                                                                                                                                                            // llRecruitLayout appears twice in the argument
                                                                                                                                                                                                                                                            // list, first as the root and again as the
                                                                                                                                                                                                                                                            // llRecruitLayout field; the other arguments follow
                                                                                                                                                                                                                                                            // the constructor's parameter order one for one.
                                                                                                                                                                                                                                                            return new CompanyRecentlyRecruitLayoutBinding(llRecruitLayout,
                                                                                                                                                                                                                                                                    btnLeft, btnLeftLeftSalary, btnLeftRecent3, btnLeftSalary, btnLeftTrend, btnMid, btnMidRecent3, btnMidSalary, btnMidTrend, btnRight, btnRightRecent3, btnRightSalary, btnRightTrend, clRecent3Recruit, clRecentlyPositionReport, clSalaryDistribution, descListView,
                                                                                                                                                                                                                                                                    emptyHotPosition, emptyLineChatRecentRecruit, emptyPieChart, emptyPositionComposition,
                                                                                                                                                                                                                                                                    emptyRecent3NewPosition, emptyRecentlyPositionReport, emptySalaryDistribution, emptyWorkCity, ivPositionComposition, lineChatRecentRecruit, lineRight, llPositionCount, llRecentlyRecruit, llRecruitDisplay,
                                                                                                                                                                                                                                                                    llRecruitLayout, pieChart, rgChangeType, rgChangeTypeRecent3, rgChangeTypeSalary, rgChangeTypeTrend, rvRecent3NewPosition, tv12MonthsRecruitTrend, tvCheckAllRecruit, tvHint1, tvHint2, tvHint3,
                                                                                                                                                                                                                                                                    tvHint4, tvLatestMonthsRecruit, tvLatestMonthsRecruitPosition, tvLineChatRecentRecruitUnit, tvRecentDate, tvRecruitDisplay, tvSalaryDistribution, tvValue1, tvValue2, tvValue3, tvValue4, vBlur, vbcHotPosition,
                                                                                                                                                                                                                                                                    vbcSalaryDistribution, vbcWorkCity, viewLeft, viewLeftRecent3, viewLeftSalary, viewLeftTrend);
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check falls through to here with id holding the failing ID.
        // getResourceName turns it into a package:type/entry string whose type/entry part is, for
        // example, id/btn_mid_salary. It throws Resources.NotFoundException if id is not a known
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and the inflate overloads never
        // receive a partly filled binding; concat appends the resource name to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container and is attached
     * nowhere; the caller must add getRoot() to a view hierarchy itself, for example through
     * setContentView.
     */
    public static CompanyRecentlyRecruitLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, attaches it to parent on request, and binds it. If attachToParent is
     * true, parent must not be null, or addView throws NullPointerException; if attachToParent is
     * false, parent may be null, and when given it only supplies LayoutParams for the root.
     */
    public static CompanyRecentlyRecruitLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false because LayoutInflater.inflate with true returns parent instead
        // of the layout's root; bind would then search parent and cast parent to KZLinearLayout.
        // Attaching separately keeps root equal to the layout's own top view.
        View root = inflater.inflate(R.layout.company_recently_recruit_layout, parent, false);
        // addView runs before bind, so if bind then throws, the root stays attached to parent even
        // though no binding is returned.
        if (attachToParent) {
            parent.addView(root);
        }
        // The same root object passed here ends up as both rootView and llRecruitLayout in the
        // returned binding.
        return bind(root);
    }

    /**
     * Returns the KZLinearLayout that bind cast from its argument; the return type is narrowed
     * from ViewBinding's View, so callers get KZLinearLayout without casting.
     */
    @Override
    public KZLinearLayout getRoot() {
        return rootView;
    }
}
