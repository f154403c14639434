/*
 * Holds typed references to a RelativeLayout root, also exposed as rlNonePlan, with a
 * SuperTextView and three TextViews below it. Both inflate methods end in bind, which casts the
 * root, checks four children by id and throws a NullPointerException naming the first missing one.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class LayoutNoviceStudyPlanEmptyBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Same view as rootView and getRoot(); it is not looked up.
     */
    public final RelativeLayout rlNonePlan;

    public final SuperTextView stvStudyContinueNonePlan;

    public final TextView tvMakePlan;

    public final TextView tvPlanDesc;

    public final TextView tvPlanJoinCount;

    private LayoutNoviceStudyPlanEmptyBinding(RelativeLayout rootView, RelativeLayout rlNonePlan,
            SuperTextView stvStudyContinueNonePlan, TextView tvMakePlan, TextView tvPlanDesc,
            TextView tvPlanJoinCount) {
        this.rootView = rootView;
        this.rlNonePlan = rlNonePlan;
        this.stvStudyContinueNonePlan = stvStudyContinueNonePlan;
        this.tvMakePlan = tvMakePlan;
        this.tvPlanDesc = tvPlanDesc;
        this.tvPlanJoinCount = tvPlanJoinCount;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * A root that is not a RelativeLayout fails with ClassCastException at the first cast, before
     * any child is checked.
     */
    public static LayoutNoviceStudyPlanEmptyBinding bind(View rootView) {
        // Each lookup sets id first so the error can name the missing view.
        int id;
        missingId: {
            RelativeLayout rlNonePlan = (RelativeLayout) rootView;

            // Checks run in field order: stv_study_continue_none_plan, tv_make_plan, tv_plan_desc,
            // tv_plan_join_count; only the first absent one is reported.
            id = R.id.stv_study_continue_none_plan;
            SuperTextView stvStudyContinueNonePlan = ViewBindings.findChildViewById(rootView, id);
            if (stvStudyContinueNonePlan == null) {
                break missingId;
            }

            id = R.id.tv_make_plan;
            TextView tvMakePlan = ViewBindings.findChildViewById(rootView, id);
            if (tvMakePlan == null) {
                break missingId;
            }

            id = R.id.tv_plan_desc;
            TextView tvPlanDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanDesc == null) {
                break missingId;
            }

            id = R.id.tv_plan_join_count;
            TextView tvPlanJoinCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanJoinCount == null) {
                break missingId;
            }

            return new LayoutNoviceStudyPlanEmptyBinding((RelativeLayout) rootView, rlNonePlan,
                    stvStudyContinueNonePlan, tvMakePlan, tvPlanDesc, tvPlanJoinCount);
        }
        // With only tv_plan_desc missing, the first two lookups succeed, id is left at
        // R.id.tv_plan_desc and the message ends in a name of the form package:id/tv_plan_desc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutNoviceStudyPlanEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutNoviceStudyPlanEmptyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach stays false in the inflater call so the returned view is this layout's root,
        // never parent.
        View root = inflater.inflate(R.layout.layout_novice_study_plan_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
