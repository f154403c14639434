/*
 * Holds the typed references for the interview_desc_item layout: a LinearLayout root and one
 * required TextView child. Callers either inflate the layout through the inflate overloads, which
 * both end in bind, or call bind directly on a view that already exists.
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

public final class InterviewDescItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvInterviewDesc;

    private InterviewDescItemBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.tvInterviewDesc = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static InterviewDescItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static InterviewDescItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params. Attaching happens on the next step, which needs a non-null
        // viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.interview_desc_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static InterviewDescItemBinding bind(View view) {
        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_interview_desc);
        if (textView != null) {
            return new InterviewDescItemBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_interview_desc)));
    }
}
