/*
 * Gives typed access to the views of the layout_praise_view_small layout. Either inflate overload
 * builds the view tree and hands its root to bind. bind finds the animation view and the comment
 * text view by ID and stores them, with the root, in a new instance. The root ConstraintLayout is
 * kept twice, as rootView behind getRoot and as the public clPraiseSmall field. An instance exists
 * only when both children are found; otherwise bind throws.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPraiseViewSmallBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Points at the same object as rootView, because bind casts the one root view for both fields.
     */
    public final ConstraintLayout clPraiseSmall;
    public final LottieAnimationView lavPraiseSmall;
    public final TextView tvCommentPraiseSmall;
    private LayoutPraiseViewSmallBinding(ConstraintLayout rootView, ConstraintLayout clPraiseSmall, LottieAnimationView lavPraiseSmall, TextView tvCommentPraiseSmall) {
        this.rootView = rootView;
        this.clPraiseSmall = clPraiseSmall;
        this.lavPraiseSmall = lavPraiseSmall;
        this.tvCommentPraiseSmall = tvCommentPraiseSmall;
    }
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    /**
     * Passes a null parent and false, so the returned root has no parent and no layout parameters
     * from one.
     */
    public static LayoutPraiseViewSmallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static LayoutPraiseViewSmallBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so parent only supplies layout parameters; the
        // addView below does the attaching. Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_praise_view_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    public static LayoutPraiseViewSmallBinding bind(View rootView) {
        int id;
        // id always holds the last ID looked up, so breaking out of this block leaves it naming
        // the first missing child for the message below.
        missingId: {
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout clPraiseSmall = (ConstraintLayout) rootView;
            id = R.id.lav_praise_small;
            LottieAnimationView lavPraiseSmall = ViewBindings.findChildViewById(rootView, id);
            if (lavPraiseSmall == null) {
                break missingId;
            }
            id = R.id.tv_comment_praise_small;
            TextView tvCommentPraiseSmall = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentPraiseSmall == null) {
                break missingId;
            }
            return new LayoutPraiseViewSmallBinding((ConstraintLayout) rootView, clPraiseSmall, lavPraiseSmall, tvCommentPraiseSmall);
        }
        // getResourceName turns the integer ID into its full name, of the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
