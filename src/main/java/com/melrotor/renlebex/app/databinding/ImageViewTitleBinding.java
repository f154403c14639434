/*
 * Binds a title bar rooted at a RelativeLayout with seven children: an action text, a divider,
 * three images and two texts. bind checks them in a fixed order and throws for the first absent
 * one, and the inflate overloads inflate detached, optionally add the view to the parent, then
 * bind it.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageViewTitleBinding implements ViewBinding {
    public final TextView btnDealWithAppealTop;
    /**
     * Declared as plain View, so the lookup for R.id.divider accepts a view of any class.
     */
    public final View divider;
    public final ImageView ivAttention;
    public final ImageView ivBack;
    public final ImageView ivShare;
    private final RelativeLayout rootView;
    public final TextView tvCancel;
    public final TextView tvTitle;

    private ImageViewTitleBinding(RelativeLayout relativeLayout, TextView textView, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView2, TextView textView3) {
        this.rootView = relativeLayout;
        this.btnDealWithAppealTop = textView;
        this.divider = view;
        this.ivAttention = imageView;
        this.ivBack = imageView2;
        this.ivShare = imageView3;
        this.tvCancel = textView2;
        this.tvTitle = textView3;
    }

    /**
     * Checks run btn_dealWithAppealTop, divider, iv_attention, iv_back, iv_share, tv_cancel,
     * tv_title; iv_report is not looked up, so a layout that has one still binds, just without a
     * field for it.
     */
    public static ImageViewTitleBinding bind(View view) {
        int id = R.id.btn_dealWithAppealTop;
        TextView textView = ViewBindings.findChildViewById(view, R.id.btn_dealWithAppealTop);
        if (textView != null) {
            id = R.id.divider;
            View dividerView = ViewBindings.findChildViewById(view, R.id.divider);
            if (dividerView != null) {
                id = R.id.iv_attention;
                ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_attention);
                if (imageView != null) {
                    id = R.id.iv_back;
                    ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.iv_back);
                    if (imageView2 != null) {
                        // If every view up to iv_back exists but iv_share does not, id is
                        // R.id.iv_share when the throw runs and the last two are never searched.
                        id = R.id.iv_share;
                        ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.iv_share);
                        if (imageView3 != null) {
                            id = R.id.tv_cancel;
                            TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_cancel);
                            if (textView2 != null) {
                                id = R.id.tv_title;
                                TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_title);
                                if (textView3 != null) {
                                    // The RelativeLayout cast comes only after all seven lookups,
                                    // so a root of the wrong type that has every child fails with
                                    // ClassCastException here.
                                    return new ImageViewTitleBinding((RelativeLayout) view, textView, dividerView, imageView, imageView2, imageView3, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ImageViewTitleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true calls addView on viewGroup, so viewGroup must then be non-null.
     */
    public static ImageViewTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attachToRoot false lets the inflater size the root from the
        // parent's layout parameters while the add is left to attachToParent.
        View inflate = layoutInflater.inflate(R.layout.image_view_title, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
