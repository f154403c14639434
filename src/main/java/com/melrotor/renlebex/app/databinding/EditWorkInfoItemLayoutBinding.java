package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the title, content and divider views of one work-info row. The child IDs are the same as
 * the user-info row's, but the layout is a different one.
 */
public final class EditWorkInfoItemLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvItemContent;
    public final TextView tvItemTitle;
    public final View vDivider;

    private EditWorkInfoItemLayoutBinding(ConstraintLayout rootView, TextView tvItemContent, TextView tvItemTitle, View vDivider) {
        this.rootView = rootView;
        this.tvItemContent = tvItemContent;
        this.tvItemTitle = tvItemTitle;
        this.vDivider = vDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static EditWorkInfoItemLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot stays false during inflation so the parent only supplies layout params. Adding
     * happens only when z is true, and then viewGroup must be non-null.
     */
    public static EditWorkInfoItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(2131558921, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static EditWorkInfoItemLayoutBinding bind(View view) {
        // Tracks the current lookup's ID so the thrown message reports which child was missing.
        int i = 2131365142;
        TextView tvItemContent = (TextView) ViewBindings.findChildViewById(view, 2131365142);
        if (tvItemContent != null) {
            i = 2131365149;
            TextView tvItemTitle = (TextView) ViewBindings.findChildViewById(view, 2131365149);
            if (tvItemTitle != null) {
                i = 2131365991;
                View vDivider = ViewBindings.findChildViewById(view, 2131365991);
                if (vDivider != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new EditWorkInfoItemLayoutBinding((ConstraintLayout) view, tvItemContent, tvItemTitle, vDivider);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
