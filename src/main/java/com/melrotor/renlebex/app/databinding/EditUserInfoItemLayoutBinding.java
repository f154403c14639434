/*
 * Wraps the inflated edit_user_info_item_layout so callers get its title TextView, content
 * TextView and divider View through typed final fields instead of repeated lookups. Both inflate
 * overloads end in bind. bind searches below the root for each child in a fixed order and builds
 * the binding only when all three are found. If one is missing, it throws and names the first ID
 * that was not found. The one-argument inflate passes a null parent and false, so the row is
 * neither attached nor given parent layout params.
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

public final class EditUserInfoItemLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvItemContent;
    public final TextView tvItemTitle;
    public final View vDivider;

    private EditUserInfoItemLayoutBinding(ConstraintLayout rootView, TextView tvItemContent, TextView tvItemTitle, View vDivider) {
        this.rootView = rootView;
        this.tvItemContent = tvItemContent;
        this.tvItemTitle = tvItemTitle;
        this.vDivider = vDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static EditUserInfoItemLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the row gets the parent's layout params, then adds it by
     * hand. attachToParent true needs a non-null viewGroup, or addView throws.
     */
    public static EditUserInfoItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.edit_user_info_item_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static EditUserInfoItemLayoutBinding bind(View view) {
        // i is reset to each ID just before its lookup, so when control falls through to the
        // throw, it holds the ID that came back null. For example, if tv_item_title is absent, i
        // equals R.id.tv_item_title and the message names that resource; v_divider is then never
        // looked up.
        int i = R.id.tv_item_content;
        TextView tvItemContent = ViewBindings.findChildViewById(view, R.id.tv_item_content);
        if (tvItemContent != null) {
            i = R.id.tv_item_title;
            TextView tvItemTitle = ViewBindings.findChildViewById(view, R.id.tv_item_title);
            if (tvItemTitle != null) {
                i = R.id.v_divider;
                View vDivider = ViewBindings.findChildViewById(view, R.id.v_divider);
                if (vDivider != null) {
                    // The root is cast to ConstraintLayout, so a layout whose root is some other
                    // type fails here with ClassCastException rather than with the missing-view
                    // message.
                    return new EditUserInfoItemLayoutBinding((ConstraintLayout) view, tvItemContent, tvItemTitle, vDivider);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
