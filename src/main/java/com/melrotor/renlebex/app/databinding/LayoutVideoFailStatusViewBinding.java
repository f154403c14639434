/*
 * Binds a LinearLayout-rooted failure view that holds a replay ImageView, a retry RelativeLayout
 * and two TextViews for the retry label and a tip. bind resolves iv_replay, casts the root, then
 * resolves rl_retry_btn, tv_retry and tv_tip. It builds the binding only when all four children
 * exist, and the root fills both rootView and llRetry. The inflate overloads inflate detached and
 * end in bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVideoFailStatusViewBinding implements ViewBinding {
    @NonNull
    public final ImageView ivReplay;
    /**
     * Same object as rootView, passed twice by bind.
     */
    @NonNull
    public final LinearLayout llRetry;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout rlRetryBtn;
    @NonNull
    public final TextView tvRetry;
    @NonNull
    public final TextView tvTip;

    private LayoutVideoFailStatusViewBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.ivReplay = imageView;
        this.llRetry = linearLayout2;
        this.rlRetryBtn = relativeLayout;
        this.tvRetry = textView;
        this.tvTip = textView2;
    }

    @NonNull
    public static LayoutVideoFailStatusViewBinding bind(@NonNull View view) {
        // i is set before each lookup, so the message names the first absent id. With tv_retry
        // missing, the message names tv_retry and tv_tip is never searched.
        int i = R.id.iv_replay;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_replay);
        if (imageView != null) {
            // The cast runs only after iv_replay is found. If iv_replay is missing, the
            // missing-view message is thrown first; otherwise a root of another type throws
            // ClassCastException here.
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.rl_retry_btn;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.rl_retry_btn);
            if (relativeLayout != null) {
                i = R.id.tv_retry;
                TextView textView = ViewBindings.findChildViewById(view, R.id.tv_retry);
                if (textView != null) {
                    i = R.id.tv_tip;
                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_tip);
                    if (textView2 != null) {
                        return new LayoutVideoFailStatusViewBinding(linearLayout, imageView, linearLayout, relativeLayout, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutVideoFailStatusViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutVideoFailStatusViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.layout_video_fail_status_view, viewGroup, false);
        // If attachToParent is true, viewGroup must not be null.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
