/*
 * Holds the views of the item_rating layout: a BaseRatingBar with a title and a rating level text.
 * inflate builds the tree and calls bind, which finds the three children by id in order and builds
 * the holder only when all exist.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.willy.ratingbar.BaseRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRatingBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final BaseRatingBar brbRatingBar;
    public final TextView tvRatingLevel;
    public final TextView tvTitle;

    private ItemRatingBinding(ConstraintLayout rootView, BaseRatingBar brbRatingBar, TextView tvRatingLevel,
                              TextView tvTitle) {
        this.rootView = rootView;
        this.brbRatingBar = brbRatingBar;
        this.tvRatingLevel = tvRatingLevel;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemRatingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only supplies layout parameters during inflation; addView attaches the view
     * afterwards when attachToParent is true, so viewGroup must then be non-null.
     */
    public static ItemRatingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_rating, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ItemRatingBinding bind(View view) {
        // id is updated before each lookup so the exception below can name the one that failed.
        int id;
        id = R.id.brb_rating_bar;
        BaseRatingBar brbRatingBar = ViewBindings.findChildViewById(view, id);
        if (brbRatingBar != null) {
            id = R.id.tv_rating_level;
            TextView tvRatingLevel = ViewBindings.findChildViewById(view, id);
            if (tvRatingLevel != null) {
                id = R.id.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(view, id);
                if (tvTitle != null) {
                    return new ItemRatingBinding((ConstraintLayout) view, brbRatingBar, tvRatingLevel, tvTitle);
                }
            }
        }
        // For example, if brb_rating_bar is found but tv_rating_level is not, id is
        // R.id.tv_rating_level, tv_title is never looked up, and the message names
        // tv_rating_level.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
