/*
 * Wraps the course-record screen layout, whose root is a LinearLayout, and exposes its eleven
 * required child views as public final fields. A caller can inflate the layout with either inflate
 * method, both of which end in bind, or pass an existing hierarchy straight to bind. bind resolves
 * every child by resource ID before it builds the object, so an instance exists only once all
 * lookups have succeeded. If a child is missing, bind throws a NullPointerException that names
 * that ID.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;

public final class ActivityNoviceMyCourseRecordBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout llStudy;

    public final RecyclerView recyclerView;

    public final TitleView titleView;

    public final TextView tvDoing;

    public final TextView tvDoingUnit;

    public final TextView tvFinish;

    public final TextView tvFinishUnit;

    public final TextView tvTitle;

    public final TextView tvTotalDoingCount;

    public final TextView tvTotalFinishCount;

    public final TextView tvTotalStudyCount;

    /**
     * Private, so bind is the only place instances are made; every field is therefore non-null
     * once construction finishes.
     */
    private ActivityNoviceMyCourseRecordBinding(LinearLayout rootView, LinearLayout llStudy,
            RecyclerView recyclerView, TitleView titleView, TextView tvDoing, TextView tvDoingUnit,
            TextView tvFinish, TextView tvFinishUnit, TextView tvTitle, TextView tvTotalDoingCount,
            TextView tvTotalFinishCount, TextView tvTotalStudyCount) {
        this.rootView = rootView;
        this.llStudy = llStudy;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.tvDoing = tvDoing;
        this.tvDoingUnit = tvDoingUnit;
        this.tvFinish = tvFinish;
        this.tvFinishUnit = tvFinishUnit;
        this.tvTitle = tvTitle;
        this.tvTotalDoingCount = tvTotalDoingCount;
        this.tvTotalFinishCount = tvTotalFinishCount;
        this.tvTotalStudyCount = tvTotalStudyCount;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout methods
     * without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root comes back detached and the caller must attach it.
     */
    public static ActivityNoviceMyCourseRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNoviceMyCourseRecordBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the layout's own root rather than
        // the parent, which is what bind needs. Attaching is done by hand below, so with
        // attachToParent true the parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_novice_my_course_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNoviceMyCourseRecordBinding bind(View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.ll_study;
            // findChildViewById returns null when nothing below rootView has this ID. Its result
            // is cast to the declared type, so a view with this ID but a different class fails
            // with ClassCastException rather than reaching the null check.
            LinearLayout llStudy = ViewBindings.findChildViewById(rootView, R.id.ll_study);
            if (llStudy == null) {
                break missingId;
            }

            // Each step sets id before its lookup, so after a break id still holds the lookup that
            // failed. For example, if only tv_doing is absent, the first three lookups pass and id
            // ends as R.id.tv_doing.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_doing;
            TextView tvDoing = ViewBindings.findChildViewById(rootView, R.id.tv_doing);
            if (tvDoing == null) {
                break missingId;
            }

            id = R.id.tv_doing_unit;
            TextView tvDoingUnit = ViewBindings.findChildViewById(rootView, R.id.tv_doing_unit);
            if (tvDoingUnit == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            TextView tvFinish = ViewBindings.findChildViewById(rootView, R.id.tv_finish);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tv_finish_unit;
            TextView tvFinishUnit = ViewBindings.findChildViewById(rootView, R.id.tv_finish_unit);
            if (tvFinishUnit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_doing_count;
            TextView tvTotalDoingCount = ViewBindings.findChildViewById(rootView, R.id.tv_total_doing_count);
            if (tvTotalDoingCount == null) {
                break missingId;
            }

            id = R.id.tv_total_finish_count;
            TextView tvTotalFinishCount = ViewBindings.findChildViewById(rootView, R.id.tv_total_finish_count);
            if (tvTotalFinishCount == null) {
                break missingId;
            }

            id = R.id.tv_total_study_count;
            TextView tvTotalStudyCount = ViewBindings.findChildViewById(rootView, R.id.tv_total_study_count);
            if (tvTotalStudyCount == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view. The cast assumes the root is a
            // LinearLayout and throws ClassCastException otherwise, even when every child was
            // found.
            return new ActivityNoviceMyCourseRecordBinding((LinearLayout) rootView, llStudy,
                    recyclerView, titleView, tvDoing, tvDoingUnit, tvFinish, tvFinishUnit, tvTitle,
                    tvTotalDoingCount, tvTotalFinishCount, tvTotalStudyCount);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // shows the XML ID, ending in id/tv_doing in the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
