/*
 * Turns the company_quality_evaluation_detail_layout resource into a holder of final, typed view
 * references. Both inflate overloads build the tree and pass its root to bind. bind looks up six
 * required descendants and builds the holder only when all of them are present, so callers can
 * read every public field without null checks once bind returns.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.view.refresh.KZRefreshLayout;
import com.melrotor.renlebex.view.tag.KZTagView;

public final class CompanyQualityEvaluationDetailLayoutBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which returns it already typed as
   * the ConstraintLayout that bind casts it to.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appbar;

  public final KZRefreshLayout refreshLayout;

  public final DslTabLayout tabLayout;

  public final KZTagView tagView;

  public final TitleView titleView;

  public final ViewPager viewPagerEvaluation;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CompanyQualityEvaluationDetailLayoutBinding(ConstraintLayout rootView,
      AppBarLayout appbar, KZRefreshLayout refreshLayout, DslTabLayout tabLayout,
      KZTagView tagView, TitleView titleView, ViewPager viewPagerEvaluation) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tagView = tagView;
    this.titleView = titleView;
    this.viewPagerEvaluation = viewPagerEvaluation;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. With no parent, the root's own layout_width and
   * layout_height attributes are not turned into layout params.
   */
  public static CompanyQualityEvaluationDetailLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompanyQualityEvaluationDetailLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflate call always passes false and attaches with a separate addView, so inflate
    // returns the layout's root and not the parent. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.company_quality_evaluation_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompanyQualityEvaluationDetailLayoutBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one ends in an exception naming its id.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      KZRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tag_view;
      KZTagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_pager_evaluation;
      ViewPager viewPagerEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerEvaluation == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after every child was found, so a root of
      // another type ends in a ClassCastException, not the missing-view message.
      return new CompanyQualityEvaluationDetailLayoutBinding((ConstraintLayout) rootView, appbar,
          refreshLayout, tabLayout, tagView, titleView, viewPagerEvaluation);
    }
    // id still holds the last id tried, which is the first one found missing. If tab_layout and
    // title_view were both absent, the lookup stops at tab_layout and only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
