package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.view.image.FastImageView;

/**
 * Binds one Q&A list item: title, answer, a divider, three images inside llPicParent, and an
 * included footer held as CommonQaItemFooterBinding, under a ConstraintLayout root.
 */
public final class EssenceQaItemBinding implements ViewBinding {
    public final View divider;
    public final FastImageView image1;
    public final FastImageView image2;
    public final FastImageView image3;
    public final LinearLayout llPicParent;
    public final CommonQaItemFooterBinding qaItemFooter;
    private final ConstraintLayout rootView;
    public final TextView tvAnswer;
    public final TextView tvTitle;

    private EssenceQaItemBinding(ConstraintLayout rootView, View divider, FastImageView image1, FastImageView image2, FastImageView image3, LinearLayout llPicParent, CommonQaItemFooterBinding qaItemFooter, TextView tvAnswer, TextView tvTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.llPicParent = llPicParent;
        this.qaItemFooter = qaItemFooter;
        this.tvAnswer = tvAnswer;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static EssenceQaItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates unattached so layout params come from viewGroup, and adds to it only when z is
     * true. A true z with a null viewGroup throws.
     */
    public static EssenceQaItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(2131558928, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static EssenceQaItemBinding bind(View view) {
        // Lookups run divider, three images, picture container, footer, answer, title. i is
        // updated before each, so the first absent ID is the one reported.
        int i = 2131362414;
        View divider = ViewBindings.findChildViewById(view, 2131362414);
        if (divider != null) {
            i = 2131362848;
            FastImageView image1 = (FastImageView) ViewBindings.findChildViewById(view, 2131362848);
            if (image1 != null) {
                i = 2131362849;
                FastImageView image2 = (FastImageView) ViewBindings.findChildViewById(view, 2131362849);
                if (image2 != null) {
                    i = 2131362850;
                    FastImageView image3 = (FastImageView) ViewBindings.findChildViewById(view, 2131362850);
                    if (image3 != null) {
                        i = 2131363449;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363449);
                        if (linearLayout != null) {
                            i = 2131363765;
                            // The footer is an included layout. It is found as a plain View and
                            // then handed to its own binding before the answer lookup continues.
                            View footerView = ViewBindings.findChildViewById(view, 2131363765);
                            if (footerView != null) {
                                CommonQaItemFooterBinding footerBinding = CommonQaItemFooterBinding.bind(footerView);
                                i = 2131364587;
                                TextView tvAnswer = (TextView) ViewBindings.findChildViewById(view, 2131364587);
                                if (tvAnswer != null) {
                                    i = 2131365706;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, 2131365706);
                                    if (tvTitle != null) {
                                        // The root must be a ConstraintLayout, or this cast
                                        // throws.
                                        return new EssenceQaItemBinding((ConstraintLayout) view, divider, image1, image2, image3, linearLayout, footerBinding, tvAnswer, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
