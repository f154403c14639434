/*
 * Gathers the other-home-page views into typed final fields under a FrameLayout root: an app bar,
 * collapsing toolbar, refresh layout, DslTabLayout and ViewPager2. inflate builds
 * R.layout.activity_other_home_page and passes the root to bind. bind looks up eight children by
 * id in a fixed order and throws a NullPointerException naming the first absent one. flContainer
 * is never looked up; it is the root itself, so it and getRoot return the same FrameLayout.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOtherHomePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Typed as plain View, so a view of any class at this id satisfies the lookup.
   */
  @NonNull
  public final View fakeHeadView;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by searching for an
   * id.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called only from bind, once all eight lookups have succeeded.
   */
  private ActivityOtherHomePageBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CoordinatorLayout clContent,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull View fakeHeadView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivTopBg,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull DslTabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clContent = clContent;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.fakeHeadView = fakeHeadView;
    this.flContainer = flContainer;
    this.ivTopBg = ivTopBg;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_other_home_page, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, but the cast comes after four lookups. For example, if
   * appbar_layout is missing and the root is some other type, the NullPointerException for
   * appbar_layout is thrown first.
   */
  @NonNull
  public static ActivityOtherHomePageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set to the view it was searching for.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, R.id.appbar_layout);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.cl_content;
      CoordinatorLayout clContent = ViewBindings.findChildViewById(rootView, R.id.cl_content);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, R.id.collapsing_toolbar_layout);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.fake_head_view;
      View fakeHeadView = ViewBindings.findChildViewById(rootView, R.id.fake_head_view);
      if (fakeHeadView == null) {
        break missingId;
      }

      // No id is assigned before this cast, so a wrong root type appears as a ClassCastException,
      // never as a missing-id message.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, R.id.iv_top_bg);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new ActivityOtherHomePageBinding((FrameLayout) rootView, appbarLayout, clContent,
          collapsingToolbarLayout, fakeHeadView, flContainer, ivTopBg, refreshLayout, tabLayout,
          viewPager);
    }
    // Converts the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
