/*
 * Binds the item_tag_department layout, a LinearLayout root with one SuperTextView child found by
 * ID. inflate creates the tree, and bind builds the binding only if that child exists.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.coorchice.library.SuperTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTagDepartmentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SuperTextView stvTag;

    private ItemTagDepartmentBinding(LinearLayout linearLayout, SuperTextView superTextView) {
        this.rootView = linearLayout;
        this.stvTag = superTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemTagDepartmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemTagDepartmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_tag_department, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemTagDepartmentBinding bind(View view) {
        // With a single lookup there is no tracking variable; the failure path below names
        // R.id.stvTag directly.
        SuperTextView superTextView = ViewBindings.findChildViewById(view, R.id.stvTag);
        if (superTextView != null) {
            // The root is cast only after the child is found, so a root that is not a LinearLayout
            // throws ClassCastException only when stvTag exists.
            return new ItemTagDepartmentBinding((LinearLayout) view, superTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.stvTag)));
    }
}
