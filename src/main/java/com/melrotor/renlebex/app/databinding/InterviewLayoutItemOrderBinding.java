/*
 * Binds the interview_layout_item_order layout: a LinearLayout root with two required TextViews,
 * tvInterviewOrder and tvOrder, produced by the inflate overloads through bind.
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

public final class InterviewLayoutItemOrderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvInterviewOrder;
    public final TextView tvOrder;

    private InterviewLayoutItemOrderBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.tvInterviewOrder = textView;
        this.tvOrder = textView2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static InterviewLayoutItemOrderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static InterviewLayoutItemOrderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached. With attachToParent true the view is added to viewGroup afterwards,
        // which must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.interview_layout_item_order, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static InterviewLayoutItemOrderBinding bind(View view) {
        // The lookup order fixes the error message. If tv_interview_order is absent, the message
        // names it regardless of tv_order; i only moves on to tv_order once the first view is
        // found.
        int i = R.id.tv_interview_order;
        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_interview_order);
        if (textView != null) {
            i = R.id.tv_order;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_order);
            if (textView2 != null) {
                // The root is cast last, so a root that is not a LinearLayout, with both children
                // present, throws ClassCastException rather than the missing-view exception.
                return new InterviewLayoutItemOrderBinding((LinearLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
