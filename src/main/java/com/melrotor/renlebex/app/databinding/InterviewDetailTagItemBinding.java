/*
 * Binds the interview_detail_tag_item layout, whose root is a KZLinearLayout with a required icon
 * ImageView and a name TextView. inflate ends in bind, which finds both children and passes the
 * root in twice.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InterviewDetailTagItemBinding implements ViewBinding {
    /**
     * Same instance as rootView, exposed publicly while rootView stays private behind getRoot().
     */
    public final KZLinearLayout kzLLRoot;
    public final ImageView ivTagIcon;
    private final KZLinearLayout rootView;
    public final TextView tvTagName;

    private InterviewDetailTagItemBinding(KZLinearLayout kZLinearLayout, ImageView imageView, KZLinearLayout kZLinearLayout2, TextView textView) {
        this.rootView = kZLinearLayout;
        this.ivTagIcon = imageView;
        this.kzLLRoot = kZLinearLayout2;
        this.tvTagName = textView;
    }

    @Override
    public KZLinearLayout getRoot() {
        return this.rootView;
    }

    public static InterviewDetailTagItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static InterviewDetailTagItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Detached inflation; the parent, if given, only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.interview_detail_tag_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static InterviewDetailTagItemBinding bind(View view) {
        int i = R.id.iv_tag_icon;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_tag_icon);
        if (imageView != null) {
            // The cast runs after the icon is found, so a root of another type throws
            // ClassCastException only when iv_tag_icon exists. When the icon is missing, the
            // missing-view exception is thrown instead.
            KZLinearLayout kZLinearLayout = (KZLinearLayout) view;
            i = R.id.tv_tag_name;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_tag_name);
            if (textView != null) {
                // kZLinearLayout is passed as both the first and the third argument, filling
                // rootView and kzLLRoot.
                return new InterviewDetailTagItemBinding(kZLinearLayout, imageView, kZLinearLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
