/*
 * Binds the interview_layout_item_content layout, whose root is itself the only view: a single
 * TextView exposed both as the root and as tvInterviewContent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class InterviewLayoutItemContentBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView tvInterviewContent;

    private InterviewLayoutItemContentBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.tvInterviewContent = textView2;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static InterviewLayoutItemContentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static InterviewLayoutItemContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.interview_layout_item_content, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static InterviewLayoutItemContentBinding bind(View view) {
        // With no children to look up, the only checks are a non-null view, which fails with a
        // NullPointerException whose message is rootView, and the cast below, which throws
        // ClassCastException for a view that is not a TextView.
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        // One object fills both fields.
        return new InterviewLayoutItemContentBinding(textView, textView);
    }
}
