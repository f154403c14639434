/*
 * Binds a RelativeLayout-rooted title bar that holds two ImageViews, two RelativeLayouts, two
 * TextViews and a divider. bind resolves these seven children by id in a fixed order and builds
 * the binding only when every one is found. The root itself fills both rootView and toolbar. Both
 * inflate overloads inflate without attaching and finish in bind, and getRoot returns the root
 * RelativeLayout.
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

public final class LayoutTopicTitleBinding implements ViewBinding {
    @NonNull
    public final ImageView ivReturn;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final RelativeLayout rlReturn;
    @NonNull
    public final RelativeLayout rlShare;
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Holds the root RelativeLayout, the same object as rootView.
     */
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final TextView tvToolbarTopicTitle;
    @NonNull
    public final TextView tvTopTitleFocus;
    @NonNull
    public final View vDivider;

    private LayoutTopicTitleBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view) {
        this.rootView = relativeLayout;
        this.ivReturn = imageView;
        this.ivShare = imageView2;
        this.rlReturn = relativeLayout2;
        this.rlShare = relativeLayout3;
        this.toolbar = relativeLayout4;
        this.tvToolbarTopicTitle = textView;
        this.tvTopTitleFocus = textView2;
        this.vDivider = view;
    }

    @NonNull
    public static LayoutTopicTitleBinding bind(@NonNull View view) {
        // The search order is iv_return, iv_share, rl_return, rl_share, tv_toolbar_topic_title,
        // tv_top_title_focus, then v_divider. i is set before each step, so the thrown message
        // names the first absent id. For example, with rl_share missing, the first three lookups
        // succeed, i holds R.id.rl_share, and the last three ids are never searched.
        int i = R.id.iv_return;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_return);
        if (imageView != null) {
            i = R.id.iv_share;
            ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.iv_share);
            if (imageView2 != null) {
                i = R.id.rl_return;
                RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.rl_return);
                if (relativeLayout != null) {
                    i = R.id.rl_share;
                    RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, R.id.rl_share);
                    if (relativeLayout2 != null) {
                        // The root cast sits between the fourth and fifth lookups. A wrong root
                        // type with rl_share missing still reports the missing id, but with the
                        // first four children present it fails here with ClassCastException.
                        RelativeLayout relativeLayout3 = (RelativeLayout) view;
                        i = R.id.tv_toolbar_topic_title;
                        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_toolbar_topic_title);
                        if (textView != null) {
                            i = R.id.tv_top_title_focus;
                            TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_top_title_focus);
                            if (textView2 != null) {
                                i = R.id.v_divider;
                                View findChildViewById = ViewBindings.findChildViewById(view, R.id.v_divider);
                                if (findChildViewById != null) {
                                    // relativeLayout3 is passed twice, in the root and toolbar
                                    // positions.
                                    return new LayoutTopicTitleBinding(relativeLayout3, imageView, imageView2, relativeLayout, relativeLayout2, relativeLayout3, textView, textView2, findChildViewById);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutTopicTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutTopicTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.layout_topic_title, viewGroup, false);
        // If attachToParent is true and viewGroup is null, addView throws NullPointerException.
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
