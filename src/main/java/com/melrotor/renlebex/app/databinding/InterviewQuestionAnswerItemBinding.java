/*
 * Gives typed, final access to the views of the interview_question_answer_item layout. Either
 * inflate overload builds the view tree from that layout and passes its root to bind. bind
 * searches the tree for eight ids in a fixed order and constructs the binding only when every one
 * is found. The first absent id stops the search and is reported by resource name in a
 * NullPointerException, so a returned binding never holds a null view field.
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

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InterviewQuestionAnswerItemBinding implements ViewBinding {
    /**
     * Root of the tree, cast to ConstraintLayout in bind; a root of any other type fails there
     * with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final ImageView ivHeader;

    public final View topDivider;

    public final TextView tvAnswerContent;

    public final TextView tvAnswerTime;

    public final TextView tvAnswerUserName;

    /**
     * SuperTextView comes from the com.coorchice library; like every public view here, it is
     * non-null because bind returns only after all lookups succeed.
     */
    public final SuperTextView tvAuthor;

    public final TextView tvStatus;

    public final SuperTextView tvWorkExperience;

    /**
     * Private, so bind is the only path to an instance and the all-views-present rule cannot be
     * bypassed.
     */
    private InterviewQuestionAnswerItemBinding(ConstraintLayout rootView, ImageView ivHeader,
            View topDivider, TextView tvAnswerContent, TextView tvAnswerTime,
            TextView tvAnswerUserName, SuperTextView tvAuthor, TextView tvStatus,
            SuperTextView tvWorkExperience) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.topDivider = topDivider;
        this.tvAnswerContent = tvAnswerContent;
        this.tvAnswerTime = tvAnswerTime;
        this.tvAnswerUserName = tvAnswerUserName;
        this.tvAuthor = tvAuthor;
        this.tvStatus = tvStatus;
        this.tvWorkExperience = tvWorkExperience;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InterviewQuestionAnswerItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InterviewQuestionAnswerItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is left to the explicit addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.interview_question_answer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InterviewQuestionAnswerItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // Checks run in this order, so when several ids are absent the message names the
            // earliest, e.g. missing both tv_author and tv_status reports tv_author.
            id = R.id.iv_header;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, R.id.iv_header);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, R.id.top_divider);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.tv_answer_content;
            TextView tvAnswerContent = ViewBindings.findChildViewById(rootView, R.id.tv_answer_content);
            if (tvAnswerContent == null) {
                break missingId;
            }

            id = R.id.tv_answer_time;
            TextView tvAnswerTime = ViewBindings.findChildViewById(rootView, R.id.tv_answer_time);
            if (tvAnswerTime == null) {
                break missingId;
            }

            id = R.id.tv_answer_user_name;
            TextView tvAnswerUserName = ViewBindings.findChildViewById(rootView, R.id.tv_answer_user_name);
            if (tvAnswerUserName == null) {
                break missingId;
            }

            id = R.id.tv_author;
            SuperTextView tvAuthor = ViewBindings.findChildViewById(rootView, R.id.tv_author);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tv_status);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_work_experience;
            SuperTextView tvWorkExperience = ViewBindings.findChildViewById(rootView, R.id.tv_work_experience);
            if (tvWorkExperience == null) {
                break missingId;
            }

            return new InterviewQuestionAnswerItemBinding((ConstraintLayout) rootView, ivHeader,
                    topDivider, tvAnswerContent, tvAnswerTime, tvAnswerUserName, tvAuthor,
                    tvStatus, tvWorkExperience);
        }
        // getResourceName turns the numeric id into its full package:type/entry name; this local
        // and the block label share the name missingId but live in separate Java namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
