/*
 * Binds the setting_item layout: a ConstraintLayout root with two plain Views and two TextViews,
 * all required. bind looks them up in the order divider, tv_left_text, tv_right_text, v_red_point
 * and throws for the first that is missing. The inflate overloads only create the root and pass it
 * to bind.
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

public final class SettingItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * divider and vRedPoint are bound as bare View, so any view class under those ids passes the
     * lookup.
     */
    public final View divider;

    public final TextView tvLeftText;

    public final TextView tvRightText;

    public final View vRedPoint;

    private SettingItemBinding(ConstraintLayout rootView, View divider, TextView tvLeftText, TextView tvRightText, View vRedPoint) {
        this.rootView = rootView;
        this.divider = divider;
        this.tvLeftText = tvLeftText;
        this.tvRightText = tvRightText;
        this.vRedPoint = vRedPoint;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static SettingItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SettingItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.setting_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static SettingItemBinding bind(View view) {
        // i names the id being searched. For example, a layout with divider but no tv_left_text
        // stops at the second check, and the message names tv_left_text.
        int i = R.id.divider;
        View divider = ViewBindings.findChildViewById(view, R.id.divider);
        if (divider != null) {
            i = R.id.tv_left_text;
            TextView tvLeftText = ViewBindings.findChildViewById(view, R.id.tv_left_text);
            if (tvLeftText != null) {
                i = R.id.tv_right_text;
                TextView tvRightText = ViewBindings.findChildViewById(view, R.id.tv_right_text);
                if (tvRightText != null) {
                    i = R.id.v_red_point;
                    View vRedPoint = ViewBindings.findChildViewById(view, R.id.v_red_point);
                    if (vRedPoint != null) {
                        // The root cast to ConstraintLayout comes after all four lookups; another
                        // root type throws ClassCastException.
                        return new SettingItemBinding((ConstraintLayout) view, divider, tvLeftText, tvRightText, vRedPoint);
                    }
                }
            }
        }
        // Shared exit for every failed lookup in the chain above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
