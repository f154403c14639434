/*
 * Binds the select_location_hint_view layout, whose root LinearLayout is the only bound view, so
 * getRoot and llOpenLocation return the same object. Both inflate overloads end in bind, and the
 * one-argument overload passes a null parent with no attachment.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class SelectLocationHintViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout llOpenLocation;

    private SelectLocationHintViewBinding(LinearLayout rootView, LinearLayout llOpenLocation) {
        this.rootView = rootView;
        this.llOpenLocation = llOpenLocation;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SelectLocationHintViewBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent there is no container to build LayoutParams from, so the root's own
        // layout attributes are not turned into params.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached and then adds the view, so the binding wraps the inflated view and not
     * viewGroup. When attachToParent is true, viewGroup must be non-null or addView throws.
     */
    public static SelectLocationHintViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.select_location_hint_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static SelectLocationHintViewBinding bind(View view) {
        // A null view fails here with the message rootView. A root that is not a LinearLayout
        // fails at the cast below with ClassCastException.
        Objects.requireNonNull(view, "rootView");
        LinearLayout linearLayout = (LinearLayout) view;
        return new SelectLocationHintViewBinding(linearLayout, linearLayout);
    }
}
