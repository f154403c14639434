/*
 * Binds the views of the activity_company_v4 layout to typed, non-null fields. A caller can
 * inflate the layout through one of the inflate methods, which pass the new root to bind, or can
 * hand an already inflated root straight to bind. bind looks up each required id under the root in
 * a fixed order. It stops at the first id that is absent and throws with that id's resource name,
 * and it calls the private constructor only when every lookup succeeds. The root FrameLayout also
 * serves as flCompanyV4Layout, so an instance holds the root twice under two names.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.angcyo.tablayout.DslTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.layout.round.KZLinearLayout;
import com.melrotor.renlebex.view.scrollview.KZConsecutiveScrollerLayout;
import com.melrotor.renlebex.view.scrollview.KZConsecutiveViewPager;

/**
 * Every public field is final and set once by the private constructor. bind reaches the
 * constructor only after all lookups returned non-null, so the NonNull annotations hold for any
 * instance a caller can obtain.
 */
public final class ActivityCompanyV4Binding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot; bind passes the same object here and as
     * flCompanyV4Layout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * findChildViewById returns its result as whatever type the receiving variable has. The view
     * under this id must therefore be a FrameLayout, or bind fails with ClassCastException instead
     * of the missing-view exception; the same holds for each field below that has a specific view
     * class.
     */
    @NonNull
    public final FrameLayout clMidTabLayout;

    @NonNull
    public final FrameLayout flCompanyV4Layout;

    /**
     * The three animation views are required like every other field, so a layout variant without
     * any one of them makes bind throw.
     */
    @NonNull
    public final LottieAnimationView ivAnimationInterView;

    @NonNull
    public final LottieAnimationView ivAnimationSalary;

    @NonNull
    public final LottieAnimationView ivAnimationWriteBala;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRightShare;

    @NonNull
    public final ImageView ivSubscribe;

    @NonNull
    public final ImageView ivTopScale;

    /**
     * KZLinearLayout and ShadowLayout are classes of this project. The layout must declare these
     * exact classes, or subclasses, at these ids for the assignments in bind to succeed.
     */
    @NonNull
    public final KZLinearLayout llBottomUGC;

    @NonNull
    public final LinearLayout llToInterView;

    @NonNull
    public final LinearLayout llToSalary;

    @NonNull
    public final LinearLayout llToWriteBala;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout rlTopTitleLayout;

    @NonNull
    public final ShadowLayout slBottomUGC;

    /**
     * The scroller layout and the view pager further down are also project classes and are bound
     * only by type; this binding sets up no link between them.
     */
    @NonNull
    public final KZConsecutiveScrollerLayout svCompanyV4;

    @NonNull
    public final DslTabLayout tabLayout;

    @NonNull
    public final TextView tvCompanyNameTitle;

    @NonNull
    public final TextView tvGroupChat;

    @NonNull
    public final TextView tvInterViewTab;

    @NonNull
    public final TextView tvRecruitTab;

    @NonNull
    public final TextView tvSalaryTab;

    @NonNull
    public final TextView tvSubscribe;

    @NonNull
    public final TextView tvToInterView;

    @NonNull
    public final TextView tvToSalary;

    @NonNull
    public final TextView tvToWriteBala;

    /**
     * Declared as plain View, so any view class at these ids satisfies the lookup, and callers
     * must cast if they need a more specific type.
     */
    @NonNull
    public final View vTopTransparentLayout;

    @NonNull
    public final View viewBgTitleLayout;

    @NonNull
    public final KZConsecutiveViewPager viewPager;

    @NonNull
    public final View viewStatus;

    /**
     * Private so that only bind can build an instance. It stores each reference unchanged and
     * performs no checks of its own, relying on bind for the null checks.
     */
    private ActivityCompanyV4Binding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout clMidTabLayout, @NonNull FrameLayout flCompanyV4Layout,
            @NonNull LottieAnimationView ivAnimationInterView,
            @NonNull LottieAnimationView ivAnimationSalary,
            @NonNull LottieAnimationView ivAnimationWriteBala, @NonNull ImageView ivBack,
            @NonNull ImageView ivRightShare, @NonNull ImageView ivSubscribe,
            @NonNull ImageView ivTopScale, @NonNull KZLinearLayout llBottomUGC,
            @NonNull LinearLayout llToInterView, @NonNull LinearLayout llToSalary,
            @NonNull LinearLayout llToWriteBala, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull ConstraintLayout rlTopTitleLayout, @NonNull ShadowLayout slBottomUGC,
            @NonNull KZConsecutiveScrollerLayout svCompanyV4, @NonNull DslTabLayout tabLayout,
            @NonNull TextView tvCompanyNameTitle, @NonNull TextView tvGroupChat,
            @NonNull TextView tvInterViewTab, @NonNull TextView tvRecruitTab,
            @NonNull TextView tvSalaryTab, @NonNull TextView tvSubscribe,
            @NonNull TextView tvToInterView, @NonNull TextView tvToSalary,
            @NonNull TextView tvToWriteBala, @NonNull View vTopTransparentLayout,
            @NonNull View viewBgTitleLayout, @NonNull KZConsecutiveViewPager viewPager,
            @NonNull View viewStatus) {
        this.rootView = rootView;
        this.clMidTabLayout = clMidTabLayout;
        this.flCompanyV4Layout = flCompanyV4Layout;
        this.ivAnimationInterView = ivAnimationInterView;
        this.ivAnimationSalary = ivAnimationSalary;
        this.ivAnimationWriteBala = ivAnimationWriteBala;
        this.ivBack = ivBack;
        this.ivRightShare = ivRightShare;
        this.ivSubscribe = ivSubscribe;
        this.ivTopScale = ivTopScale;
        this.llBottomUGC = llBottomUGC;
        this.llToInterView = llToInterView;
        this.llToSalary = llToSalary;
        this.llToWriteBala = llToWriteBala;
        this.refreshLayout = refreshLayout;
        this.rlTopTitleLayout = rlTopTitleLayout;
        this.slBottomUGC = slBottomUGC;
        this.svCompanyV4 = svCompanyV4;
        this.tabLayout = tabLayout;
        this.tvCompanyNameTitle = tvCompanyNameTitle;
        this.tvGroupChat = tvGroupChat;
        this.tvInterViewTab = tvInterViewTab;
        this.tvRecruitTab = tvRecruitTab;
        this.tvSalaryTab = tvSalaryTab;
        this.tvSubscribe = tvSubscribe;
        this.tvToInterView = tvToInterView;
        this.tvToSalary = tvToSalary;
        this.tvToWriteBala = tvToWriteBala;
        this.vTopTransparentLayout = vTopTransparentLayout;
        this.viewBgTitleLayout = viewBgTitleLayout;
        this.viewPager = viewPager;
        this.viewStatus = viewStatus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the root passed to bind, never a parent it was attached to.
        return rootView;
    }

    @NonNull
    public static ActivityCompanyV4Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout_ attributes are ignored and the
        // root is left unattached; the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompanyV4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses attachToRoot false even when attaching is requested, because LayoutInflater would
        // otherwise return the parent instead of the layout's own root, and bind needs that root.
        // Passing parent still lets the root's layout params be built for that parent.
        View root = inflater.inflate(R.layout.activity_company_v4, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflation goes through bind, so both inflate methods throw the same missing-view
        // exception that bind does.
        return bind(root);
    }

    /**
     * Accepts a root inflated elsewhere. That root must be a FrameLayout, because it is cast to
     * one for flCompanyV4Layout and for the root field.
     */
    @NonNull
    public static ActivityCompanyV4Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failed check breaks out of this labeled block to the code after it, with id still
        // holding the id that failed. The return at the end of the block is the only way out on
        // success.
        missingId: {
            // Lookups run in this fixed order, so when several views are absent only the first is
            // reported. If iv_back and tab_layout are both missing, the earlier checks pass, id is
            // set to R.id.iv_back, and its lookup returns null. The message then names iv_back,
            // and tab_layout is never checked.
            id = R.id.cl_mid_tab_layout;
            FrameLayout clMidTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (clMidTabLayout == null) {
                break missingId;
            }

            // No lookup is made for this field; the root itself is used. A root that is not a
            // FrameLayout throws ClassCastException here, before any later view is checked.
            FrameLayout flCompanyV4Layout = (FrameLayout) rootView;

            id = R.id.iv_animation_inter_view;
            LottieAnimationView ivAnimationInterView = ViewBindings.findChildViewById(rootView, id);
            if (ivAnimationInterView == null) {
                break missingId;
            }

            id = R.id.iv_animation_salary;
            LottieAnimationView ivAnimationSalary = ViewBindings.findChildViewById(rootView, id);
            if (ivAnimationSalary == null) {
                break missingId;
            }

            id = R.id.iv_animation_write_bala;
            LottieAnimationView ivAnimationWriteBala = ViewBindings.findChildViewById(rootView, id);
            if (ivAnimationWriteBala == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_right_share;
            ImageView ivRightShare = ViewBindings.findChildViewById(rootView, id);
            if (ivRightShare == null) {
                break missingId;
            }

            id = R.id.iv_subscribe;
            ImageView ivSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (ivSubscribe == null) {
                break missingId;
            }

            id = R.id.iv_top_scale;
            ImageView ivTopScale = ViewBindings.findChildViewById(rootView, id);
            if (ivTopScale == null) {
                break missingId;
            }

            id = R.id.ll_bottom_u_g_c;
            KZLinearLayout llBottomUGC = ViewBindings.findChildViewById(rootView, id);
            if (llBottomUGC == null) {
                break missingId;
            }

            id = R.id.ll_to_inter_view;
            LinearLayout llToInterView = ViewBindings.findChildViewById(rootView, id);
            if (llToInterView == null) {
                break missingId;
            }

            id = R.id.ll_to_salary;
            LinearLayout llToSalary = ViewBindings.findChildViewById(rootView, id);
            if (llToSalary == null) {
                break missingId;
            }

            id = R.id.ll_to_write_bala;
            LinearLayout llToWriteBala = ViewBindings.findChildViewById(rootView, id);
            if (llToWriteBala == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_top_title_layout;
            ConstraintLayout rlTopTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlTopTitleLayout == null) {
                break missingId;
            }

            id = R.id.sl_bottom_u_g_c;
            ShadowLayout slBottomUGC = ViewBindings.findChildViewById(rootView, id);
            if (slBottomUGC == null) {
                break missingId;
            }

            id = R.id.sv_company_v4;
            KZConsecutiveScrollerLayout svCompanyV4 = ViewBindings.findChildViewById(rootView, id);
            if (svCompanyV4 == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_company_name_title;
            TextView tvCompanyNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_group_chat;
            TextView tvGroupChat = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupChat == null) {
                break missingId;
            }

            id = R.id.tv_interView_tab;
            TextView tvInterViewTab = ViewBindings.findChildViewById(rootView, id);
            if (tvInterViewTab == null) {
                break missingId;
            }

            id = R.id.tv_recruit_tab;
            TextView tvRecruitTab = ViewBindings.findChildViewById(rootView, id);
            if (tvRecruitTab == null) {
                break missingId;
            }

            id = R.id.tv_salary_tab;
            TextView tvSalaryTab = ViewBindings.findChildViewById(rootView, id);
            if (tvSalaryTab == null) {
                break missingId;
            }

            id = R.id.tv_subscribe;
            TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribe == null) {
                break missingId;
            }

            id = R.id.tv_to_inter_view;
            TextView tvToInterView = ViewBindings.findChildViewById(rootView, id);
            if (tvToInterView == null) {
                break missingId;
            }

            id = R.id.tv_to_salary;
            TextView tvToSalary = ViewBindings.findChildViewById(rootView, id);
            if (tvToSalary == null) {
                break missingId;
            }

            id = R.id.tv_to_write_bala;
            TextView tvToWriteBala = ViewBindings.findChildViewById(rootView, id);
            if (tvToWriteBala == null) {
                break missingId;
            }

            id = R.id.v_top_transparent_layout;
            View vTopTransparentLayout = ViewBindings.findChildViewById(rootView, id);
            if (vTopTransparentLayout == null) {
                break missingId;
            }

            id = R.id.view_bg_title_layout;
            View viewBgTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewBgTitleLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            KZConsecutiveViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.view_status;
            View viewStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewStatus == null) {
                break missingId;
            }

            // Reached only when all 30 lookups returned non-null. The root cast repeats the one
            // made for flCompanyV4Layout, so both fields refer to the same object.
            return new ActivityCompanyV4Binding((FrameLayout) rootView, clMidTabLayout,
                    flCompanyV4Layout, ivAnimationInterView, ivAnimationSalary,
                    ivAnimationWriteBala, ivBack, ivRightShare, ivSubscribe, ivTopScale,
                    llBottomUGC, llToInterView, llToSalary, llToWriteBala, refreshLayout,
                    rlTopTitleLayout, slBottomUGC, svCompanyV4, tabLayout, tvCompanyNameTitle,
                    tvGroupChat, tvInterViewTab, tvRecruitTab, tvSalaryTab, tvSubscribe,
                    tvToInterView, tvToSalary, tvToWriteBala, vTopTransparentLayout,
                    viewBgTitleLayout, viewPager, viewStatus);
        }
        // getResourceName turns the numeric id into a full resource name of the package:id/iv_back
        // form, so the message identifies the view. The exception type is NullPointerException
        // even though nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
