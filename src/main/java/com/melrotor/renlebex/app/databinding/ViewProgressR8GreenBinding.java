/*
 * Binding for a layout whose only recorded view is its LinearLayout root: inflate creates the view
 * tree, optionally attaches it, and bind wraps the root without looking up any children.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ViewProgressR8GreenBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ViewProgressR8GreenBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewProgressR8GreenBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ViewProgressR8GreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attach false so that bind gets the layout root; if attachToParent is true,
        // viewGroup must be non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.view_progress_r8_green, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ViewProgressR8GreenBinding bind(View view) {
        // With no children to look up, a null root is the only missing-view case, and it fails
        // here before the cast below; a root that is not a LinearLayout throws ClassCastException
        // instead.
        Objects.requireNonNull(view, "rootView");
        return new ViewProgressR8GreenBinding((LinearLayout) view);
    }
}
