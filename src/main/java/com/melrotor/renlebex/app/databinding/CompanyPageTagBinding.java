/*
 * Wraps the company_page_tag layout, whose root is itself a TextView, so bind needs no child
 * lookups.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class CompanyPageTagBinding implements ViewBinding {
    public final TextView tag;
    private final TextView rootView;

    private CompanyPageTagBinding(TextView rootView, TextView tag) {
        this.rootView = rootView;
        this.tag = tag;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static CompanyPageTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    public static CompanyPageTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.company_page_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * requireNonNull throws NullPointerException with the message "rootView" on null, and a root
     * that is not a TextView throws ClassCastException at the cast; otherwise tag and getRoot
     * return the same object.
     */
    public static CompanyPageTagBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        TextView tag = (TextView) rootView;
        return new CompanyPageTagBinding((TextView) rootView, tag);
    }
}
