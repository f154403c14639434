/*
 * Binds activity_news_detail: a LinearLayout root that holds a KZRecyclerViewWrapper, exposed as
 * listView, and a TitleView. Either inflate overload leads into bind, which returns a binding only
 * when both children exist and otherwise throws a NullPointerException naming the missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewsDetailBinding implements ViewBinding {
    /**
     * Holds the R.id.listView child, typed as KZRecyclerViewWrapper.
     */
    public final KZRecyclerViewWrapper listView;
    private final LinearLayout rootView;
    public final TitleView titleView;

    private ActivityNewsDetailBinding(LinearLayout linearLayout, KZRecyclerViewWrapper kZRecyclerViewWrapper, TitleView titleView) {
        this.rootView = linearLayout;
        this.listView = kZRecyclerViewWrapper;
        this.titleView = titleView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityNewsDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false, so the parent only supplies layout params. attachToParent adds the view
     * afterwards and throws if viewGroup is null.
     */
    public static ActivityNewsDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_news_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityNewsDetailBinding bind(View view) {
        int id;
        // listView is looked up before title_view, so with both missing the message names
        // listView.
        KZRecyclerViewWrapper kZRecyclerViewWrapper = ViewBindings.findChildViewById(view, R.id.listView);
        if (kZRecyclerViewWrapper != null) {
            TitleView titleView = ViewBindings.findChildViewById(view, R.id.title_view);
            if (titleView != null) {
                // The cast requires a LinearLayout root, or it throws ClassCastException.
                return new ActivityNewsDetailBinding((LinearLayout) view, kZRecyclerViewWrapper, titleView);
            }
            id = R.id.title_view;
        } else {
            id = R.id.listView;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
