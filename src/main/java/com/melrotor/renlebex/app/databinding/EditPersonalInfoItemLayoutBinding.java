/*
 * Binds the edit_personal_info_item_layout row: a title, a content text and a divider view under a
 * ConstraintLayout root. EditEduInfoItemLayoutBinding uses the same three IDs in the same lookup
 * order. Each binding is built over its own inflated root.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditPersonalInfoItemLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvItemContent;
    public final TextView tvItemTitle;
    public final View vDivider;

    private EditPersonalInfoItemLayoutBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, View view) {
        this.rootView = constraintLayout;
        this.tvItemContent = textView;
        this.tvItemTitle = textView2;
        this.vDivider = view;
    }

    /**
     * A failed lookup leaves i at that child's ID, so the exception names it. For example, with
     * the title absent, i is R.id.tv_item_title and the divider is never searched.
     */
    public static EditPersonalInfoItemLayoutBinding bind(View view) {
        int i = R.id.tv_item_content;
        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_item_content);
        if (textView != null) {
            i = R.id.tv_item_title;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_item_title);
            if (textView2 != null) {
                i = R.id.v_divider;
                View findViewById = ViewBindings.findChildViewById(view, R.id.v_divider);
                if (findViewById != null) {
                    // Casting the root throws ClassCastException if the layout's top element is
                    // not a ConstraintLayout.
                    return new EditPersonalInfoItemLayoutBinding((ConstraintLayout) view, textView, textView2, findViewById);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * No parent is given, so the view is returned detached, with no parent-built layout params.
     */
    public static EditPersonalInfoItemLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static EditPersonalInfoItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here. It receives the view only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.edit_personal_info_item_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
