/*
 * Binds system_message_list_item, a LinearLayout root that is also exposed as llParent. It holds a
 * divider and three TextViews for action, content and time. bind requires all four children, and
 * inflate builds the tree before delegating to bind.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SystemMessageListItemBinding implements ViewBinding {
    public final View divider;
    /**
     * Same object as rootView.
     */
    public final LinearLayout llParent;
    private final LinearLayout rootView;
    public final TextView tvAction;
    public final TextView tvContent;
    public final TextView tvTime;

    private SystemMessageListItemBinding(LinearLayout rootView, View divider, LinearLayout llParent, TextView tvAction, TextView tvContent, TextView tvTime) {
        this.rootView = rootView;
        this.divider = divider;
        this.llParent = llParent;
        this.tvAction = tvAction;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    public static SystemMessageListItemBinding bind(View view) {
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider != null) {
            // The root is cast after divider is found and before the TextView lookups. So a wrong
            // root type that has a divider throws ClassCastException here.
            LinearLayout linearLayout = (LinearLayout) view;
            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(view, id);
            if (tvAction != null) {
                id = R.id.tv_content;
                TextView tvContent = ViewBindings.findChildViewById(view, id);
                if (tvContent != null) {
                    id = R.id.tv_time;
                    TextView tvTime = ViewBindings.findChildViewById(view, id);
                    if (tvTime != null) {
                        return new SystemMessageListItemBinding(linearLayout, divider, linearLayout, tvAction, tvContent, tvTime);
                    }
                }
            }
        }
        // id names the first of divider, tv_action, tv_content or tv_time that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SystemMessageListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SystemMessageListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.system_message_list_item, viewGroup, false);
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
