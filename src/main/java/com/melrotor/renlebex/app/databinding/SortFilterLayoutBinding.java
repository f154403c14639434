/*
 * Binds the sort_filter_layout layout, which holds one ListView, multi_view, under a LinearLayout
 * root; inflate produces the view tree and bind resolves the list or throws.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class SortFilterLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ListView multiView;

    private SortFilterLayoutBinding(LinearLayout rootView, ListView multiView) {
        this.rootView = rootView;
        this.multiView = multiView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SortFilterLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SortFilterLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.sort_filter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SortFilterLayoutBinding bind(View rootView) {
        // The ListView is searched among the root's children. When it is absent, the method throws
        // NullPointerException naming multi_view; a root that is not a LinearLayout throws
        // ClassCastException at the cast.
        ListView multiView = ViewBindings.findChildViewById(rootView, R.id.multi_view);
        if (multiView != null) {
            return new SortFilterLayoutBinding((LinearLayout) rootView, multiView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.multi_view)));
    }
}
