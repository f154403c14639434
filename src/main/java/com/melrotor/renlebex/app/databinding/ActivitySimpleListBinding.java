/*
 * Binds the activity_simple_list layout, whose only required child is a KZRecyclerViewWrapper
 * under a LinearLayout root. Both inflate overloads route through bind, which performs the single
 * lookup and builds the instance.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

public final class ActivitySimpleListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final KZRecyclerViewWrapper kzRecyclerViewWrapper;

    private ActivitySimpleListBinding(LinearLayout linearLayout, KZRecyclerViewWrapper kZRecyclerViewWrapper) {
        this.rootView = linearLayout;
        this.kzRecyclerViewWrapper = kZRecyclerViewWrapper;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySimpleListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivitySimpleListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Inflates detached even when attachToRoot is true, then adds the root to viewGroup
        // itself, which must be non-null in that case.
        View root = layoutInflater.inflate(R.layout.activity_simple_list, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivitySimpleListBinding bind(View view) {
        // With only one required view there is no running ID variable. The error message names
        // kz_recycler_view_wrapper directly.
        KZRecyclerViewWrapper kZRecyclerViewWrapper = ViewBindings.findChildViewById(view, R.id.kz_recycler_view_wrapper);
        if (kZRecyclerViewWrapper != null) {
            return new ActivitySimpleListBinding((LinearLayout) view, kZRecyclerViewWrapper);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.kz_recycler_view_wrapper)));
    }
}
