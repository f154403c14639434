/*
 * Holds typed references to a ConstraintLayout root, also exposed as clPraise, with a
 * LottieAnimationView and a TextView below it. Both inflate methods end in bind, which casts the
 * root, looks up lav_praise then tv_comment_praise and throws a NullPointerException naming the
 * first missing one.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melrotor.renlebex.app.R;

public final class LayoutPraiseViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, so changes through either reference affect one view.
     */
    public final ConstraintLayout clPraise;

    public final LottieAnimationView lavPraise;

    public final TextView tvCommentPraise;

    private LayoutPraiseViewBinding(ConstraintLayout rootView, ConstraintLayout clPraise,
            LottieAnimationView lavPraise, TextView tvCommentPraise) {
        this.rootView = rootView;
        this.clPraise = clPraise;
        this.lavPraise = lavPraise;
        this.tvCommentPraise = tvCommentPraise;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutPraiseViewBinding bind(View rootView) {
        // Each lookup sets id first so the error can name the missing view.
        int id;
        missingId: {
            // Cast before any lookup, so a root of another class fails with ClassCastException
            // even when both children exist.
            ConstraintLayout clPraise = (ConstraintLayout) rootView;

            id = R.id.lav_praise;
            LottieAnimationView lavPraise = ViewBindings.findChildViewById(rootView, id);
            if (lavPraise == null) {
                break missingId;
            }

            id = R.id.tv_comment_praise;
            TextView tvCommentPraise = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentPraise == null) {
                break missingId;
            }

            return new LayoutPraiseViewBinding((ConstraintLayout) rootView, clPraise, lavPraise,
                    tvCommentPraise);
        }
        // With lav_praise present and tv_comment_praise absent, id is R.id.tv_comment_praise and
        // the message ends in a name of the form package:id/tv_comment_praise.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutPraiseViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutPraiseViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach false keeps root as this layout's ConstraintLayout; addView then needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_praise_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
