/*
 * Typed holder for the rating bar layout. inflate builds the view tree from the layout resource
 * and passes its ConstraintLayout root to bind, which fetches four children by id: a BaseRatingBar
 * from the rating bar library, an icon and two text views. The lookups run in a fixed order and
 * stop at the first missing child, so a returned binding always has every field set. Callers read
 * the public fields directly and use getRoot to get the container to add to a screen.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.willy.ratingbar.BaseRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRatingBarBinding implements ViewBinding {
    public final BaseRatingBar brbRatingBar;
    public final ImageView ivIcon;
    private final ConstraintLayout rootView;
    public final TextView tvRatingLevel;
    public final TextView tvTitle;

    /**
     * Private; bind is the only place that builds an instance, after all lookups succeed.
     */
    private ViewRatingBarBinding(ConstraintLayout constraintLayout, BaseRatingBar baseRatingBar, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.brbRatingBar = baseRatingBar;
        this.ivIcon = imageView;
        this.tvRatingLevel = textView;
        this.tvTitle = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ViewRatingBarBinding inflate(LayoutInflater layoutInflater) {
        // No parent is passed, so the root has no layout params from a container until something
        // adds it.
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent true, viewGroup must be non-null or addView throws. Passing viewGroup to inflate with
     * attach false still lets it supply layout params.
     */
    public static ViewRatingBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attach is fixed to false here and done by hand afterwards, so bind always receives the
        // inflated root, not the parent.
        View inflate = layoutInflater.inflate(R.layout.view_rating_bar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ViewRatingBarBinding bind(View view) {
        // i is updated before each lookup so the throw below names whichever id was not found;
        // e.g. with brbRatingBar and ivIcon present but tvRatingLevel absent, the message names
        // R.id.tvRatingLevel.
        int i = R.id.brbRatingBar;
        BaseRatingBar view2 = ViewBindings.findChildViewById(view, R.id.brbRatingBar);
        if (view2 != null) {
            i = R.id.ivIcon;
            ImageView view3 = ViewBindings.findChildViewById(view, R.id.ivIcon);
            if (view3 != null) {
                i = R.id.tvRatingLevel;
                TextView view4 = ViewBindings.findChildViewById(view, R.id.tvRatingLevel);
                if (view4 != null) {
                    i = R.id.tvTitle;
                    TextView view5 = ViewBindings.findChildViewById(view, R.id.tvTitle);
                    if (view5 != null) {
                        // The cast assumes the root is a ConstraintLayout; another root type
                        // throws ClassCastException here.
                        return new ViewRatingBarBinding((ConstraintLayout) view, view2, view3, view4, view5);
                    }
                }
            }
        }
        // getResourceName converts the numeric id into its resource name so the message is
        // readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
