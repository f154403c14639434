/*
 * Binds the company_condition_layout layout, a FrameLayout root holding one required ListView. The
 * inflate overloads inflate and hand the root to bind. bind returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyConditionLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * The only child view, found by the multi_view id below the root.
     */
    public final ListView multiView;

    private CompanyConditionLayoutBinding(FrameLayout rootView, ListView multiView) {
        this.rootView = rootView;
        this.multiView = multiView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static CompanyConditionLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompanyConditionLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // parent provides layout params without attaching. A true attachToParent adds the view
        // manually and needs a non-null parent.
        View root = inflater.inflate(R.layout.company_condition_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompanyConditionLayoutBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.multi_view;
            // findChildViewById returns null when no descendant has the id, which leads to the
            // error path.
            ListView multiView = ViewBindings.findChildViewById(rootView, id);
            if (multiView == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException after the
            // lookup has succeeded.
            return new CompanyConditionLayoutBinding((FrameLayout) rootView, multiView);
        }
        // The name comes back as package:type/entry, ending in :id/multi_view here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
