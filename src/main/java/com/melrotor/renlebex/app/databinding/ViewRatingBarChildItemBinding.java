/*
 * Binding whose layout is a single RatingBarLayout: inflate creates it and optionally attaches it,
 * and bind exposes that one view both as the root and as ratingBarChildItem.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.RatingBarLayout;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ViewRatingBarChildItemBinding implements ViewBinding {
    public final RatingBarLayout ratingBarChildItem;
    private final RatingBarLayout rootView;

    private ViewRatingBarChildItemBinding(RatingBarLayout ratingBarLayout, RatingBarLayout ratingBarLayout2) {
        this.rootView = ratingBarLayout;
        // Both fields receive the same object from bind, so ratingBarChildItem and getRoot() refer
        // to one view.
        this.ratingBarChildItem = ratingBarLayout2;
    }

    @Override
    public RatingBarLayout getRoot() {
        return this.rootView;
    }

    public static ViewRatingBarChildItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ViewRatingBarChildItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached so that bind gets the root; viewGroup must be non-null when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.view_rating_bar_child_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ViewRatingBarChildItemBinding bind(View view) {
        // No child lookups are done, so a null view is the only missing-view case, and it is
        // rejected before the cast; a root of another type throws ClassCastException.
        Objects.requireNonNull(view, "rootView");
        RatingBarLayout ratingBarLayout = (RatingBarLayout) view;
        return new ViewRatingBarChildItemBinding(ratingBarLayout, ratingBarLayout);
    }
}
