/*
 * Holds the views of the item_plan_custom layout for callers that fill in a course-plan style list
 * item. inflate builds the tree and passes it to bind, which must find eight child views by id
 * before the holder is built; the root itself is cast to RelativeLayout. Either entry point ends
 * in bind, so a layout missing any required view is reported the same way.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPlanCustomBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivChecked;
    public final ConstraintLayout llCourse;
    public final RelativeLayout rlTopCustom;
    public final TextView tvChooseCount;
    public final TextView tvCourseDesc;
    public final TextView tvCourseName;
    public final TextView tvDesc;
    public final TextView tvMakeTitle;

    /**
     * Only bind calls this, after each of the eight child lookups returned non-null, so every
     * public field is set.
     */
    private ItemPlanCustomBinding(RelativeLayout rootView, ImageView ivChecked, ConstraintLayout llCourse,
                                  RelativeLayout rlTopCustom, TextView tvChooseCount, TextView tvCourseDesc,
                                  TextView tvCourseName, TextView tvDesc, TextView tvMakeTitle) {
        this.rootView = rootView;
        this.ivChecked = ivChecked;
        this.llCourse = llCourse;
        this.rlTopCustom = rlTopCustom;
        this.tvChooseCount = tvChooseCount;
        this.tvCourseDesc = tvCourseDesc;
        this.tvCourseName = tvCourseName;
        this.tvDesc = tvDesc;
        this.tvMakeTitle = tvMakeTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating without a parent: no parent layout parameters apply and nothing is
     * attached.
     */
    public static ItemPlanCustomBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout parameters during inflation because
     * attachToRoot is passed as false; attachToParent then decides whether addView runs, and
     * viewGroup must be non-null in that case.
     */
    public static ItemPlanCustomBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_plan_custom, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ItemPlanCustomBinding bind(View view) {
        // id always holds the last id tried, so when a lookup fails the exception below names
        // exactly that view.
        int id;
        id = R.id.iv_checked;
        ImageView ivChecked = ViewBindings.findChildViewById(view, id);
        if (ivChecked != null) {
            id = R.id.ll_course;
            ConstraintLayout llCourse = ViewBindings.findChildViewById(view, id);
            if (llCourse != null) {
                id = R.id.rl_top_custom;
                RelativeLayout rlTopCustom = ViewBindings.findChildViewById(view, id);
                if (rlTopCustom != null) {
                    id = R.id.tv_choose_count;
                    TextView tvChooseCount = ViewBindings.findChildViewById(view, id);
                    if (tvChooseCount != null) {
                        id = R.id.tv_course_desc;
                        TextView tvCourseDesc = ViewBindings.findChildViewById(view, id);
                        if (tvCourseDesc != null) {
                            id = R.id.tv_course_name;
                            TextView tvCourseName = ViewBindings.findChildViewById(view, id);
                            if (tvCourseName != null) {
                                id = R.id.tv_desc;
                                TextView tvDesc = ViewBindings.findChildViewById(view, id);
                                if (tvDesc != null) {
                                    id = R.id.tv_make_title;
                                    TextView tvMakeTitle = ViewBindings.findChildViewById(view, id);
                                    if (tvMakeTitle != null) {
                                        // The root cast assumes the layout's top element is a
                                        // RelativeLayout; another root type would throw
                                        // ClassCastException here, after all lookups succeeded.
                                        return new ItemPlanCustomBinding((RelativeLayout) view, ivChecked, llCourse, rlTopCustom,
                                                tvChooseCount, tvCourseDesc, tvCourseName, tvDesc, tvMakeTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example, if tv_course_desc is absent, checks
        // stop after iv_checked, ll_course, rl_top_custom and tv_choose_count pass, id is still
        // R.id.tv_course_desc, and its full resource name ends the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
