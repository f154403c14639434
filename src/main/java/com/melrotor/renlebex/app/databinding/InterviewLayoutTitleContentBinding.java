/*
 * Binds the interview_layout_title_content layout: a LinearLayout root holding one required
 * TextView, tvInterviewSubTitle, found by bind, which both inflate overloads call.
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

public final class InterviewLayoutTitleContentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvInterviewSubTitle;

    private InterviewLayoutTitleContentBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.tvInterviewSubTitle = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static InterviewLayoutTitleContentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static InterviewLayoutTitleContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed to inflate only for layout params. attachToRoot is false, so a
        // requested attach happens through addView, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.interview_layout_title_content, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static InterviewLayoutTitleContentBinding bind(View view) {
        // A null result means tv_interview_sub_title is not among the root's descendants. bind
        // then throws with that resource name instead of returning a partial binding.
        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_interview_sub_title);
        if (textView != null) {
            return new InterviewLayoutTitleContentBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_interview_sub_title)));
    }
}
