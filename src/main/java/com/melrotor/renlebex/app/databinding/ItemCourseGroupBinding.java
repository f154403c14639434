/*
 * Binds the course group item to typed fields. bind requires a child LinearLayout and a group name
 * text view, throws a NullPointerException naming the first one missing, and then casts the root
 * to LinearLayout. The inflate overloads build R.layout.item_course_group and pass the result
 * through bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class ItemCourseGroupBinding implements ViewBinding {
    /**
     * This is a child found under ll_course and is a separate view from rootView.
     */
    public final LinearLayout llCourse;
    private final LinearLayout rootView;
    public final TextView tvCourseGroupName;

    private ItemCourseGroupBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView) {
        this.rootView = linearLayout;
        this.llCourse = linearLayout2;
        this.tvCourseGroupName = textView;
    }

    public static ItemCourseGroupBinding bind(View view) {
        // If ll_course is found but tv_course_group_name is not, id holds
        // R.id.tv_course_group_name and the message ends in id/tv_course_group_name.
        int id = R.id.ll_course;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.ll_course);
        if (linearLayout != null) {
            id = R.id.tv_course_group_name;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_course_group_name);
            if (textView != null) {
                // The root cast runs only after both lookups succeed.
                return new ItemCourseGroupBinding((LinearLayout) view, linearLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemCourseGroupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemCourseGroupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is fixed at false, and addView below handles attachment when attachToParent
        // is true.
        View root = layoutInflater.inflate(R.layout.item_course_group, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
