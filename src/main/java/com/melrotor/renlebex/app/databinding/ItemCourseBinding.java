/*
 * Binds the course item layout to typed fields. bind resolves an icon, a progress bar, a state
 * container, two text views and a bottom divider in a fixed order, and throws a
 * NullPointerException naming the first absent id. Only after all of them succeed does it cast the
 * root to RelativeLayout. The inflate overloads build R.layout.item_course and always finish
 * through bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class ItemCourseBinding implements ViewBinding {
    public final ImageView ivCourseIcon;
    public final ProgressBar pbCourseProgress;
    /**
     * This is a child RelativeLayout found by id and is distinct from rootView, even though both
     * have the same class.
     */
    public final RelativeLayout rlCourseState;
    private final RelativeLayout rootView;
    public final TextView tvCourseName;
    public final TextView tvCourseState;
    public final View vBottomDivider;

    private ItemCourseBinding(RelativeLayout relativeLayout, ImageView imageView, ProgressBar progressBar, RelativeLayout relativeLayout2, TextView textView, TextView textView2, View view) {
        this.rootView = relativeLayout;
        this.ivCourseIcon = imageView;
        this.pbCourseProgress = progressBar;
        this.rlCourseState = relativeLayout2;
        this.tvCourseName = textView;
        this.tvCourseState = textView2;
        this.vBottomDivider = view;
    }

    public static ItemCourseBinding bind(View view) {
        // id moves forward with each lookup. For example, if everything through rl_course_state is
        // found but tv_course_name is missing, the message ends in id/tv_course_name.
        int id = R.id.iv_course_icon;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_course_icon);
        if (imageView != null) {
            id = R.id.pb_course_progress;
            // The result is assigned to ProgressBar, so a view of another class under
            // pb_course_progress fails with ClassCastException.
            ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.pb_course_progress);
            if (progressBar != null) {
                id = R.id.rl_course_state;
                RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.rl_course_state);
                if (relativeLayout != null) {
                    id = R.id.tv_course_name;
                    TextView textView = ViewBindings.findChildViewById(view, R.id.tv_course_name);
                    if (textView != null) {
                        id = R.id.tv_course_state;
                        TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_course_state);
                        if (textView2 != null) {
                            id = R.id.v_bottom_divider;
                            View divider = ViewBindings.findChildViewById(view, R.id.v_bottom_divider);
                            if (divider != null) {
                                // The root cast is the last step. A root that is not a
                                // RelativeLayout is reported only when every required child
                                // exists.
                                return new ItemCourseBinding((RelativeLayout) view, imageView, progressBar, relativeLayout, textView, textView2, divider);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemCourseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemCourseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout parameters. addView attaches the view only when
        // attachToParent is true, and that case requires a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.item_course, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
