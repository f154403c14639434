/*
 * Binds the interview_detail_empty layout, a LinearLayout holding a logo ImageView and two
 * TextViews, all of them required. Besides its own inflate overloads,
 * InterviewDetailConentLayoutBinding.bind calls bind on the included ic_empty_content view, so a
 * missing child here stops the binding of that whole screen.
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

public final class InterviewDetailEmptyBinding implements ViewBinding {
    public final ImageView kzBaseEmptyLogo;
    private final LinearLayout rootView;
    public final TextView tvBaseEmptyHint;
    public final TextView tvGoComplete;

    private InterviewDetailEmptyBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.kzBaseEmptyLogo = imageView;
        this.tvBaseEmptyHint = textView;
        this.tvGoComplete = textView2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static InterviewDetailEmptyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static InterviewDetailEmptyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached. Adding the view to the parent is done by hand and needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.interview_detail_empty, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static InterviewDetailEmptyBinding bind(View view) {
        // i is updated before each lookup, so a failure names the first absent child. For example,
        // with the logo and hint present but tv_go_complete missing, the message ends in
        // tv_go_complete.
        int i = R.id.kz_base_empty_logo;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.kz_base_empty_logo);
        if (imageView != null) {
            i = R.id.tv_base_empty_hint;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_base_empty_hint);
            if (textView != null) {
                i = R.id.tv_go_complete;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_go_complete);
                if (textView2 != null) {
                    // The root cast happens only after all three children are found; a root that
                    // is not a LinearLayout throws ClassCastException.
                    return new InterviewDetailEmptyBinding((LinearLayout) view, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
