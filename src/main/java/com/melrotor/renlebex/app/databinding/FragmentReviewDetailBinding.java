/*
 * Binds the views of the fragment_review_detail layout to typed fields, with a SmartRefreshLayout
 * as the root. Either inflate overload passes the new root to bind, which resolves five
 * descendants by ID in a fixed order. It throws NullPointerException naming the first one that is
 * absent. The root serves both as getRoot and as refreshLayout, so both refer to one view.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.BottomInputCommentView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class FragmentReviewDetailBinding implements ViewBinding {
    /**
     * Also stored as refreshLayout; the two fields hold the same object.
     */
    private final SmartRefreshLayout rootView;

    public final Banner banner;

    public final LinearLayout bannerLayout;

    public final BottomInputCommentView bottomInputViewReview;

    public final CircleIndicator indicator;

    public final NestedScrollView nestScrollView;

    public final SmartRefreshLayout refreshLayout;

    /**
     * Private, so callers get instances only through bind, after every required view has been
     * found.
     */
    private FragmentReviewDetailBinding(SmartRefreshLayout rootView, Banner banner,
                                        LinearLayout bannerLayout, BottomInputCommentView bottomInputViewReview,
                                        CircleIndicator indicator, NestedScrollView nestScrollView,
                                        SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.banner = banner;
        this.bannerLayout = bannerLayout;
        this.bottomInputViewReview = bottomInputViewReview;
        this.indicator = indicator;
        this.nestScrollView = nestScrollView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is left unattached and has no container layout params.
     */
    public static FragmentReviewDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentReviewDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent while attaching is false lets the inflater size the root's layout
        // params from it; addView below does the actual attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_review_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReviewDetailBinding bind(View rootView) {
        // Records the ID being searched, so a failure can be reported by name.
        int id;
        // Any null lookup leaves this block early, and the last value written to id identifies the
        // missing view. For example, with banner present and banner_layout absent, id is
        // R.id.banner_layout when the throw runs.
        missingId: {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.banner_layout;
            LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.bottom_input_view_review;
            BottomInputCommentView bottomInputViewReview = ViewBindings.findChildViewById(rootView, id);
            if (bottomInputViewReview == null) {
                break missingId;
            }

            id = R.id.indicator;
            CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.nest_scroll_view;
            NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestScrollView == null) {
                break missingId;
            }

            // The refresh layout is the root view itself
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            // The root must be a SmartRefreshLayout; otherwise the cast for refreshLayout above
            // throws ClassCastException before construction.
            return new FragmentReviewDetailBinding((SmartRefreshLayout) rootView, banner,
                    bannerLayout, bottomInputViewReview, indicator, nestScrollView,
                    refreshLayout);
        }
        // Converts the failing ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
