/*
 * Binds the salary_detail_head_view layout, whose root is a LinearLayout, into public fields for
 * its header containers, logo, focus view, status row, divider and text views. bind searches
 * children one id at a time in a fixed order, with each next lookup nested inside the success of
 * the previous one, and throws on the first id not found. Both inflate overloads inflate the
 * layout unattached, optionally add it to the parent, then call bind. The root LinearLayout
 * appears in two fields, rootView and llSalaryHead, and getRoot returns it.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.StateChangeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SalaryDetailHeadViewBinding implements ViewBinding {
    public final ConstraintLayout clCompanyHeader;
    public final FrameLayout flHeader;
    public final ImageView ivLogo;
    public final StateChangeView llFocus;
    /**
     * This is not a separate child. bind passes the root LinearLayout here, so it is the same
     * object that getRoot() returns.
     */
    public final LinearLayout llSalaryHead;
    private final LinearLayout rootView;
    public final RelativeLayout rlTopStatus;
    /**
     * Declared as plain View, so any view class at top_divider is accepted without a cast failure;
     * the same holds for vTopStatusBg.
     */
    public final View topDivider;
    public final TextView tvCompanyName;
    public final TextView tvDesc;
    public final TextView tvInterviewStatus;
    public final TextView tvShortName;
    public final View vTopStatusBg;

    private SalaryDetailHeadViewBinding(LinearLayout rootView, ConstraintLayout clCompanyHeader, FrameLayout flHeader, ImageView ivLogo, StateChangeView llFocus, LinearLayout llSalaryHead, RelativeLayout rlTopStatus, View topDivider, TextView tvCompanyName, TextView tvDesc, TextView tvInterviewStatus, TextView tvShortName, View vTopStatusBg) {
        this.rootView = rootView;
        this.clCompanyHeader = clCompanyHeader;
        this.flHeader = flHeader;
        this.ivLogo = ivLogo;
        this.llFocus = llFocus;
        this.llSalaryHead = llSalaryHead;
        this.rlTopStatus = rlTopStatus;
        this.topDivider = topDivider;
        this.tvCompanyName = tvCompanyName;
        this.tvDesc = tvDesc;
        this.tvInterviewStatus = tvInterviewStatus;
        this.tvShortName = tvShortName;
        this.vTopStatusBg = vTopStatusBg;
    }

    public static SalaryDetailHeadViewBinding bind(View view) {
        // missingId always holds the id of the lookup being attempted. When a lookup returns null,
        // control leaves every nested if and reaches the throw with that id, so the reported id is
        // the first one absent in this order.
        int missingId = R.id.cl_company_header;
        ConstraintLayout clCompanyHeader = ViewBindings.findChildViewById(view, missingId);
        if (clCompanyHeader != null) {
            missingId = R.id.fl_header;
            FrameLayout flHeader = ViewBindings.findChildViewById(view, missingId);
            if (flHeader != null) {
                missingId = R.id.iv_logo;
                ImageView ivLogo = ViewBindings.findChildViewById(view, missingId);
                if (ivLogo != null) {
                    missingId = R.id.llFocus;
                    // Declared as StateChangeView, so a view of a different class at this id fails
                    // with ClassCastException rather than being reported as missing.
                    StateChangeView llFocus = ViewBindings.findChildViewById(view, missingId);
                    if (llFocus != null) {
                        // The root cast happens only after the first four children are found. A
                        // missing earlier child is therefore reported before a root that is not a
                        // LinearLayout causes a ClassCastException here.
                        LinearLayout linearLayout = (LinearLayout) view;
                        missingId = R.id.rl_top_status;
                        RelativeLayout rlTopStatus = ViewBindings.findChildViewById(view, missingId);
                        if (rlTopStatus != null) {
                            missingId = R.id.top_divider;
                            View topDivider = ViewBindings.findChildViewById(view, missingId);
                            if (topDivider != null) {
                                missingId = R.id.tv_company_name;
                                TextView tvCompanyName = ViewBindings.findChildViewById(view, missingId);
                                if (tvCompanyName != null) {
                                    missingId = R.id.tv_desc;
                                    TextView tvDesc = ViewBindings.findChildViewById(view, missingId);
                                    if (tvDesc != null) {
                                        missingId = R.id.tv_interview_status;
                                        TextView tvInterviewStatus = ViewBindings.findChildViewById(view, missingId);
                                        if (tvInterviewStatus != null) {
                                            missingId = R.id.tv_short_name;
                                            TextView tvShortName = ViewBindings.findChildViewById(view, missingId);
                                            if (tvShortName != null) {
                                                missingId = R.id.v_top_status_bg;
                                                View vTopStatusBg = ViewBindings.findChildViewById(view, missingId);
                                                if (vTopStatusBg != null) {
                                                    // Reached only when all eleven lookups succeed. The
                                                    // root fills both the first parameter (rootView) and
                                                    // the sixth (llSalaryHead).
                                                    return new SalaryDetailHeadViewBinding(linearLayout, clCompanyHeader, flHeader, ivLogo, llFocus, linearLayout, rlTopStatus, topDivider, tvCompanyName, tvDesc, tvInterviewStatus, tvShortName, vTopStatusBg);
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
        // Reached only through a failed lookup. getResourceName turns the integer id into its full
        // resource name for the message, for example the name of tv_desc when that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static SalaryDetailHeadViewBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the header is neither attached nor given parent-based layout params for
        // its root.
        return inflate(layoutInflater, null, false);
    }

    public static SalaryDetailHeadViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false and attached by hand below, so viewGroup must be
        // non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.salary_detail_head_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
