/*
 * Binds a RelativeLayout-rooted topic header that holds a focus ImageView and two TextViews for
 * title and description. bind casts the root before any lookup, then resolves the three children
 * in order and builds the binding only when all are present. The root is passed twice, so rootView
 * and rlHeadContent are one object. The inflate overloads inflate detached and delegate to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTopicHeadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Same instance as rootView, not a separate child.
     */
    @NonNull
    public final RelativeLayout rlHeadContent;
    @NonNull
    public final ImageView tvHeadFocus;
    @NonNull
    public final TextView tvTopicDesc;
    @NonNull
    public final TextView tvTopicTitle;

    private LayoutTopicHeadBinding(@NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.rlHeadContent = relativeLayout2;
        this.tvHeadFocus = imageView;
        this.tvTopicDesc = textView;
        this.tvTopicTitle = textView2;
    }

    @NonNull
    public static LayoutTopicHeadBinding bind(@NonNull View view) {
        // The cast comes first, so a root of another type fails with ClassCastException even when
        // a child id is also missing.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // i follows the id being searched: tv_head_focus, then tv_topic_desc, then tv_topic_title.
        // If tv_topic_desc is absent, the message names tv_topic_desc and tv_topic_title is never
        // searched.
        int i = R.id.tv_head_focus;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.tv_head_focus);
        if (imageView != null) {
            i = R.id.tv_topic_desc;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_topic_desc);
            if (textView != null) {
                i = R.id.tv_topic_title;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_topic_title);
                if (textView2 != null) {
                    return new LayoutTopicHeadBinding(relativeLayout, relativeLayout, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutTopicHeadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutTopicHeadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.layout_topic_head, viewGroup, false);
        // If attachToParent is true, viewGroup must not be null.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
