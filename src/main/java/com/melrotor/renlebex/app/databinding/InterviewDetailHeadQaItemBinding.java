/*
 * Binds the interview_detail_head_qa_item layout: a LinearLayout root with an answer TextView and
 * a question TextView, both required, reached through the inflate overloads or bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InterviewDetailHeadQaItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * The constructor takes the answer first and then the question, matching bind's lookup order.
     * Since both are TextView, swapping the arguments would silently cross the two fields.
     */
    public final TextView tvAnswer;
    public final TextView tvQuestion;

    private InterviewDetailHeadQaItemBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.tvAnswer = textView;
        this.tvQuestion = textView2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static InterviewDetailHeadQaItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static InterviewDetailHeadQaItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the inflater only borrows layout params from viewGroup.
        View inflate = layoutInflater.inflate(R.layout.interview_detail_head_qa_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static InterviewDetailHeadQaItemBinding bind(View view) {
        // tv_answer is checked before tv_question, so when both are missing the message names
        // tv_answer. When only tv_question is missing, i has moved on and names it.
        int i = R.id.tv_answer;
        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_answer);
        if (textView != null) {
            i = R.id.tv_question;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_question);
            if (textView2 != null) {
                return new InterviewDetailHeadQaItemBinding((LinearLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
