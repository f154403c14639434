/*
 * Gives typed access to the views of the interview_review_login_guide layout. inflate builds the
 * tree and hands its root to bind. Unlike the other fields, clLoginGuide is not searched for: bind
 * takes the root itself, so clLoginGuide and getRoot() are the same object. The remaining four ids
 * are looked up in order, and the first missing one is reported in a NullPointerException.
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

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InterviewReviewLoginGuideBinding implements ViewBinding {
    /**
     * Same object as clLoginGuide; both are assigned from the view passed to bind.
     */
    private final ConstraintLayout rootView;

    /**
     * Points at the root, not at a child view, so visibility or layout changes made through it
     * affect the whole tree.
     */
    public final ConstraintLayout clLoginGuide;

    public final ImageView ivDelete;

    public final TextView tvGoLogin;

    public final TextView tvLoginGuideDesc;

    public final TextView tvLoginGuideTitle;

    /**
     * Private, so bind alone builds instances, and only after each child lookup has returned a
     * view.
     */
    private InterviewReviewLoginGuideBinding(ConstraintLayout rootView,
            ConstraintLayout clLoginGuide, ImageView ivDelete, TextView tvGoLogin,
            TextView tvLoginGuideDesc, TextView tvLoginGuideTitle) {
        this.rootView = rootView;
        this.clLoginGuide = clLoginGuide;
        this.ivDelete = ivDelete;
        this.tvGoLogin = tvGoLogin;
        this.tvLoginGuideDesc = tvLoginGuideDesc;
        this.tvLoginGuideTitle = tvLoginGuideTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InterviewReviewLoginGuideBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InterviewReviewLoginGuideBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only for layout params; attachment is done by addView below, which
        // fails with NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.interview_review_login_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InterviewReviewLoginGuideBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // The root itself stands in for clLoginGuide, with no lookup and no id assignment; a
            // root that is not a ConstraintLayout throws ClassCastException here instead of the
            // missing-view exception.
            ConstraintLayout clLoginGuide = (ConstraintLayout) rootView;

            // Checked first, so with iv_delete and tv_go_login both absent the message names
            // iv_delete.
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, R.id.iv_delete);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tv_go_login;
            TextView tvGoLogin = ViewBindings.findChildViewById(rootView, R.id.tv_go_login);
            if (tvGoLogin == null) {
                break missingId;
            }

            id = R.id.tv_login_guide_desc;
            TextView tvLoginGuideDesc = ViewBindings.findChildViewById(rootView, R.id.tv_login_guide_desc);
            if (tvLoginGuideDesc == null) {
                break missingId;
            }

            id = R.id.tv_login_guide_title;
            TextView tvLoginGuideTitle = ViewBindings.findChildViewById(rootView, R.id.tv_login_guide_title);
            if (tvLoginGuideTitle == null) {
                break missingId;
            }

            return new InterviewReviewLoginGuideBinding((ConstraintLayout) rootView, clLoginGuide,
                    ivDelete, tvGoLogin, tvLoginGuideDesc, tvLoginGuideTitle);
        }
        // Every break comes after an id assignment, so id always names the view whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
