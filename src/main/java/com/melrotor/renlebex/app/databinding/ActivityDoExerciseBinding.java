/*
 * Binds the exercise layout: previous and next ImageViews, a ViewPager2, two LinearLayouts, a
 * ProgressBar and two TextViews. bind looks up each child by id in the order the fields are
 * declared and throws NullPointerException naming the first one missing. The rlParent field is not
 * looked up; it is the root itself, so getRoot() and rlParent refer to the same RelativeLayout.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melrotor.renlebex.app.R;

public final class ActivityDoExerciseBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView btNextQuestion;

    public final ImageView btPreQuestion;

    public final ViewPager2 cardViewList;

    public final LinearLayout llButtons;

    public final LinearLayout llIndex;

    public final ProgressBar pbCourseProgress;

    /**
     * The same object as rootView, because bind assigns it from the root rather than from a
     * lookup.
     */
    public final RelativeLayout rlParent;

    public final TextView tvIndex;

    public final TextView tvTotal;

    private ActivityDoExerciseBinding(RelativeLayout rootView, ImageView btNextQuestion,
                                      ImageView btPreQuestion, ViewPager2 cardViewList,
                                      LinearLayout llButtons, LinearLayout llIndex,
                                      ProgressBar pbCourseProgress, RelativeLayout rlParent,
                                      TextView tvIndex, TextView tvTotal) {
        this.rootView = rootView;
        this.btNextQuestion = btNextQuestion;
        this.btPreQuestion = btPreQuestion;
        this.cardViewList = cardViewList;
        this.llButtons = llButtons;
        this.llIndex = llIndex;
        this.pbCourseProgress = pbCourseProgress;
        this.rlParent = rlParent;
        this.tvIndex = tvIndex;
        this.tvTotal = tvTotal;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityDoExerciseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater,  null, false);
    }

    public static ActivityDoExerciseBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens in the addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_do_exercise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDoExerciseBinding bind(View rootView) {
        // A missing required view leaves the block with its id still set.
        int id;
        missingId: {
            id = R.id.bt_next_question;
            ImageView btNextQuestion = ViewBindings.findChildViewById(rootView, id);
            if (btNextQuestion == null) {
                break missingId;
            }

            id = R.id.bt_pre_question;
            ImageView btPreQuestion = ViewBindings.findChildViewById(rootView, id);
            if (btPreQuestion == null) {
                break missingId;
            }

            id = R.id.card_view_list;
            ViewPager2 cardViewList = ViewBindings.findChildViewById(rootView, id);
            if (cardViewList == null) {
                break missingId;
            }

            id = R.id.ll_buttons;
            LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.ll_index;
            LinearLayout llIndex = ViewBindings.findChildViewById(rootView, id);
            if (llIndex == null) {
                break missingId;
            }

            id = R.id.pb_course_progress;
            ProgressBar pbCourseProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbCourseProgress == null) {
                break missingId;
            }

            // findChildViewById searches only descendants and cannot return the root, so this
            // field takes the root directly. The cast runs before tv_index is checked, so a root
            // that is not a RelativeLayout throws ClassCastException even when later views are
            // missing.
            RelativeLayout rlParent = (RelativeLayout) rootView;

            id = R.id.tv_index;
            TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            // The root is cast again here, and both casts yield the same object.
            return new ActivityDoExerciseBinding((RelativeLayout) rootView, btNextQuestion,
                    btPreQuestion, cardViewList, llButtons, llIndex, pbCourseProgress, rlParent,
                    tvIndex, tvTotal);
        }
        // Example: with every view present except tv_total, eight fields are resolved, and the
        // message names tv_total.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
