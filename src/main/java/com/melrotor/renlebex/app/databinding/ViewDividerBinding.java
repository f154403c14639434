/*
 * Wraps a layout that exposes only its root view, with no named children and no cast. bind just
 * checks for null.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public final class ViewDividerBinding implements ViewBinding {
    /**
     * Kept as a plain View, so any root type in the layout can be bound.
     */
    private final View rootView;

    private ViewDividerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewDividerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDividerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_divider, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewDividerBinding bind(View rootView) {
        // This is the only validation here. A null root throws a NullPointerException with the
        // message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewDividerBinding(rootView);
    }
}
