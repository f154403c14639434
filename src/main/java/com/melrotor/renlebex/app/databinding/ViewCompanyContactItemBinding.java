/*
 * Binds a layout whose root is a single TextView, exposed both as the root and as tvContent. There
 * are no children to look up.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ViewCompanyContactItemBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView tvContent;

    private ViewCompanyContactItemBinding(TextView rootView, TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ViewCompanyContactItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCompanyContactItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_company_contact_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCompanyContactItemBinding bind(View rootView) {
        // With no child lookups, a null root would otherwise only fail later. Checking here throws
        // a NullPointerException with the message "rootView" immediately.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The whole layout is the TextView, so a root of any other type throws ClassCastException
        // here.
        TextView tvContent = (TextView) rootView;

        // The same instance fills both fields, so getRoot() and tvContent always refer to one
        // view.
        return new ViewCompanyContactItemBinding(tvContent, tvContent);
    }
}
