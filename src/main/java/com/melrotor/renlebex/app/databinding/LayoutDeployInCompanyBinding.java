/*
 * Holds typed references to every view of the in-company salary layout: a root ConstraintLayout,
 * eleven text views, two divider views, a flag and a VerticalBarChartNoLines. bind walks fifteen
 * required children in a fixed nested sequence, with each lookup guarded by a null check. It
 * constructs the holder only at the innermost level, and any gap jumps straight to a single throw
 * naming that child. The constructor is private, so instances come only from bind or the inflate
 * overloads, and all fields are final, so the references never change after construction.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.chart.barchart.VerticalBarChartNoLines;

public final class LayoutDeployInCompanyBinding implements ViewBinding {
    /**
     * Alias of rootView: bind passes the cast root for both constructor parameters, so this is not
     * a nested container.
     */
    public final ConstraintLayout clSalary;
    private final ConstraintLayout rootView;
    public final TextView tvAverage;
    public final TextView tvAverageCount;
    public final TextView tvAverageSalary;
    public final TextView tvCheckMoreInterview;
    /**
     * Declared as AppCompatTextView, unlike its TextView siblings, so the view with this ID must
     * be that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    public final AppCompatTextView tvComparePeer;
    public final TextView tvPeer;
    public final TextView tvPosition;
    public final TextView tvPositionCount;
    public final TextView tvProvider;
    public final TextView tvProviderCount;
    public final TextView tvUnit;
    /**
     * Plain View fields; bind only checks that they are present, so any View subclass with these
     * IDs is accepted.
     */
    public final View vDividerLeftPosition;
    public final View vDividerRightPosition;
    public final SuperTextView vFlagSalary;
    public final VerticalBarChartNoLines vbcSalary;

    /**
     * Many adjacent parameters share a type (ten TextViews, two Views), so swapping two would
     * still compile and silently mislabel fields; keep this order in step with the lookups and the
     * call in bind.
     */
    private LayoutDeployInCompanyBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, AppCompatTextView appCompatTextView, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, View view, View view2, SuperTextView superTextView, VerticalBarChartNoLines verticalBarChartNoLines) {
        this.rootView = constraintLayout;
        this.clSalary = constraintLayout2;
        this.tvAverage = textView;
        this.tvAverageCount = textView2;
        this.tvAverageSalary = textView3;
        this.tvCheckMoreInterview = textView4;
        this.tvComparePeer = appCompatTextView;
        this.tvPeer = textView5;
        this.tvPosition = textView6;
        this.tvPositionCount = textView7;
        this.tvProvider = textView8;
        this.tvProviderCount = textView9;
        this.tvUnit = textView10;
        this.vDividerLeftPosition = view;
        this.vDividerRightPosition = view2;
        this.vFlagSalary = superTextView;
        this.vbcSalary = verticalBarChartNoLines;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutDeployInCompanyBinding bind(View view) {
        // missingId starts at the first ID and is reassigned before each lookup, so at the throw
        // it names the child whose lookup returned null; e.g. if tv_provider is absent, the six
        // later lookups never run and the message names tv_provider.
        int missingId = R.id.tv_average;
        // The root is cast before the first lookup, so a root that is not a ConstraintLayout fails
        // with ClassCastException before any missing child is reported.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_average);
        if (textView != null) {
            missingId = R.id.tv_average_count;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_average_count);
            if (textView2 != null) {
                missingId = R.id.tv_average_salary;
                TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_average_salary);
                if (textView3 != null) {
                    missingId = R.id.tv_check_more_interview;
                    TextView textView4 = ViewBindings.findChildViewById(view, R.id.tv_check_more_interview);
                    if (textView4 != null) {
                        missingId = R.id.tv_compare_peer;
                        AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, R.id.tv_compare_peer);
                        if (appCompatTextView != null) {
                            missingId = R.id.tv_peer;
                            TextView textView5 = ViewBindings.findChildViewById(view, R.id.tv_peer);
                            if (textView5 != null) {
                                missingId = R.id.tv_position;
                                TextView textView6 = ViewBindings.findChildViewById(view, R.id.tv_position);
                                if (textView6 != null) {
                                    missingId = R.id.tv_position_count;
                                    TextView textView7 = ViewBindings.findChildViewById(view, R.id.tv_position_count);
                                    if (textView7 != null) {
                                        missingId = R.id.tv_provider;
                                        TextView textView8 = ViewBindings.findChildViewById(view, R.id.tv_provider);
                                        if (textView8 != null) {
                                            missingId = R.id.tv_provider_count;
                                            TextView textView9 = ViewBindings.findChildViewById(view, R.id.tv_provider_count);
                                            if (textView9 != null) {
                                                missingId = R.id.tv_unit;
                                                TextView textView10 = ViewBindings.findChildViewById(view, R.id.tv_unit);
                                                if (textView10 != null) {
                                                    missingId = R.id.v_divider_left_position;
                                                    View findRequiredChildView = ViewBindings.findChildViewById(view, R.id.v_divider_left_position);
                                                    if (findRequiredChildView != null) {
                                                        missingId = R.id.v_divider_right_position;
                                                        View findRequiredChildView2 = ViewBindings.findChildViewById(view, R.id.v_divider_right_position);
                                                        if (findRequiredChildView2 != null) {
                                                            missingId = R.id.v_flag_salary;
                                                            SuperTextView superTextView = ViewBindings.findChildViewById(view, R.id.v_flag_salary);
                                                            if (superTextView != null) {
                                                                missingId = R.id.vbc_salary;
                                                                VerticalBarChartNoLines verticalBarChartNoLines = ViewBindings.findChildViewById(view, R.id.vbc_salary);
                                                                if (verticalBarChartNoLines != null) {
                                                                    // Built only when all fifteen lookups succeeded; the
                                                                    // root appears twice because it fills both rootView
                                                                    // and clSalary.
                                                                    return new LayoutDeployInCompanyBinding(constraintLayout, constraintLayout, textView, textView2, textView3, textView4, appCompatTextView, textView5, textView6, textView7, textView8, textView9, textView10, findRequiredChildView, findRequiredChildView2, superTextView, verticalBarChartNoLines);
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
        // Single exit for every failed lookup; getResourceName turns the stored ID into a
        // package:type/entry name and would itself throw Resources.NotFoundException if the ID
        // were unknown to the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static LayoutDeployInCompanyBinding inflate(LayoutInflater layoutInflater) {
        // Shortcut with no parent; the result is detached and has no parent-derived layout
        // parameters.
        return inflate(layoutInflater, null, false);
    }

    public static LayoutDeployInCompanyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the new layout rather than the
        // parent, which bind needs; when attachToParent is true the view is added by hand, which
        // requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_deploy_in_company, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
