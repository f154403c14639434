/*
 * Gives typed access to eleven views of the interview_question_head_layout layout under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind searches for each
 * id in the order the fields are declared and constructs the binding only when all eleven are
 * found. Otherwise it throws a NullPointerException that names the first missing id. Two
 * ConstraintLayout groups, clEmpty and clQuestion, are looked up alongside their child views, so
 * both groups must be present in the layout even if a caller shows only one of them.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InterviewQuestionHeadLayoutBinding implements ViewBinding {
    /**
     * getRoot returns this typed as LinearLayout, so callers need no cast; bind fails with
     * ClassCastException for any other root type.
     */
    private final LinearLayout rootView;

    public final ConstraintLayout clEmpty;

    public final ConstraintLayout clQuestion;

    public final View headDivider;

    public final ImageView ivQuestionUser;

    /**
     * Looked up under R.id.kz_base_empty_logo; the name is used as it stands.
     */
    public final ImageView kzBaseEmptyLogo;

    public final TextView tvAnswer;

    public final TextView tvAnswerCount;

    public final TextView tvHeadTitle;

    public final TextView tvNoData;

    /**
     * A SuperTextView from the com.coorchice library, held with its own type so library-specific
     * setters are reachable.
     */
    public final SuperTextView tvPublishAnswer;

    public final TextView tvSource;

    /**
     * Private, so only bind, with every view confirmed non-null, creates instances.
     */
    private InterviewQuestionHeadLayoutBinding(LinearLayout rootView, ConstraintLayout clEmpty,
            ConstraintLayout clQuestion, View headDivider, ImageView ivQuestionUser,
            ImageView kzBaseEmptyLogo, TextView tvAnswer, TextView tvAnswerCount,
            TextView tvHeadTitle, TextView tvNoData, SuperTextView tvPublishAnswer,
            TextView tvSource) {
        this.rootView = rootView;
        this.clEmpty = clEmpty;
        this.clQuestion = clQuestion;
        this.headDivider = headDivider;
        this.ivQuestionUser = ivQuestionUser;
        this.kzBaseEmptyLogo = kzBaseEmptyLogo;
        this.tvAnswer = tvAnswer;
        this.tvAnswerCount = tvAnswerCount;
        this.tvHeadTitle = tvHeadTitle;
        this.tvNoData = tvNoData;
        this.tvPublishAnswer = tvPublishAnswer;
        this.tvSource = tvSource;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InterviewQuestionHeadLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Creates the tree with no parent, so no container layout params are applied and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InterviewQuestionHeadLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to derive layout params; attaching is left to addView, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.interview_question_head_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InterviewQuestionHeadLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // Order matters for error messages: if cl_empty and tv_source are both absent, only
            // cl_empty is reported, because the first failure breaks out.
            id = R.id.cl_empty;
            ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, R.id.cl_empty);
            if (clEmpty == null) {
                break missingId;
            }

            id = R.id.cl_question;
            ConstraintLayout clQuestion = ViewBindings.findChildViewById(rootView, R.id.cl_question);
            if (clQuestion == null) {
                break missingId;
            }

            id = R.id.head_divider;
            // Declared as a plain View, so any view class under head_divider passes this check.
            View headDivider = ViewBindings.findChildViewById(rootView, R.id.head_divider);
            if (headDivider == null) {
                break missingId;
            }

            id = R.id.iv_question_user;
            ImageView ivQuestionUser = ViewBindings.findChildViewById(rootView, R.id.iv_question_user);
            if (ivQuestionUser == null) {
                break missingId;
            }

            id = R.id.kz_base_empty_logo;
            ImageView kzBaseEmptyLogo = ViewBindings.findChildViewById(rootView, R.id.kz_base_empty_logo);
            if (kzBaseEmptyLogo == null) {
                break missingId;
            }

            id = R.id.tv_answer;
            TextView tvAnswer = ViewBindings.findChildViewById(rootView, R.id.tv_answer);
            if (tvAnswer == null) {
                break missingId;
            }

            id = R.id.tv_answer_count;
            TextView tvAnswerCount = ViewBindings.findChildViewById(rootView, R.id.tv_answer_count);
            if (tvAnswerCount == null) {
                break missingId;
            }

            id = R.id.tv_head_title;
            TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, R.id.tv_head_title);
            if (tvHeadTitle == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, R.id.tv_no_data);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.tv_publish_answer;
            SuperTextView tvPublishAnswer = ViewBindings.findChildViewById(rootView, R.id.tv_publish_answer);
            if (tvPublishAnswer == null) {
                break missingId;
            }

            id = R.id.tv_source;
            TextView tvSource = ViewBindings.findChildViewById(rootView, R.id.tv_source);
            if (tvSource == null) {
                break missingId;
            }

            // All eleven lookups have succeeded by this point; the cast of the root to
            // LinearLayout is the last step that can fail.
            return new InterviewQuestionHeadLayoutBinding((LinearLayout) rootView, clEmpty,
                    clQuestion, headDivider, ivQuestionUser, kzBaseEmptyLogo, tvAnswer, tvAnswerCount,
                    tvHeadTitle, tvNoData, tvPublishAnswer, tvSource);
        }
        // Converts the numeric id of the failed lookup into its resource name so the message shows
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
