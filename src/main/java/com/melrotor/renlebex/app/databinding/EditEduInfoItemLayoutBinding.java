/*
 * Binds the edit_edu_info_item_layout row: a title, a content text and a divider under a
 * ConstraintLayout root. Both inflate overloads hand the root to bind, which returns a binding
 * only when all three children exist.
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

public final class EditEduInfoItemLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvItemContent;
    public final TextView tvItemTitle;
    /**
     * This field is typed as a plain View, so the divider may be any view class in the layout and
     * is not cast to a narrower type.
     */
    public final View vDivider;

    private EditEduInfoItemLayoutBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, View view) {
        this.rootView = constraintLayout;
        this.tvItemContent = textView;
        this.tvItemTitle = textView2;
        this.vDivider = view;
    }

    /**
     * i is updated before each of the three lookups, so on failure the exception names the first
     * absent child. For example, with both texts found and no divider, it names R.id.v_divider.
     */
    public static EditEduInfoItemLayoutBinding bind(View view) {
        int i = R.id.tv_item_content;
        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_item_content);
        if (textView != null) {
            i = R.id.tv_item_title;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_item_title);
            if (textView2 != null) {
                i = R.id.v_divider;
                View findViewById = ViewBindings.findChildViewById(view, R.id.v_divider);
                if (findViewById != null) {
                    // A root that is not a ConstraintLayout throws ClassCastException here.
                    return new EditEduInfoItemLayoutBinding((ConstraintLayout) view, textView, textView2, findViewById);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With no parent, the view stays detached and gets no parent-built layout params.
     */
    public static EditEduInfoItemLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static EditEduInfoItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent without attaching gives the row parent-based layout params. Attaching
        // happens only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.edit_edu_info_item_layout, viewGroup, false);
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
