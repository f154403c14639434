/*
 * Binds a layout whose root is a single LinearLayout, exposed both as the root and as llDelete. No
 * child lookups run, so binding reduces to a null check and a cast.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewDeletePopupBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout llDelete;

    private ViewDeletePopupBinding(LinearLayout rootView, LinearLayout llDelete) {
        this.rootView = rootView;
        this.llDelete = llDelete;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewDeletePopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDeletePopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_delete_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewDeletePopupBinding bind(View rootView) {
        // This explicit check gives a null root a NullPointerException with the message "rootView"
        // before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a LinearLayout. Any other type throws ClassCastException.
        LinearLayout llDelete = (LinearLayout) rootView;

        // Both fields receive the same instance, so getRoot() and llDelete always refer to one
        // view.
        return new ViewDeletePopupBinding(llDelete, llDelete);
    }
}
