/*
 * Holds the four views of the interview_question_bottom_answer_layout layout: an EditText, an
 * ImageView and two TextViews. inflate creates the tree and hands its root to bind, which looks
 * the ids up one by one. The binding is built only when all four are present; otherwise bind
 * throws a NullPointerException naming the first missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InterviewQuestionBottomAnswerLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to ConstraintLayout, so any other root type
     * throws ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final EditText etInput;

    public final ImageView ivHeader;

    public final TextView tvInputCount;

    public final TextView tvPublish;

    /**
     * Only bind calls this, after every lookup has returned a non-null view.
     */
    private InterviewQuestionBottomAnswerLayoutBinding(ConstraintLayout rootView,
            EditText etInput, ImageView ivHeader, TextView tvInputCount, TextView tvPublish) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.ivHeader = ivHeader;
        this.tvInputCount = tvInputCount;
        this.tvPublish = tvPublish;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InterviewQuestionBottomAnswerLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Detached inflation for callers that add the root to a container themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InterviewQuestionBottomAnswerLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below, so attachToParent
        // set to true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.interview_question_bottom_answer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InterviewQuestionBottomAnswerLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // The order of these checks decides which id is reported: if et_input and tv_publish
            // are both absent, the message names et_input.
            id = R.id.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, R.id.et_input);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.iv_header;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, R.id.iv_header);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.tv_input_count;
            TextView tvInputCount = ViewBindings.findChildViewById(rootView, R.id.tv_input_count);
            if (tvInputCount == null) {
                break missingId;
            }

            id = R.id.tv_publish;
            TextView tvPublish = ViewBindings.findChildViewById(rootView, R.id.tv_publish);
            if (tvPublish == null) {
                break missingId;
            }

            return new InterviewQuestionBottomAnswerLayoutBinding((ConstraintLayout) rootView,
                    etInput, ivHeader, tvInputCount, tvPublish);
        }
        // Turns the last id assigned before the break into its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
