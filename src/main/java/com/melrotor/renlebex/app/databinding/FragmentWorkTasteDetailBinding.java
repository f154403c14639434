/*
 * Binds the fragment_work_taste_detail layout, whose root is a SmartRefreshLayout that also fills
 * the refreshLayout field. inflate builds the view and passes the root to bind, which finds seven
 * child views by id in field order. The instance is built only if all of them are present. A
 * missing view ends the lookups and throws a NullPointerException naming that view's resource, so
 * callers never get a partly filled binding.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melrotor.renlebex.app.kotlin.common.view.viewpager.KZBanner;
import com.lordera.renlebex.bg.R;
import com.youth.banner.indicator.CircleIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWorkTasteDetailBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final KZBanner banner;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private FragmentWorkTasteDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull KZBanner banner, @NonNull LinearLayout bannerLayout,
      @NonNull CircleIndicator indicator, @NonNull CoordinatorLayout mainContent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolBar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.indicator = indicator;
    this.mainContent = mainContent;
    this.refreshLayout = refreshLayout;
    this.toolBar = toolBar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkTasteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkTasteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_work_taste_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkTasteDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw below can read the id of the lookup that failed.
    int id;
    // Breaks out with id set to the first missing view.
    missingId: {
      // Lookups run top to bottom; if appbar and toolBar were both absent, the message would name
      // only appbar, because the first break ends the block.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner;
      // The declared type KZBanner is enforced by the implicit cast of the generic result, so a
      // view of another class under R.id.banner throws ClassCastException rather than giving null.
      KZBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.mainContent;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // The root becomes refreshLayout by cast, since findChildViewById searches only below the
      // root; a root of another class fails here with ClassCastException, outside the missing-id
      // message.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is passed as both rootView and refreshLayout, so getRoot() == refreshLayout holds
      // for every instance.
      return new FragmentWorkTasteDetailBinding((SmartRefreshLayout) rootView, appbar, banner,
          bannerLayout, indicator, mainContent, refreshLayout, toolBar, toolbarLayout);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
