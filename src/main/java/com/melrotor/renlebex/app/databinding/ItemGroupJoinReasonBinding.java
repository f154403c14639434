/*
 * Binds the item_group_join_reason layout, whose root is a single TextView that serves as both
 * getRoot and tvReason. bind does no child search; it null-checks the root and casts it.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;

import java.util.Objects;

public final class ItemGroupJoinReasonBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView tvReason;

    private ItemGroupJoinReasonBinding(TextView rootView, TextView tvReason) {
        this.rootView = rootView;
        this.tvReason = tvReason;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemGroupJoinReasonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGroupJoinReasonBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                         boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_group_join_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGroupJoinReasonBinding bind(View rootView) {
        // With no child lookups, nothing else would catch a null root, so this throws a
        // NullPointerException with message rootView up front.
        Objects.requireNonNull(rootView, "rootView");

        // A root of any other type throws ClassCastException here.
        TextView tvReason = (TextView) rootView;

        return new ItemGroupJoinReasonBinding((TextView) rootView, tvReason);
    }
}
