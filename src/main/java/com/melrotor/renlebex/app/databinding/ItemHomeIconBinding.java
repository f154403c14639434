/*
 * Binds the item_home_icon layout, whose root is a single IconTextRedPoint exposed both by getRoot
 * and as itrpItem. bind performs no child lookup; it null-checks the root and casts it.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.IconTextRedPoint;

import java.util.Objects;

public final class ItemHomeIconBinding implements ViewBinding {
    private final IconTextRedPoint rootView;

    public final IconTextRedPoint itrpItem;

    private ItemHomeIconBinding(IconTextRedPoint rootView, IconTextRedPoint itrpItem) {
        this.rootView = rootView;
        this.itrpItem = itrpItem;
    }

    @Override
    public IconTextRedPoint getRoot() {
        return rootView;
    }

    public static ItemHomeIconBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHomeIconBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                         boolean attachToParent) {
        // Inflated without attaching, so the returned view is the IconTextRedPoint root itself,
        // which bind then casts.
        View root = inflater.inflate(R.layout.item_home_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeIconBinding bind(View rootView) {
        // The only guard against a null root; it throws a NullPointerException with message
        // rootView.
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the inflated root is not an IconTextRedPoint.
        IconTextRedPoint itrpItem = (IconTextRedPoint) rootView;

        return new ItemHomeIconBinding((IconTextRedPoint) rootView, itrpItem);
    }
}
