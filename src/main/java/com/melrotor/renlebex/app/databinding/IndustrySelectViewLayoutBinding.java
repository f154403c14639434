/*
 * Binds a layout rooted at a LinearLayout containing two RecyclerViews, firstListView and
 * secondListView. bind looks them up in that order and throws with the first absent id; the
 * inflate overloads build the view detached, optionally add it to the parent, and bind it.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IndustrySelectViewLayoutBinding implements ViewBinding {
    public final RecyclerView firstListView;
    private final LinearLayout rootView;
    public final RecyclerView secondListView;

    private IndustrySelectViewLayoutBinding(LinearLayout linearLayout, RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.rootView = linearLayout;
        this.firstListView = recyclerView;
        this.secondListView = recyclerView2;
    }

    public static IndustrySelectViewLayoutBinding bind(View view) {
        // If firstListView is absent the second is never searched and the message names
        // R.id.firstListView; if only secondListView is absent, id has been moved on and names it.
        int id = R.id.firstListView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.firstListView);
        if (recyclerView != null) {
            id = R.id.secondListView;
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(view, R.id.secondListView);
            if (recyclerView2 != null) {
                // The LinearLayout cast happens only after both lists are found, so a root of
                // another type that has both lists throws ClassCastException here.
                return new IndustrySelectViewLayoutBinding((LinearLayout) view, recyclerView, recyclerView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static IndustrySelectViewLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches directly. attachToParent true requires a non-null viewGroup.
     */
    public static IndustrySelectViewLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.industry_select_view_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
