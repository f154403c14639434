/*
 * Binds the user_interview_state_layout layout: a FrameLayout root, also exposed as
 * flInterviewState, that holds the tvInterviewState text. bind takes the root as the frame, looks
 * up the one text child and throws naming its ID if it is absent. inflate builds the tree and
 * passes it through bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserInterviewStateLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout flInterviewState;

    public final TextView tvInterviewState;

    private UserInterviewStateLayoutBinding(FrameLayout rootView, FrameLayout flInterviewState,
            TextView tvInterviewState) {
        this.rootView = rootView;
        this.flInterviewState = flInterviewState;
        this.tvInterviewState = tvInterviewState;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static UserInterviewStateLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            // The root is cast before the lookup, so a non-FrameLayout root throws
            // ClassCastException before the text view is searched.
            FrameLayout flInterviewState = (FrameLayout) rootView;

            id = R.id.tvInterviewState;
            TextView tvInterviewState = ViewBindings.findChildViewById(rootView, id);
            if (tvInterviewState == null) {
                break missingId;
            }

            return new UserInterviewStateLayoutBinding((FrameLayout) rootView, flInterviewState,
                tvInterviewState);
        }
        // Only one ID is looked up, so a failure here always reports R.id.tvInterviewState.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static UserInterviewStateLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserInterviewStateLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated detached, and the addView call below is the only attachment. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.user_interview_state_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
