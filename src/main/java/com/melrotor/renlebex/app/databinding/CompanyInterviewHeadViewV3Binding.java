/*
 * Binds the views of the company interview head layout, whose root is a LinearLayout, into final
 * fields. inflate inflates the layout and hands the root to bind. bind resolves each child by id.
 * For the included prepare section it delegates to LayoutInterviewPrepareBinding.bind, so that
 * section is exposed as its own binding object. A missing view aborts binding with a
 * NullPointerException naming that view's resource.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyInterviewHeadViewV3Binding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the incoming view to LinearLayout before passing it
     * here.
     */
    private final LinearLayout rootView;

    public final ConstraintLayout clInterviewHead;

    public final ConstraintLayout clInterviewNoData;

    /**
     * A nested binding rather than a view: callers reach the included section's views through it,
     * and it is built from the view found under ic_prepare.
     */
    public final LayoutInterviewPrepareBinding icPrepare;

    public final ImageView ivEmptyInterview;

    public final SuperTextView stvShareExperience;

    public final TextView tvDataSource;

    public final TextView tvEmptyInterview;

    public final TextView tvRecomandCompany;

    public final TextView tvWholeExperience;

    public final View vBottomDivider;

    /**
     * Called only from bind, once all views and the nested binding are resolved.
     */
    private CompanyInterviewHeadViewV3Binding(LinearLayout rootView,
            ConstraintLayout clInterviewHead, ConstraintLayout clInterviewNoData,
            LayoutInterviewPrepareBinding icPrepare, ImageView ivEmptyInterview,
            SuperTextView stvShareExperience, TextView tvDataSource,
            TextView tvEmptyInterview, TextView tvRecomandCompany,
            TextView tvWholeExperience, View vBottomDivider) {
        this.rootView = rootView;
        this.clInterviewHead = clInterviewHead;
        this.clInterviewNoData = clInterviewNoData;
        this.icPrepare = icPrepare;
        this.ivEmptyInterview = ivEmptyInterview;
        this.stvShareExperience = stvShareExperience;
        this.tvDataSource = tvDataSource;
        this.tvEmptyInterview = tvEmptyInterview;
        this.tvRecomandCompany = tvRecomandCompany;
        this.tvWholeExperience = tvWholeExperience;
        this.vBottomDivider = vBottomDivider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CompanyInterviewHeadViewV3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout parameters during inflation; the root is added to it only when
     * attachToParent is true, so parent must then be non-null.
     */
    public static CompanyInterviewHeadViewV3Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.company_interview_head_view_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The argument must be a LinearLayout root of this layout, or the final cast throws
     * ClassCastException, and only after all lookups have succeeded.
     */
    public static CompanyInterviewHeadViewV3Binding bind(View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.cl_interview_head;
            ConstraintLayout clInterviewHead = ViewBindings.findChildViewById(rootView, id);
            if (clInterviewHead == null) {
                break missingId;
            }

            id = R.id.cl_interview_no_data;
            ConstraintLayout clInterviewNoData = ViewBindings.findChildViewById(rootView, id);
            if (clInterviewNoData == null) {
                break missingId;
            }

            id = R.id.ic_prepare;
            // Only the included section's root is checked here; the views inside it are resolved
            // by the nested bind call that follows.
            View icPrepare = ViewBindings.findChildViewById(rootView, id);
            if (icPrepare == null) {
                break missingId;
            }
            // Delegating here lets the included section's own binding class resolve its children.
            // Any failure raised there occurs before the lookups that follow in this method.
            LayoutInterviewPrepareBinding binding_icPrepare = LayoutInterviewPrepareBinding.bind(icPrepare);

            id = R.id.iv_empty_interview;
            ImageView ivEmptyInterview = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyInterview == null) {
                break missingId;
            }

            id = R.id.stv_share_experience;
            SuperTextView stvShareExperience = ViewBindings.findChildViewById(rootView, id);
            if (stvShareExperience == null) {
                break missingId;
            }

            id = R.id.tv_data_source;
            TextView tvDataSource = ViewBindings.findChildViewById(rootView, id);
            if (tvDataSource == null) {
                break missingId;
            }

            id = R.id.tv_empty_interview;
            TextView tvEmptyInterview = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyInterview == null) {
                break missingId;
            }

            id = R.id.tv_recomand_company;
            TextView tvRecomandCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvRecomandCompany == null) {
                break missingId;
            }

            id = R.id.tv_whole_experience;
            TextView tvWholeExperience = ViewBindings.findChildViewById(rootView, id);
            if (tvWholeExperience == null) {
                break missingId;
            }

            id = R.id.v_bottom_divider;
            View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (vBottomDivider == null) {
                break missingId;
            }

            // The LinearLayout cast happens only here, after all ten lookups.
            return new CompanyInterviewHeadViewV3Binding((LinearLayout) rootView, clInterviewHead,
                    clInterviewNoData, binding_icPrepare, ivEmptyInterview, stvShareExperience,
                    tvDataSource, tvEmptyInterview, tvRecomandCompany, tvWholeExperience,
                    vBottomDivider);
        }
        // Example: if stv_share_experience is missing, id still holds R.id.stv_share_experience
        // when the block is left, and the message ends with its full resource name, of the form
        // package:id/stv_share_experience.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
