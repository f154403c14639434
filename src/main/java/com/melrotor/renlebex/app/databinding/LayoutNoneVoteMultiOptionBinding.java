/*
 * Holds typed references to the views of a multi-option vote panel: a RadioGroup, a RelativeLayout
 * with a TextView, and a SuperTextView, under a LinearLayout root. Both inflate methods end in
 * bind, which resolves each child by id and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class LayoutNoneVoteMultiOptionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RadioGroup rgOptionContainer;

    public final RelativeLayout rlLookMore;

    public final TextView tvLookMore;

    public final SuperTextView tvVote;

    private LayoutNoneVoteMultiOptionBinding(LinearLayout rootView,
            RadioGroup rgOptionContainer, RelativeLayout rlLookMore, TextView tvLookMore,
            SuperTextView tvVote) {
        this.rootView = rootView;
        this.rgOptionContainer = rgOptionContainer;
        this.rlLookMore = rlLookMore;
        this.tvLookMore = tvLookMore;
        this.tvVote = tvVote;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Children are checked in field order. A view found with the wrong class fails with
     * ClassCastException at its assignment, because the generic lookup takes its type from the
     * local variable.
     */
    public static LayoutNoneVoteMultiOptionBinding bind(View rootView) {
        // Each lookup sets id first so the error can name the missing view.
        int id;
        missingId: {
            id = R.id.rg_option_container;
            RadioGroup rgOptionContainer = ViewBindings.findChildViewById(rootView, id);
            if (rgOptionContainer == null) {
                break missingId;
            }

            id = R.id.rl_look_more;
            RelativeLayout rlLookMore = ViewBindings.findChildViewById(rootView, id);
            if (rlLookMore == null) {
                break missingId;
            }

            id = R.id.tv_look_more;
            TextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
            if (tvLookMore == null) {
                break missingId;
            }

            id = R.id.tv_vote;
            SuperTextView tvVote = ViewBindings.findChildViewById(rootView, id);
            if (tvVote == null) {
                break missingId;
            }

            // The root is cast only after all four children are found, so a missing child is
            // reported before a root of the wrong class.
            return new LayoutNoneVoteMultiOptionBinding((LinearLayout) rootView, rgOptionContainer,
                    rlLookMore, tvLookMore, tvVote);
        }
        // Only reached by a break, so id holds the first absent view; with tv_vote missing, the
        // message ends in a name of the form package:id/tv_vote.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutNoneVoteMultiOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutNoneVoteMultiOptionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the inflated root, not parent, is returned; attaching by
        // hand needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_none_vote_multi_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
