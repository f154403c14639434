/*
 * Binds the home page layout, a FrameLayout root exposing an app bar, collapsing toolbar,
 * coordinator content area, top background image, refresh layout, tab views, a drafts label and a
 * ViewPager2. inflate creates the tree from R.layout.fragment_my_home_page and hands it to bind.
 * bind resolves ten children by id in a fixed order and throws, naming the first one missing. The
 * root itself is also exposed as flContainer.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMyHomePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * The field is typed as plain View, so any widget carrying the fakeHeadView id satisfies the
   * lookup.
   */
  @NonNull
  public final View fakeHeadView;

  /**
   * This is the same object as the root: bind casts the root rather than looking it up, so this
   * view can never be reported missing.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final SuperTextView tvDrafts;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMyHomePageBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CoordinatorLayout clContent,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull View fakeHeadView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivTopBg, @NonNull LinearLayout llTabs,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull DslTabLayout tabLayout,
      @NonNull SuperTextView tvDrafts, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clContent = clContent;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.fakeHeadView = fakeHeadView;
    this.flContainer = flContainer;
    this.ivTopBg = ivTopBg;
    this.llTabs = llTabs;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvDrafts = tvDrafts;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_my_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHomePageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out with id still naming the sought view. For example, if
    // refreshLayout is absent, the first four lookups and the flContainer cast pass, id is left at
    // R.id.refreshLayout, and the break skips the return, so the exception names refreshLayout.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.cl_content;
      CoordinatorLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.fakeHeadView;
      View fakeHeadView = ViewBindings.findChildViewById(rootView, id);
      if (fakeHeadView == null) {
        break missingId;
      }

      // The root cast sits between lookups but does not touch id, so a later failure still reports
      // the child being sought. A root that is not a FrameLayout throws ClassCastException here,
      // but only after the first four children are found.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_drafts;
      SuperTextView tvDrafts = ViewBindings.findChildViewById(rootView, id);
      if (tvDrafts == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root appears as both rootView and flContainer; the argument order must match the
      // constructor parameters.
      return new FragmentMyHomePageBinding((FrameLayout) rootView, appbarLayout, clContent,
          collapsingToolbarLayout, fakeHeadView, flContainer, ivTopBg, llTabs, refreshLayout, tabLayout, tvDrafts, viewPager);
    }
    // This is reached only via a break; the full resource name of the missing id goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
