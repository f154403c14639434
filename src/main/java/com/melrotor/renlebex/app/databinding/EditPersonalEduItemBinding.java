/*
 * Binds the edit_personal_edu_item row: an arrow icon and three text views under a
 * ConstraintLayout root. Both inflate overloads end in bind, which checks the four children in
 * order. It then either builds the binding or throws an exception naming the first absent child.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditPersonalEduItemBinding implements ViewBinding {
    public final ImageView ivItemArrow;
    private final ConstraintLayout rootView;
    public final TextView tvEduInfo;
    public final TextView tvHideInfo;
    public final TextView tvSchoolName;

    private EditPersonalEduItemBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.ivItemArrow = imageView;
        this.tvEduInfo = textView;
        this.tvHideInfo = textView2;
        this.tvSchoolName = textView3;
    }

    /**
     * The lookup order is the arrow, the education info, the hide text and then the school name,
     * and i follows that order. So a row lacking only tv_hide_info fails with R.id.tv_hide_info in
     * the message, and tv_school_name is never searched.
     */
    public static EditPersonalEduItemBinding bind(View view) {
        int i = R.id.iv_item_arrow;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_item_arrow);
        if (imageView != null) {
            i = R.id.tv_edu_info;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_edu_info);
            if (textView != null) {
                i = R.id.tv_hide_info;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_hide_info);
                if (textView2 != null) {
                    i = R.id.tv_school_name;
                    TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_school_name);
                    if (textView3 != null) {
                        // Only the root is cast, so a root of another type throws
                        // ClassCastException.
                        return new EditPersonalEduItemBinding((ConstraintLayout) view, imageView, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent, so the row is detached and its root layout_ attributes have no
     * parent to build params from.
     */
    public static EditPersonalEduItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static EditPersonalEduItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.edit_personal_edu_item, viewGroup, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same root instance on every call.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
