/*
 * Binds the interview_layout_item_qusetion layout: a LinearLayout root with a required ImageView
 * and a required TextView, both found by bind, which the inflate overloads also reach.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InterviewLayoutItemQusetionBinding implements ViewBinding {
    public final ImageView ivQuestion;
    private final LinearLayout rootView;
    public final TextView tvInterviewQuestion;

    private InterviewLayoutItemQusetionBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.ivQuestion = imageView;
        this.tvInterviewQuestion = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static InterviewLayoutItemQusetionBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent and false, so nothing is attached and no parent layout params
        // apply.
        return inflate(layoutInflater, null, false);
    }

    public static InterviewLayoutItemQusetionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.interview_layout_item_qusetion, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static InterviewLayoutItemQusetionBinding bind(View view) {
        // iv_question is looked up first. For example, with the image present and
        // tv_interview_question missing, i holds tv_interview_question and the exception text ends
        // with that resource name.
        int i = R.id.iv_question;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_question);
        if (imageView != null) {
            i = R.id.tv_interview_question;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_interview_question);
            if (textView != null) {
                // The cast to LinearLayout comes after both lookups succeed, so a root of another
                // type shows up as ClassCastException.
                return new InterviewLayoutItemQusetionBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
