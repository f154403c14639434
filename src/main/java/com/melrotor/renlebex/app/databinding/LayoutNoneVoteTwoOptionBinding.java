/*
 * Holds typed references to four TextViews, tv_blue_vote, tv_left, tv_red_vote and tv_right, under
 * a ConstraintLayout root. Callers inflate layout_none_vote_two_option or pass an existing view to
 * bind, which checks each child by id and throws a NullPointerException naming the first one that
 * is absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class LayoutNoneVoteTwoOptionBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvBlueVote;

    public final TextView tvLeft;

    public final TextView tvRedVote;

    public final TextView tvRight;

    private LayoutNoneVoteTwoOptionBinding(ConstraintLayout rootView, TextView tvBlueVote,
            TextView tvLeft, TextView tvRedVote, TextView tvRight) {
        this.rootView = rootView;
        this.tvBlueVote = tvBlueVote;
        this.tvLeft = tvLeft;
        this.tvRedVote = tvRedVote;
        this.tvRight = tvRight;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in field order, so when several views are absent only the first of blue vote,
     * left, red vote and right is named.
     */
    public static LayoutNoneVoteTwoOptionBinding bind(View rootView) {
        // Each lookup sets id first so the error can name the missing view.
        int id;
        missingId: {
            id = R.id.tv_blue_vote;
            TextView tvBlueVote = ViewBindings.findChildViewById(rootView, id);
            if (tvBlueVote == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_red_vote;
            TextView tvRedVote = ViewBindings.findChildViewById(rootView, id);
            if (tvRedVote == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            return new LayoutNoneVoteTwoOptionBinding((ConstraintLayout) rootView, tvBlueVote,
                    tvLeft, tvRedVote, tvRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes produce no layout params and
     * nothing is attached.
     */
    public static LayoutNoneVoteTwoOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutNoneVoteTwoOptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false yields layout params suited to parent while still
        // returning the inflated root itself; addView then attaches it when asked.
        View root = inflater.inflate(R.layout.layout_none_vote_two_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
