/*
 * Binds activity_my_publish: a RelativeLayout root with a KZRecyclerViewWrapper exposed as
 * refreshLayout and a TitleView exposed as tvTitle. Both inflate overloads end in bind, which
 * checks the two children in order and throws a NullPointerException naming the first one missing.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyPublishBinding implements ViewBinding {
    private final RelativeLayout rootView;
    /**
     * refreshLayout holds the R.id.refresh_layout wrapper, and tvTitle holds the R.id.tv_title
     * TitleView.
     */
    public final KZRecyclerViewWrapper refreshLayout;
    public final TitleView tvTitle;

    private ActivityMyPublishBinding(RelativeLayout relativeLayout, KZRecyclerViewWrapper kZRecyclerViewWrapper, TitleView titleView) {
        this.rootView = relativeLayout;
        this.refreshLayout = kZRecyclerViewWrapper;
        this.tvTitle = titleView;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMyPublishBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false, so the parent only supplies layout params. attachToParent adds the view
     * afterwards and throws if viewGroup is null.
     */
    public static ActivityMyPublishBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_my_publish, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityMyPublishBinding bind(View view) {
        // refresh_layout is checked first, so if both are missing the message names
        // refresh_layout. Each failure throws at once rather than recording an id.
        KZRecyclerViewWrapper kZRecyclerViewWrapper = ViewBindings.findChildViewById(view, R.id.refresh_layout);
        if (kZRecyclerViewWrapper != null) {
            TitleView titleView = ViewBindings.findChildViewById(view, R.id.tv_title);
            if (titleView != null) {
                // The root must be a RelativeLayout, or the cast throws ClassCastException.
                return new ActivityMyPublishBinding((RelativeLayout) view, kZRecyclerViewWrapper, titleView);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_title)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.refresh_layout)));
    }
}
