/*
 * Wraps the select_item_tag layout, whose root is itself a CheckBox, so the binding exposes one
 * view under two fields. The inflate overloads create the view and hand it to bind, which casts
 * the view instead of searching for children.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class SelectItemTagBinding implements ViewBinding {
    private final CheckBox rootView;

    public final CheckBox tag;

    private SelectItemTagBinding(CheckBox rootView, CheckBox tag) {
        this.rootView = rootView;
        this.tag = tag;
    }

    @Override
    public CheckBox getRoot() {
        return this.rootView;
    }

    public static SelectItemTagBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SelectItemTagBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToParent false still lets viewGroup supply LayoutParams. The view
        // is added by hand afterwards, so bind always receives the inflated root and not the
        // parent.
        View root = layoutInflater.inflate(R.layout.select_item_tag, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static SelectItemTagBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        CheckBox checkBox = (CheckBox) view;
        return new SelectItemTagBinding(checkBox, checkBox);
    }
}
