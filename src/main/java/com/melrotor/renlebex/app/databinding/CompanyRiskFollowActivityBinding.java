/*
 * Wraps the risk-follow screen layout, whose root is a ConstraintLayout. It exposes thirteen
 * views, among them an app bar, a coordinator layout, a refresh layout, a view pager, two shadow
 * layouts, a tab layout, a title view and several texts. bind searches for each one by ID in a
 * fixed order, keeping the current ID in i. At the first miss it stops and throws a
 * NullPointerException with that resource's name. The inflate overloads build the layout detached,
 * optionally add it to a parent, and then call bind. Every instance is therefore fully populated
 * or never created.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.layout.round.KZLinearLayout;
import com.melrotor.renlebex.view.refresh.KZRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyRiskFollowActivityBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CoordinatorLayout coordinatorlayout;

    @NonNull
    public final ImageView ivArrowDown;

    @NonNull
    public final KZLinearLayout llQuery;

    @NonNull
    public final KZRefreshLayout refreshLayout;

    @NonNull
    public final ViewPager riskFollowViewPager;

    /**
     * The root is the view passed to bind. Every other field is a view found by ID beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShadowLayout slRiskTopTab;

    @NonNull
    public final ShadowLayout slRiskViewPager;

    @NonNull
    public final DslTabLayout tabLayout;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvCommentTab;

    @NonNull
    public final TextView tvQueryRisk;

    @NonNull
    public final TextView tvRiskDetailTitle;

    /**
     * The argument order has to match the call in bind exactly. Two ShadowLayouts and three
     * TextViews share types, so a swap would compile yet bind the wrong views.
     */
    private CompanyRiskFollowActivityBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView imageView, @NonNull KZLinearLayout kZLinearLayout, @NonNull KZRefreshLayout kZRefreshLayout, @NonNull ViewPager viewPager, @NonNull ShadowLayout shadowLayout, @NonNull ShadowLayout shadowLayout2, @NonNull DslTabLayout dslTabLayout, @NonNull TitleView titleView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.appbar = appBarLayout;
        this.coordinatorlayout = coordinatorLayout;
        this.ivArrowDown = imageView;
        this.llQuery = kZLinearLayout;
        this.refreshLayout = kZRefreshLayout;
        this.riskFollowViewPager = viewPager;
        this.slRiskTopTab = shadowLayout;
        this.slRiskViewPager = shadowLayout2;
        this.tabLayout = dslTabLayout;
        this.titleView = titleView2;
        this.tvCommentTab = textView;
        this.tvQueryRisk = textView2;
        this.tvRiskDetailTitle = textView3;
    }

    @NonNull
    public static CompanyRiskFollowActivityBinding bind(@NonNull View view) {
        // Lookups run in the order of the fields: app bar, coordinator layout, arrow, query
        // container, refresh layout, view pager, top-tab shadow, pager shadow, tab layout, title
        // view, comment tab, query risk, detail title.
        int i = R.id.appbar;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, R.id.appbar);
        if (appBarLayout != null) {
            i = R.id.coordinatorlayout;
            // Each lookup searches by ID anywhere below the root, whatever the nesting. Moving a
            // view within the layout therefore keeps bind working as long as its ID and type stay
            // the same.
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(view, R.id.coordinatorlayout);
            if (coordinatorLayout != null) {
                i = R.id.iv_arrow_down;
                ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_arrow_down);
                if (imageView != null) {
                    i = R.id.ll_query;
                    KZLinearLayout kZLinearLayout = ViewBindings.findChildViewById(view, R.id.ll_query);
                    if (kZLinearLayout != null) {
                        i = R.id.refresh_layout;
                        KZRefreshLayout kZRefreshLayout = ViewBindings.findChildViewById(view, R.id.refresh_layout);
                        if (kZRefreshLayout != null) {
                            i = R.id.risk_follow_view_pager;
                            ViewPager viewPager = ViewBindings.findChildViewById(view, R.id.risk_follow_view_pager);
                            if (viewPager != null) {
                                i = R.id.sl_risk_top_tab;
                                ShadowLayout shadowLayout = ViewBindings.findChildViewById(view, R.id.sl_risk_top_tab);
                                if (shadowLayout != null) {
                                    i = R.id.sl_risk_view_pager;
                                    ShadowLayout shadowLayout2 = ViewBindings.findChildViewById(view, R.id.sl_risk_view_pager);
                                    if (shadowLayout2 != null) {
                                        i = R.id.tab_layout;
                                        DslTabLayout dslTabLayout = ViewBindings.findChildViewById(view, R.id.tab_layout);
                                        if (dslTabLayout != null) {
                                            i = R.id.title_view;
                                            // The generic result is cast to the declared type when
                                            // it is assigned. If the ID matched a view of another
                                            // class, this throws ClassCastException rather than
                                            // the missing-view exception.
                                            TitleView titleView2 = ViewBindings.findChildViewById(view, R.id.title_view);
                                            if (titleView2 != null) {
                                                i = R.id.tv_comment_tab;
                                                TextView textView = ViewBindings.findChildViewById(view, R.id.tv_comment_tab);
                                                if (textView != null) {
                                                    i = R.id.tv_query_risk;
                                                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_query_risk);
                                                    if (textView2 != null) {
                                                        i = R.id.tv_risk_detail_title;
                                                        TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_risk_detail_title);
                                                        if (textView3 != null) {
                                                            // Reached only when all thirteen lookups have
                                                            // succeeded. The root is then cast to
                                                            // ConstraintLayout, so a root of another type fails
                                                            // here.
                                                            return new CompanyRiskFollowActivityBinding((ConstraintLayout) view, appBarLayout, coordinatorLayout, imageView, kZLinearLayout, kZRefreshLayout, viewPager, shadowLayout, shadowLayout2, dslTabLayout, titleView2, textView, textView2, textView3);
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
        // For example, if everything up to the tab layout exists but title_view does not, i equals
        // R.id.title_view at the throw. The message names that ID, and the three texts after it
        // are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CompanyRiskFollowActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CompanyRiskFollowActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout is built detached. When attachToParent is true it is added afterwards, so viewGroup must
        // then be non-null.
        View inflate = layoutInflater.inflate(R.layout.company_risk_follow_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind always receives the freshly inflated root, never viewGroup, so getRoot returns this
        // layout even when it was attached.
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Typed as ConstraintLayout because bind cast the view it received to that type.
        return this.rootView;
    }
}
