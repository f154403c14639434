/*
 * Binds the interview_layout_item_un_order layout: a LinearLayout root with one required TextView,
 * reached through bind from either inflate overload.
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

public final class InterviewLayoutItemUnOrderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvInterviewUnOrder;

    private InterviewLayoutItemUnOrderBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.tvInterviewUnOrder = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static InterviewLayoutItemUnOrderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static InterviewLayoutItemUnOrderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached, so attaching is explicit; attachToParent true with a null viewGroup
        // fails on addView.
        View inflate = layoutInflater.inflate(R.layout.interview_layout_item_un_order, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static InterviewLayoutItemUnOrderBinding bind(View view) {
        // With a single child, no ID variable is kept. A null lookup throws with the resource name
        // of tv_interview_un_order, built directly from its ID.
        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_interview_un_order);
        if (textView != null) {
            // The root cast happens only once the child is found; a root that is not a
            // LinearLayout throws ClassCastException.
            return new InterviewLayoutItemUnOrderBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_interview_un_order)));
    }
}
