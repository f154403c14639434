/*
 * Binds activity_write_review, a LinearLayout root with an ImageView, a SuperTextView and a
 * WebView. inflate delegates to bind, which checks iv_back, tv_publish and webView in that order
 * and throws NullPointerException naming the first one absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWriteReviewBinding implements ViewBinding {
    private final @NonNull LinearLayout rootView;

    public final @NonNull ImageView ivBack;

    public final @NonNull SuperTextView tvPublish;

    public final @NonNull WebView webView;

    private ActivityWriteReviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull SuperTextView tvPublish, @NonNull WebView webView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvPublish = tvPublish;
        this.webView = webView;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull ActivityWriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent when attachToParent is true; otherwise parent may be null and
     * only shapes layout params.
     */
    public static @NonNull ActivityWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root itself, which bind needs to cast
        // to LinearLayout.
        View root = inflater.inflate(R.layout.activity_write_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ActivityWriteReviewBinding bind(@NonNull View rootView) {
        int id;
        // Example: if tv_publish is absent, iv_back is found, id becomes R.id.tv_publish, and the
        // break skips the return. The message names tv_publish, and webView is never looked up.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_publish;
            SuperTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
            if (tvPublish == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityWriteReviewBinding((LinearLayout) rootView, ivBack, tvPublish, webView);
        }
        // id still holds the last id tried, so the name resolved here is the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
