/*
 * Binds essence_qa_item, a ConstraintLayout with a divider, three FastImageViews, a LinearLayout
 * holding pictures, an included footer, and answer and title TextViews, all exposed as final
 * fields. Both inflate overloads route to bind. bind looks up the eight children in a fixed order
 * and wraps the footer view in a CommonQaItemFooterBinding as soon as it is found. A missing child
 * stops the search with a NullPointerException naming its ID, and any exception from the footer's
 * own bind leaves this method early.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.view.image.FastImageView;

public final class EssenceQaItemBinding implements ViewBinding {
    public final View divider;
    public final FastImageView image1;
    public final FastImageView image2;
    public final FastImageView image3;
    public final LinearLayout llPicParent;
    /**
     * The footer is held as its own binding rather than a raw View, so its inner views are reached
     * through qaItemFooter's fields.
     */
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
     * Inflates unattached so layout params come from viewGroup, and adds to it only when attachToParent is
     * true. A true attachToParent with a null viewGroup throws.
     */
    public static EssenceQaItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.essence_qa_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static EssenceQaItemBinding bind(View view) {
        // i tracks the lookup in progress for the final message. For example, if image2 is
        // missing, i equals R.id.image2 and image3 through tv_title are skipped.
        int i = R.id.divider;
        View divider = ViewBindings.findChildViewById(view, R.id.divider);
        if (divider != null) {
            i = R.id.image1;
            FastImageView image1 = ViewBindings.findChildViewById(view, R.id.image1);
            if (image1 != null) {
                i = R.id.image2;
                FastImageView image2 = ViewBindings.findChildViewById(view, R.id.image2);
                if (image2 != null) {
                    i = R.id.image3;
                    FastImageView image3 = ViewBindings.findChildViewById(view, R.id.image3);
                    if (image3 != null) {
                        i = R.id.ll_pic_parent;
                        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.ll_pic_parent);
                        if (linearLayout != null) {
                            i = R.id.qa_item_footer;
                            View footerView = ViewBindings.findChildViewById(view, R.id.qa_item_footer);
                            if (footerView != null) {
                                // Bound before tv_answer is looked up, so a failure inside the
                                // footer's bind propagates before the answer and title are
                                // checked.
                                CommonQaItemFooterBinding footerBinding = CommonQaItemFooterBinding.bind(footerView);
                                i = R.id.tv_answer;
                                TextView tvAnswer = ViewBindings.findChildViewById(view, R.id.tv_answer);
                                if (tvAnswer != null) {
                                    i = R.id.tv_title;
                                    TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title);
                                    if (tvTitle != null) {
                                        // The arguments follow the constructor order: divider,
                                        // three images, picture row, footer binding, answer,
                                        // title. A root that is not a ConstraintLayout throws
                                        // ClassCastException at the cast.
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
