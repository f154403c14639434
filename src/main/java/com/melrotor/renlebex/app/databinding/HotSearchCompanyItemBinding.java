/*
 * Wraps a layout whose whole content is a single SuperTextView root, so the binding has no child
 * fields and getRoot is its only handle.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

public final class HotSearchCompanyItemBinding implements ViewBinding {
    private final SuperTextView rootView;

    private HotSearchCompanyItemBinding(SuperTextView superTextView) {
        this.rootView = superTextView;
    }

    /**
     * No child lookup is needed: bind only checks that view is non-null and casts it, throwing
     * NullPointerException("rootView") on null and ClassCastException if the root is not a
     * SuperTextView.
     */
    public static HotSearchCompanyItemBinding bind(View view) {
        if (view != null) {
            return new HotSearchCompanyItemBinding((SuperTextView) view);
        }
        throw new NullPointerException("rootView");
    }

    public static HotSearchCompanyItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true requires a non-null viewGroup.
     */
    public static HotSearchCompanyItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflated root goes straight to bind, so this layout's top view must be a
        // SuperTextView.
        View inflate = layoutInflater.inflate(R.layout.hot_search_company_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public SuperTextView getRoot() {
        return this.rootView;
    }
}
