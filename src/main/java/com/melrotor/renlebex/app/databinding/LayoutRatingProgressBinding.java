/*
 * Wraps the layout_rating_progress layout, a LinearLayout root with a ProgressBar and a
 * BaseRatingBar, in a binding with typed fields. The inflate overloads create the tree and pass
 * its root to bind. bind finds both children by ID and returns a binding only when neither is
 * missing; otherwise it throws.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.melrotor.renlebex.app.R;
import com.willy.ratingbar.BaseRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRatingProgressBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ProgressBar pbProgress;
    public final BaseRatingBar ratingBar;
    private LayoutRatingProgressBinding(LinearLayout rootView, ProgressBar pbProgress,
            BaseRatingBar ratingBar) {
        this.rootView = rootView;
        this.pbProgress = pbProgress;
        this.ratingBar = ratingBar;
    }
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    /**
     * Delegates with a null parent and no attaching, so the result stands alone until the caller
     * adds it somewhere.
     */
    public static LayoutRatingProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static LayoutRatingProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true; addView below does the attach,
        // and that needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_rating_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    public static LayoutRatingProgressBinding bind(View rootView) {
        int id;
        // id tracks the current lookup so that a break reports the child that was not found.
        missingId: {
            id = R.id.pb_progress;
            ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }
            id = R.id.rating_bar;
            BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after both lookups pass; another root type
            // throws ClassCastException here.
            return new LayoutRatingProgressBinding((LinearLayout) rootView, pbProgress, ratingBar
                    );
        }
        // Converts the failing ID into a name of the form package:id/pb_progress or
        // package:id/rating_bar for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
