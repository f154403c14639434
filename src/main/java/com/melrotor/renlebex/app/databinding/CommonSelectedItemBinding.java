/*
 * Binds the common_selected_item layout, whose FrameLayout root holds one required SuperTextView,
 * tvSelectItem. inflate creates the tree and bind wraps it, throwing with the resource name if
 * that child is absent.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.coorchice.library.SuperTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonSelectedItemBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final SuperTextView tvSelectItem;

    private CommonSelectedItemBinding(FrameLayout rootView, SuperTextView tvSelectItem) {
        this.rootView = rootView;
        this.tvSelectItem = tvSelectItem;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static CommonSelectedItemBinding bind(View rootView) {
        // The lookup runs before the FrameLayout cast, so a missing child is reported first. Only
        // a root that has the child but is of another type fails with ClassCastException.
        SuperTextView superTextView = ViewBindings.findChildViewById(rootView, R.id.tvSelectItem);
        if (superTextView == null) {
            int i = R.id.tvSelectItem;
            String str = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(str));
        }
        return new CommonSelectedItemBinding((FrameLayout)rootView, superTextView);
    }

    public static CommonSelectedItemBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout parameters from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static CommonSelectedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_selected_item, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }
}
