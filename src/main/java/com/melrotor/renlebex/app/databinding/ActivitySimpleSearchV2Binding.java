/*
 * Binds the activity_simple_search_v2 layout, which exposes no child views, so the binding only
 * wraps the ConstraintLayout root. Both inflate overloads end in bind, whose single check is that
 * the root is non-null.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;

public final class ActivitySimpleSearchV2Binding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivitySimpleSearchV2Binding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySimpleSearchV2Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivitySimpleSearchV2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Inflates detached, then attaches manually when asked, so viewGroup must be non-null if
        // attachToRoot is true.
        View root = layoutInflater.inflate(R.layout.activity_simple_search_v2, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivitySimpleSearchV2Binding bind(View view) {
        // There are no children to look up. A null root is rejected with a message naming
        // rootView, and a root of another type fails the cast with ClassCastException.
        if (view != null) {
            return new ActivitySimpleSearchV2Binding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
