/*
 * Binds the fragment_home layout. It is a FrameLayout root whose descendants include a
 * KZRefreshLayout, a ConsecutiveScrollerLayout, a DslTabLayout, a TextBanner, a
 * KZConsecutiveViewPager, several RelativeLayout areas, image views and text views. bind checks
 * seventeen descendants one at a time in a fixed order, each check nested inside the success of
 * the one before. It keeps the ID being checked in id, so the single throw at the end names the
 * first view that was not found. inflate always goes through bind, so every field of a binding it
 * returns is non-null.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.angcyo.tablayout.DslTabLayout;
import com.coorchice.library.SuperTextView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.melrotor.renlebex.app.kotlin.common.view.textview.textbanner.TextBanner;
import com.melrotor.renlebex.view.scrollview.KZConsecutiveViewPager;
import com.melrotor.renlebex.view.refresh.KZRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds eighteen public view references and the private root. Of the public references, seventeen
 * come from ID lookups and one, flRoot, is the root itself.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final FrameLayout clMidTabLayout;
    public final ConsecutiveScrollerLayout cslScroller;
    /**
     * flRoot is filled from the cast root and not from a lookup, so it is the same object that
     * getRoot() returns.
     */
    public final FrameLayout flRoot;
    public final ImageView ivHomeTopBg;
    public final ImageView ivMessageIcon;
    public final ImageView ivSearchDefault;
    public final RelativeLayout llTopSearch;
    public final RelativeLayout rlMessageCenter;
    public final RelativeLayout rlSearchSticky;
    public final RelativeLayout rlSloganBg;
    /**
     * rootRefresh is found by ID below the root, so this KZRefreshLayout is a descendant and not
     * the binding's root view.
     */
    public final KZRefreshLayout rootRefresh;
    public final DslTabLayout tabLayout;
    public final TextBanner textBanner;
    public final TextView tvCommentTab;
    public final TextView tvInterViewTab;
    public final TextView tvSearchHint;
    public final SuperTextView tvUnreadNumber;
    public final KZConsecutiveViewPager viewPager;
    private final FrameLayout rootView;

    /**
     * The arguments follow the field declaration order. Several parameters share a type, such as
     * the three ImageViews, the four RelativeLayouts and the three TextViews, so a swapped pair
     * would still compile. When adding a view, keep the fields, this signature and the call in
     * bind aligned.
     */
    private FragmentHomeBinding(FrameLayout rootView, FrameLayout clMidTabLayout, ConsecutiveScrollerLayout cslScroller, FrameLayout flRoot, ImageView ivHomeTopBg, ImageView ivMessageIcon, ImageView ivSearchDefault, RelativeLayout llTopSearch, RelativeLayout rlMessageCenter, RelativeLayout rlSearchSticky, RelativeLayout rlSloganBg, KZRefreshLayout rootRefresh, DslTabLayout tabLayout, TextBanner textBanner, TextView tvCommentTab, TextView tvInterViewTab, TextView tvSearchHint, SuperTextView tvUnreadNumber, KZConsecutiveViewPager viewPager) {
        this.rootView = rootView;
        this.clMidTabLayout = clMidTabLayout;
        this.cslScroller = cslScroller;
        this.flRoot = flRoot;
        this.ivHomeTopBg = ivHomeTopBg;
        this.ivMessageIcon = ivMessageIcon;
        this.ivSearchDefault = ivSearchDefault;
        this.llTopSearch = llTopSearch;
        this.rlMessageCenter = rlMessageCenter;
        this.rlSearchSticky = rlSearchSticky;
        this.rlSloganBg = rlSloganBg;
        this.rootRefresh = rootRefresh;
        this.tabLayout = tabLayout;
        this.textBanner = textBanner;
        this.tvCommentTab = tvCommentTab;
        this.tvInterViewTab = tvInterViewTab;
        this.tvSearchHint = tvSearchHint;
        this.tvUnreadNumber = tvUnreadNumber;
        this.viewPager = viewPager;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentHomeBinding bind(View rootView) {
        // id starts at the first lookup, and each later step overwrites it just before searching.
        // A failure anywhere therefore reports only the first missing view in this order, even if
        // later ones are also absent.
        int id = R.id.cl_mid_tab_layout;
        FrameLayout clMidTabLayout = ViewBindings.findChildViewById(rootView, R.id.cl_mid_tab_layout);
        if (clMidTabLayout != null) {
            id = R.id.csl_scroller;
            ConsecutiveScrollerLayout cslScroller = ViewBindings.findChildViewById(rootView, R.id.csl_scroller);
            if (cslScroller != null) {
                // flRoot is the root itself, cast to FrameLayout, and no lookup is made for it.
                // The cast comes after the first two checks, so a root of another type passes
                // those checks and then throws ClassCastException here.
                FrameLayout flRoot = (FrameLayout) rootView;
                id = R.id.iv_home_top_bg;
                ImageView ivHomeTopBg = ViewBindings.findChildViewById(rootView, R.id.iv_home_top_bg);
                if (ivHomeTopBg != null) {
                    id = R.id.iv_message_icon;
                    ImageView ivMessageIcon = ViewBindings.findChildViewById(rootView, R.id.iv_message_icon);
                    if (ivMessageIcon != null) {
                        id = R.id.iv_search_default;
                        ImageView ivSearchDefault = ViewBindings.findChildViewById(rootView, R.id.iv_search_default);
                        if (ivSearchDefault != null) {
                            id = R.id.ll_top_search;
                            // findChildViewById is generic and the assignment casts its result to
                            // the declared type. A view with this ID but of another class fails
                            // with ClassCastException rather than the missing-view message.
                            RelativeLayout llTopSearch = ViewBindings.findChildViewById(rootView, R.id.ll_top_search);
                            if (llTopSearch != null) {
                                id = R.id.rl_message_center;
                                RelativeLayout rlMessageCenter = ViewBindings.findChildViewById(rootView, R.id.rl_message_center);
                                if (rlMessageCenter != null) {
                                    id = R.id.rl_search_sticky;
                                    RelativeLayout rlSearchSticky = ViewBindings.findChildViewById(rootView, R.id.rl_search_sticky);
                                    if (rlSearchSticky != null) {
                                        id = R.id.rl_slogan_bg;
                                        RelativeLayout rlSloganBg = ViewBindings.findChildViewById(rootView, R.id.rl_slogan_bg);
                                        if (rlSloganBg != null) {
                                            id = R.id.root_refresh;
                                            // A missing rootRefresh is reported only after the
                                            // eight lookups before it have all succeeded;
                                            // otherwise an earlier ID is named.
                                            KZRefreshLayout rootRefresh = ViewBindings.findChildViewById(rootView, R.id.root_refresh);
                                            if (rootRefresh != null) {
                                                id = R.id.tab_layout;
                                                DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
                                                if (tabLayout != null) {
                                                    id = R.id.text_banner;
                                                    TextBanner textBanner = ViewBindings.findChildViewById(rootView, R.id.text_banner);
                                                    if (textBanner != null) {
                                                        id = R.id.tv_comment_tab;
                                                        TextView tvCommentTab = ViewBindings.findChildViewById(rootView, R.id.tv_comment_tab);
                                                        if (tvCommentTab != null) {
                                                            id = R.id.tvInterViewTab;
                                                            TextView tvInterViewTab = ViewBindings.findChildViewById(rootView, R.id.tvInterViewTab);
                                                            if (tvInterViewTab != null) {
                                                                id = R.id.tv_search_hint;
                                                                TextView tvSearchHint = ViewBindings.findChildViewById(rootView, R.id.tv_search_hint);
                                                                if (tvSearchHint != null) {
                                                                    id = R.id.tv_unread_number;
                                                                    // tvUnreadNumber is a SuperTextView from the
                                                                    // coorchice library, unlike the plain TextView
                                                                    // fields checked just before it.
                                                                    SuperTextView tvUnreadNumber = ViewBindings.findChildViewById(rootView, R.id.tv_unread_number);
                                                                    if (tvUnreadNumber != null) {
                                                                        id = R.id.view_pager;
                                                                        // viewPager is the last check; only when it is found
                                                                        // does control reach the constructor.
                                                                        KZConsecutiveViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
                                                                        if (viewPager != null) {
                                                                            // flRoot is passed twice, as the root and as its own
                                                                            // field, so getRoot() and flRoot are one instance.
                                                                            return new FragmentHomeBinding(flRoot, clMidTabLayout, cslScroller, flRoot, ivHomeTopBg, ivMessageIcon, ivSearchDefault, llTopSearch, rlMessageCenter, rlSearchSticky, rlSloganBg, rootRefresh, tabLayout, textBanner, tvCommentTab, tvInterViewTab, tvSearchHint, tvUnreadNumber, viewPager);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This throw is reached from any failed check. For example, if tab_layout is absent, id
        // was set to R.id.tab_layout just before that lookup. The message then names tab_layout,
        // and the six views after it are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the inflated FrameLayout that bind
        // casts. Attaching afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
