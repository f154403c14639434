/*
 * Binds super_search_filter_item, a layout whose root is itself a SuperTextView. tvItemContent and
 * the root are the same view, and inflate routes the inflated root through bind.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;

import java.util.Objects;

public final class SuperSearchFilterItemBinding implements ViewBinding {
    private final SuperTextView rootView;
    public final SuperTextView tvItemContent;

    private SuperSearchFilterItemBinding(SuperTextView rootView, SuperTextView tvItemContent) {
        this.rootView = rootView;
        this.tvItemContent = tvItemContent;
    }

    public static SuperSearchFilterItemBinding bind(View view) {
        // No child lookup is needed, so there are only two ways to fail. A null view throws
        // NullPointerException with the message rootView, and a root that is not a SuperTextView
        // fails the cast.
        Objects.requireNonNull(view, "rootView");
        SuperTextView superTextView = (SuperTextView) view;
        return new SuperSearchFilterItemBinding(superTextView, superTextView);
    }

    public static SuperSearchFilterItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SuperSearchFilterItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.super_search_filter_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public SuperTextView getRoot() {
        return this.rootView;
    }
}
