/*
 * Binds the views of the activity_review_detail layout into typed fields. Either inflate overload
 * inflates that layout and hands the new root to bind. bind looks up four required children by id
 * and wraps the title child in its own nested binding. It builds the object only when every lookup
 * succeeds; otherwise it throws, naming the first id it could not find. The fields are set once in
 * the private constructor, so one instance stays tied to one inflated tree.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.UgcDetailBottomControllerView;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.UgcDetailGuideView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReviewDetailBinding implements ViewBinding {
    public final UgcDetailBottomControllerView bottomController;

    private final RelativeLayout rootView;

    /**
     * Holds the nested binding produced from the ll_title child by UgcDetailTitleBinding.bind, not
     * the raw view; an exception thrown by that call propagates out of bind.
     */
    public final UgcDetailTitleBinding llTitle;

    public final UgcDetailGuideView ugcDetailGuideView;

    public final ViewPager2 viewPager;

    private ActivityReviewDetailBinding(RelativeLayout rootView, UgcDetailBottomControllerView bottomController,
            UgcDetailTitleBinding llTitle, UgcDetailGuideView ugcDetailGuideView, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomController = bottomController;
        this.llTitle = llTitle;
        this.ugcDetailGuideView = ugcDetailGuideView;
        this.viewPager = viewPager;
    }

    
    public static ActivityReviewDetailBinding bind(View rootView) {
        int id;
        // id always carries the last id tried, so a null lookup breaks out of this block with the
        // failing id still set. For example, with bottom_controller present but ll_title absent,
        // the exception names ll_title and the two later lookups never run.
        missingId: {
            id = R.id.bottom_controller;
            UgcDetailBottomControllerView bottomController = ViewBindings.findChildViewById(rootView, id);
            if (bottomController != null) {
                id = R.id.ll_title;
                View llTitle = ViewBindings.findChildViewById(rootView, id);
                if (llTitle != null) {
                    UgcDetailTitleBinding binding1 = UgcDetailTitleBinding.bind(llTitle);
                    id = R.id.ugc_detail_guide_view;
                    UgcDetailGuideView ugcDetailGuideView = ViewBindings.findChildViewById(rootView, id);
                    if (ugcDetailGuideView != null) {
                        id = R.id.view_pager;
                        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                        if (viewPager != null) {
                            // The cast assumes the layout's root element is a RelativeLayout; a
                            // root of any other type throws ClassCastException here.
                            return new ActivityReviewDetailBinding((RelativeLayout) rootView,
                            bottomController, binding1, ugcDetailGuideView, viewPager);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    
    public static ActivityReviewDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static ActivityReviewDetailBinding inflate(LayoutInflater inflater,

            ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from that parent, while
        // attaching is done by hand below. When attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.activity_review_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
