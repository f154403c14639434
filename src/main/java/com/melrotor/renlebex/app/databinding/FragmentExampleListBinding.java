/*
 * Binds the fragment_example_list layout, exposing a review list layout, a title text view and the
 * LinearLayout root. bind needs interviewShowLayout and tv_example_title below the root. The root
 * is also stored as scrollView, so scrollView and getRoot return the same object.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.KZShowReviewLayoutExampleList;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentExampleListBinding implements ViewBinding {
    public final KZShowReviewLayoutExampleList interviewShowLayout;
    private final LinearLayout rootView;
    /**
     * Not a separate view, because bind assigns the root LinearLayout here too.
     */
    public final LinearLayout scrollView;
    public final TextView tvExampleTitle;

    private FragmentExampleListBinding(LinearLayout linearLayout, KZShowReviewLayoutExampleList kZShowReviewLayoutExampleList, LinearLayout linearLayout2, TextView textView) {
        this.rootView = linearLayout;
        this.interviewShowLayout = kZShowReviewLayoutExampleList;
        this.scrollView = linearLayout2;
        this.tvExampleTitle = textView;
    }

    /**
     * Detached inflation with no parent.
     */
    public static FragmentExampleListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Adds to viewGroup only when attachToParent is true. A true attachToParent with a null viewGroup throws
     * NullPointerException.
     */
    public static FragmentExampleListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_example_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentExampleListBinding bind(View view) {
        int i;
        // Checked before the title, so if both are missing the message names interviewShowLayout.
        KZShowReviewLayoutExampleList kZShowReviewLayoutExampleList = ViewBindings.findChildViewById(view, R.id.interviewShowLayout);
        if (kZShowReviewLayoutExampleList != null) {
            // This cast runs only after the first lookup succeeds, so a wrong root type with a
            // missing interviewShowLayout reports the missing view rather than a
            // ClassCastException.
            LinearLayout linearLayout = (LinearLayout) view;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_example_title);
            if (textView != null) {
                return new FragmentExampleListBinding((LinearLayout) view, kZShowReviewLayoutExampleList, linearLayout, textView);
            }
            i = R.id.tv_example_title;
        } else {
            i = R.id.interviewShowLayout;
        }
        // Thrown as an unchecked NullPointerException, so callers compile without a try and fail
        // at runtime on a mismatched layout unless they catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
