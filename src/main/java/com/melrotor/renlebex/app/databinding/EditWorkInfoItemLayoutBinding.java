/*
 * Gives typed access to the title TextView, content TextView and divider View of the inflated
 * edit_work_info_item_layout, held in final fields. Either inflate overload hands the new view to
 * bind, which finds each child under the root in order and constructs the binding only if none is
 * missing. The one-argument form supplies no parent, so the root is returned detached and without
 * parent layout params.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
     * happens only when attachToParent is true, and then viewGroup must be non-null.
     */
    public static EditWorkInfoItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.edit_work_info_item_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static EditWorkInfoItemLayoutBinding bind(View view) {
        // i follows the lookup in progress so the final exception can report the exact missing
        // child. With tv_item_content present and tv_item_title missing, i has already been set to
        // R.id.tv_item_title when the nested ifs exit, and later IDs are skipped.
        int i = R.id.tv_item_content;
        TextView tvItemContent = ViewBindings.findChildViewById(view, R.id.tv_item_content);
        if (tvItemContent != null) {
            i = R.id.tv_item_title;
            TextView tvItemTitle = ViewBindings.findChildViewById(view, R.id.tv_item_title);
            if (tvItemTitle != null) {
                i = R.id.v_divider;
                View vDivider = ViewBindings.findChildViewById(view, R.id.v_divider);
                if (vDivider != null) {
                    // The cast requires edit_work_info_item_layout to have a ConstraintLayout
                    // root; any other root type throws ClassCastException here.
                    return new EditWorkInfoItemLayoutBinding((ConstraintLayout) view, tvItemContent, tvItemTitle, vDivider);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
