/*
 * Gives typed access to the five views of the interview_search_company_item layout under a
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind finds each id in
 * field order and constructs the binding only when every view is present. Otherwise it throws a
 * NullPointerException naming the first missing id. Two of the views, MultiCircleProgressView and
 * ShadowLayout, are the app's own classes, and they are resolved by id exactly like the TextViews.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.MultiCircleProgressView;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InterviewSearchCompanyItemBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout; bind casts to this type, so a root of any other class
     * throws ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * Held as MultiCircleProgressView; the view under bhc_inter_view_flow must be that class, or
     * the assignment in bind throws ClassCastException.
     */
    public final MultiCircleProgressView bhcInterViewFlow;

    public final ConstraintLayout clFlow;

    /**
     * ShadowLayout from the app's shadowlayout package; like every field here, it is never null
     * once a binding exists.
     */
    public final ShadowLayout shadowLayout;

    public final TextView tvInterviewDataSource;

    public final TextView tvInterviewFlow;

    /**
     * Private, so bind is the only caller and each argument has already passed its null check.
     */
    private InterviewSearchCompanyItemBinding(LinearLayout rootView,
            MultiCircleProgressView bhcInterViewFlow, ConstraintLayout clFlow,
            ShadowLayout shadowLayout, TextView tvInterviewDataSource, TextView tvInterviewFlow) {
        this.rootView = rootView;
        this.bhcInterViewFlow = bhcInterViewFlow;
        this.clFlow = clFlow;
        this.shadowLayout = shadowLayout;
        this.tvInterviewDataSource = tvInterviewDataSource;
        this.tvInterviewFlow = tvInterviewFlow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InterviewSearchCompanyItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Creates the tree with no parent, leaving the root detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InterviewSearchCompanyItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params; attaching happens
        // below and requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.interview_search_company_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InterviewSearchCompanyItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // Lookups run in field order; if bhc_inter_view_flow and tv_interview_flow are both
            // absent, the exception names bhc_inter_view_flow and stops there.
            id = R.id.bhc_inter_view_flow;
            MultiCircleProgressView bhcInterViewFlow = ViewBindings.findChildViewById(rootView, R.id.bhc_inter_view_flow);
            if (bhcInterViewFlow == null) {
                break missingId;
            }

            id = R.id.cl_flow;
            ConstraintLayout clFlow = ViewBindings.findChildViewById(rootView, R.id.cl_flow);
            if (clFlow == null) {
                break missingId;
            }

            id = R.id.shadow_layout;
            ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, R.id.shadow_layout);
            if (shadowLayout == null) {
                break missingId;
            }

            id = R.id.tv_interview_data_source;
            TextView tvInterviewDataSource = ViewBindings.findChildViewById(rootView, R.id.tv_interview_data_source);
            if (tvInterviewDataSource == null) {
                break missingId;
            }

            id = R.id.tv_interview_flow;
            TextView tvInterviewFlow = ViewBindings.findChildViewById(rootView, R.id.tv_interview_flow);
            if (tvInterviewFlow == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed.
            return new InterviewSearchCompanyItemBinding((LinearLayout) rootView, bhcInterViewFlow,
                    clFlow, shadowLayout, tvInterviewDataSource, tvInterviewFlow);
        }
        // Resolves the failed id to its package:type/entry resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
