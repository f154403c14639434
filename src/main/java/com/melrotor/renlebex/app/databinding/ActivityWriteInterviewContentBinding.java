/*
 * Binds the activity_write_interview_content layout, a LinearLayout root holding an ImageView, two
 * TextViews, a SuperTextView and a WebView. inflate builds the tree and delegates to bind, which
 * looks up the five ids in order and either constructs the binding or throws, naming the first id
 * it could not find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWriteInterviewContentBinding implements ViewBinding {
    private final @NonNull LinearLayout rootView;

    public final @NonNull ImageView ivBack;

    public final @NonNull TextView tvExample;

    public final @NonNull SuperTextView tvPublish;

    public final @NonNull TextView tvTitle;

    public final @NonNull WebView webView;

    /**
     * Private; only bind supplies these arguments, after checking each for null.
     */
    private ActivityWriteInterviewContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull TextView tvExample, @NonNull SuperTextView tvPublish, @NonNull TextView tvTitle,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvExample = tvExample;
        this.tvPublish = tvPublish;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull ActivityWriteInterviewContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since parent.addView is called directly.
     */
    public static @NonNull ActivityWriteInterviewContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root, which bind later casts
        // to LinearLayout; passing parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_write_interview_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ActivityWriteInterviewContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_example;
            TextView tvExample = ViewBindings.findChildViewById(rootView, id);
            if (tvExample == null) {
                break missingId;
            }

            id = R.id.tv_publish;
            SuperTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
            if (tvPublish == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This id is written in camel case, webView, unlike the snake-case ids above, and the
            // lookup depends on that exact resource name.
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ActivityWriteInterviewContentBinding((LinearLayout) rootView, ivBack,
                    tvExample, tvPublish, tvTitle, webView);
        }
        // Reached only through a break, so id holds the last id tried, which is the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
