/*
 * Typed holder for the rating bar child layout, whose root is a KZConstraintLayout holding a
 * RecyclerView and a title TextView. inflate creates the tree and delegates to bind, which looks
 * up both children by id and fails fast if either is absent. As a result, the public fields are
 * non-null on any returned binding.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRatingBarChildBinding implements ViewBinding {
    public final RecyclerView rvRatingBarChild;
    private final KZConstraintLayout rootView;
    public final TextView tvTitle;

    /**
     * Reachable only through bind, after both lookups succeed.
     */
    private ViewRatingBarChildBinding(KZConstraintLayout kZConstraintLayout, RecyclerView recyclerView, TextView textView) {
        this.rootView = kZConstraintLayout;
        this.rvRatingBarChild = recyclerView;
        this.tvTitle = textView;
    }

    @Override
    public KZConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ViewRatingBarChildBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true requires a non-null viewGroup, because the view is added to it after inflation.
     */
    public static ViewRatingBarChildBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached so that bind receives the layout root; attaching, when asked for,
        // happens on the following step.
        View inflate = layoutInflater.inflate(R.layout.view_rating_bar_child, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ViewRatingBarChildBinding bind(View view) {
        // i names the id currently being looked up, so the throw reports R.id.rvRatingBarChild if
        // the list is missing, or R.id.tvTitle if only the title is.
        int i = R.id.rvRatingBarChild;
        RecyclerView view2 = ViewBindings.findChildViewById(view, R.id.rvRatingBarChild);
        if (view2 != null) {
            i = R.id.tvTitle;
            TextView view3 = ViewBindings.findChildViewById(view, R.id.tvTitle);
            if (view3 != null) {
                // The cast requires the layout root to be a KZConstraintLayout; otherwise it
                // throws ClassCastException.
                return new ViewRatingBarChildBinding((KZConstraintLayout) view, view2, view3);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
