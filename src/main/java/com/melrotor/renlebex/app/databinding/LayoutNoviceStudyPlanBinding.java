/*
 * Holds typed references to a study-plan card under a ConstraintLayout root: a second
 * ConstraintLayout, a ProgressBar, two RelativeLayouts, a SuperTextView, eight TextViews and a
 * plain View. The root is also exposed as clHasPlan, so clHasPlan and getRoot() are the same view.
 * Both inflate methods funnel into bind, which checks fourteen children by id and throws a
 * NullPointerException naming the first missing one.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class LayoutNoviceStudyPlanBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind assigns it from the root cast, not from a lookup.
     */
    public final ConstraintLayout clHasPlan;

    public final ConstraintLayout clTopCount;

    public final ProgressBar pbCourseProgress;

    public final RelativeLayout rlCompleteCount;

    public final RelativeLayout rlDurationDay;

    public final SuperTextView stvStudyContinueHasPlan;

    public final TextView tvCompleteCount;

    public final TextView tvCompleteCountTitle;

    public final TextView tvCountUnit;

    public final TextView tvCourseName;

    public final TextView tvDayCount;

    public final TextView tvDurationDay;

    public final TextView tvPlanDetail;

    public final TextView tvStudyProgress;

    /**
     * Typed as plain View, so a view of any class with id v_plan_divider satisfies bind.
     */
    public final View vPlanDivider;

    private LayoutNoviceStudyPlanBinding(ConstraintLayout rootView,
            ConstraintLayout clHasPlan, ConstraintLayout clTopCount, ProgressBar pbCourseProgress,
            RelativeLayout rlCompleteCount, RelativeLayout rlDurationDay,
            SuperTextView stvStudyContinueHasPlan, TextView tvCompleteCount,
            TextView tvCompleteCountTitle, TextView tvCountUnit, TextView tvCourseName,
            TextView tvDayCount, TextView tvDurationDay, TextView tvPlanDetail,
            TextView tvStudyProgress, View vPlanDivider) {
        this.rootView = rootView;
        this.clHasPlan = clHasPlan;
        this.clTopCount = clTopCount;
        this.pbCourseProgress = pbCourseProgress;
        this.rlCompleteCount = rlCompleteCount;
        this.rlDurationDay = rlDurationDay;
        this.stvStudyContinueHasPlan = stvStudyContinueHasPlan;
        this.tvCompleteCount = tvCompleteCount;
        this.tvCompleteCountTitle = tvCompleteCountTitle;
        this.tvCountUnit = tvCountUnit;
        this.tvCourseName = tvCourseName;
        this.tvDayCount = tvDayCount;
        this.tvDurationDay = tvDurationDay;
        this.tvPlanDetail = tvPlanDetail;
        this.tvStudyProgress = tvStudyProgress;
        this.vPlanDivider = vPlanDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Fourteen lookups run in field order. A found view whose class differs from its local's type
     * fails with ClassCastException at the assignment, since the lookup's generic type comes from
     * the target.
     */
    public static LayoutNoviceStudyPlanBinding bind(View rootView) {
        // Each lookup sets id first so the error can name the missing view.
        int id;
        missingId: {
            // The cast comes first, so a root of another class fails with ClassCastException
            // before any child is checked.
            ConstraintLayout clHasPlan = (ConstraintLayout) rootView;

            // Each child, including ones that may sit inside cl_top_count, is searched from
            // rootView, not from a parent container.
            id = R.id.cl_top_count;
            ConstraintLayout clTopCount = ViewBindings.findChildViewById(rootView, id);
            if (clTopCount == null) {
                break missingId;
            }

            id = R.id.pb_course_progress;
            ProgressBar pbCourseProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbCourseProgress == null) {
                break missingId;
            }

            id = R.id.rl_complete_count;
            RelativeLayout rlCompleteCount = ViewBindings.findChildViewById(rootView, id);
            if (rlCompleteCount == null) {
                break missingId;
            }

            id = R.id.rl_duration_day;
            RelativeLayout rlDurationDay = ViewBindings.findChildViewById(rootView, id);
            if (rlDurationDay == null) {
                break missingId;
            }

            id = R.id.stv_study_continue_has_plan;
            SuperTextView stvStudyContinueHasPlan = ViewBindings.findChildViewById(rootView, id);
            if (stvStudyContinueHasPlan == null) {
                break missingId;
            }

            id = R.id.tv_complete_count;
            TextView tvCompleteCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCompleteCount == null) {
                break missingId;
            }

            id = R.id.tv_complete_count_title;
            TextView tvCompleteCountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCompleteCountTitle == null) {
                break missingId;
            }

            id = R.id.tv_count_unit;
            TextView tvCountUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvCountUnit == null) {
                break missingId;
            }

            id = R.id.tv_course_name;
            TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseName == null) {
                break missingId;
            }

            id = R.id.tv_day_count;
            TextView tvDayCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDayCount == null) {
                break missingId;
            }

            id = R.id.tv_duration_day;
            TextView tvDurationDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDurationDay == null) {
                break missingId;
            }

            id = R.id.tv_plan_detail;
            TextView tvPlanDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanDetail == null) {
                break missingId;
            }

            id = R.id.tv_study_progress;
            TextView tvStudyProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvStudyProgress == null) {
                break missingId;
            }

            // Last lookup: if only v_plan_divider is missing, the thirteen earlier views are found
            // and discarded before the exception names v_plan_divider.
            id = R.id.v_plan_divider;
            View vPlanDivider = ViewBindings.findChildViewById(rootView, id);
            if (vPlanDivider == null) {
                break missingId;
            }

            // rootView is cast again here; it is the same object already held in clHasPlan, so the
            // binding stores it twice.
            return new LayoutNoviceStudyPlanBinding((ConstraintLayout) rootView, clHasPlan,
                    clTopCount, pbCourseProgress, rlCompleteCount, rlDurationDay,
                    stvStudyContinueHasPlan, tvCompleteCount, tvCompleteCountTitle, tvCountUnit,
                    tvCourseName, tvDayCount, tvDurationDay, tvPlanDetail, tvStudyProgress,
                    vPlanDivider);
        }
        // id is whatever the last assignment set before the break, e.g. R.id.tv_course_name when
        // that is the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and no attach; the root's layout_ attributes then produce no layout
     * params until it is added to a container.
     */
    public static LayoutNoviceStudyPlanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutNoviceStudyPlanBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false in the inflater call, so root is the layout's own
        // ConstraintLayout even when attachToParent is true; attaching in that case needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_novice_study_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
