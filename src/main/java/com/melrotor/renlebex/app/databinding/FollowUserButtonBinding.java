/*
 * Holds typed references to the follow-button layout. inflate builds the tree from
 * R.layout.follow_user_button and passes it to bind, which finds the icon, label and background
 * children by ID and keeps them in final fields. bind also works on a tree inflated elsewhere.
 * Children are checked in a fixed order, so if several are missing, only the first one reached is
 * reported.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class FollowUserButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivFollowIcon;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final SuperTextView tvFollowBg;

    private FollowUserButtonBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView ivFollowIcon, @NonNull TextView tvFollow,
                                    @NonNull SuperTextView tvFollowBg) {
        this.rootView = rootView;
        this.ivFollowIcon = ivFollowIcon;
        this.tvFollow = tvFollow;
        this.tvFollowBg = tvFollowBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FollowUserButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FollowUserButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching is left to the addView below, so the
        // view is added once at most.
        View root = inflater.inflate(R.layout.follow_user_button, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FollowUserButtonBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block and is reported by its ID.
        int id;
        missingId: {
            id = R.id.iv_follow_icon;
            ImageView ivFollowIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFollowIcon == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_follow_bg;
            SuperTextView tvFollowBg = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowBg == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose root is not a ConstraintLayout
            // fails here with ClassCastException.
            return new FollowUserButtonBinding((ConstraintLayout) rootView, ivFollowIcon, tvFollow,
                    tvFollowBg);
        }
        // id still holds the ID that failed, so the message names it. For example, if the icon was
        // found but the label was not, it names tv_follow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
