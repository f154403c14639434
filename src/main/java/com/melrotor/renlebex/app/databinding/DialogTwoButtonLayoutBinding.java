/*
 * Binds the views of the dialog_two_button_layout layout under a RelativeLayout root: title,
 * content and extra text, an icon, a close icon, and two buttons in a horizontal row. Both inflate
 * overloads pass the inflated root to bind. bind resolves every child and either returns a binding
 * whose fields are all non-null or throws. Callers then read and set views through the public
 * final fields, and the binding holds no other state.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.MButton;
import com.melrotor.renlebex.app.views.MTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field refers to a view inside the root and never changes for the life of the
 * binding, so a newly inflated layout needs a new binding.
 */
public final class DialogTwoButtonLayoutBinding implements ViewBinding {
    public final MButton btnCancelHorizontal;
    public final MButton btnConfirmHorizontal;
    public final ImageView ivClose;
    public final ImageView ivIcon;
    public final LinearLayout llContent;
    public final LinearLayout llHorizontalButtons;
    public final MTextView tvContent;
    public final MTextView tvExtraText;
    public final MTextView tvTitle;
    private final RelativeLayout rootView;

    private DialogTwoButtonLayoutBinding(RelativeLayout relativeLayout, MButton mButton, MButton mButton2, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2, MTextView mTextView, MTextView mTextView2, MTextView mTextView3) {
        this.rootView = relativeLayout;
        this.btnCancelHorizontal = mButton;
        this.btnConfirmHorizontal = mButton2;
        this.ivClose = imageView;
        this.ivIcon = imageView2;
        this.llContent = linearLayout;
        this.llHorizontalButtons = linearLayout2;
        this.tvContent = mTextView;
        this.tvExtraText = mTextView2;
        this.tvTitle = mTextView3;
    }

    /**
     * Nine lookups run in the order of the constructor's parameters, and the first one that
     * returns null stops the chain. Before each lookup, i is set to that view's ID, so the thrown
     * message names exactly the view that failed. For example, with both buttons and the close
     * icon found but no icon, i equals R.id.iv_icon. Children whose IDs are not listed here are
     * ignored and do not affect the result.
     */
    public static DialogTwoButtonLayoutBinding bind(View view) {
        int i = R.id.btn_cancel_horizontal;
        MButton mButton = ViewBindings.findChildViewById(view, R.id.btn_cancel_horizontal);
        if (mButton != null) {
            i = R.id.btn_confirm_horizontal;
            MButton mButton2 = ViewBindings.findChildViewById(view, R.id.btn_confirm_horizontal);
            if (mButton2 != null) {
                i = R.id.iv_close;
                ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_close);
                if (imageView != null) {
                    i = R.id.iv_icon;
                    ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.iv_icon);
                    if (imageView2 != null) {
                        i = R.id.ll_content;
                        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.ll_content);
                        if (linearLayout != null) {
                            i = R.id.ll_horizontal_buttons;
                            LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, R.id.ll_horizontal_buttons);
                            if (linearLayout2 != null) {
                                i = R.id.tv_content;
                                MTextView mTextView = ViewBindings.findChildViewById(view, R.id.tv_content);
                                if (mTextView != null) {
                                    i = R.id.tv_extra_text;
                                    MTextView mTextView2 = ViewBindings.findChildViewById(view, R.id.tv_extra_text);
                                    if (mTextView2 != null) {
                                        i = R.id.tv_title;
                                        MTextView mTextView3 = ViewBindings.findChildViewById(view, R.id.tv_title);
                                        if (mTextView3 != null) {
                                            // Casting the root means a layout whose top element is
                                            // not a RelativeLayout throws ClassCastException here,
                                            // after all nine children were found.
                                            return new DialogTwoButtonLayoutBinding((RelativeLayout) view, mButton, mButton2, imageView, imageView2, linearLayout, linearLayout2, mTextView, mTextView2, mTextView3);
                                        }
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

    /**
     * This form takes no parent, so the view is left detached and its root layout_ attributes have
     * no parent to build params from.
     */
    public static DialogTwoButtonLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogTwoButtonLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated with the parent but not attached, so layout params come from the
        // parent. Attaching is left to attachToParent.
        View inflate = layoutInflater.inflate(R.layout.dialog_two_button_layout, viewGroup, false);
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
