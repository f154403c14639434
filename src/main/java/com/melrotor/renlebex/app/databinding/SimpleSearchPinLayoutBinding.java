/*
 * Binds the simple_search_pin_layout layout, exposing its DeleteEditText input under a
 * LinearLayout root; the inflate overloads end in bind, which is the only place the view is looked
 * up.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.DeleteEditText;

public final class SimpleSearchPinLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final DeleteEditText etInput;

    private SimpleSearchPinLayoutBinding(LinearLayout rootView, DeleteEditText etInput) {
        this.rootView = rootView;
        this.etInput = etInput;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SimpleSearchPinLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SimpleSearchPinLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; the manual addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.simple_search_pin_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SimpleSearchPinLayoutBinding bind(View rootView) {
        // Searched among the root's children only. If et_input is absent, the method throws
        // NullPointerException with the id's full resource name instead of returning null.
        DeleteEditText etInput = ViewBindings.findChildViewById(rootView, R.id.et_input);
        if (etInput != null) {
            return new SimpleSearchPinLayoutBinding((LinearLayout) rootView, etInput);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.et_input)));
    }
}
