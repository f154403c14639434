/*
 * Binds a layout that consists of a single TextView. That view serves as both the root and
 * tvStatus, so binding only checks for null and casts.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ViewCompanyStatusBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView tvStatus;

    private ViewCompanyStatusBinding(TextView rootView, TextView tvStatus) {
        this.rootView = rootView;
        this.tvStatus = tvStatus;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ViewCompanyStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCompanyStatusBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_company_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCompanyStatusBinding bind(View rootView) {
        // No child lookups run, so a null root is rejected explicitly with the message "rootView"
        // instead of reaching the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout root must itself be a TextView. Any other view type throws
        // ClassCastException.
        TextView tvStatus = (TextView) rootView;

        // One view is passed for both parameters, so getRoot() and tvStatus are the same object.
        return new ViewCompanyStatusBinding(tvStatus, tvStatus);
    }
}
