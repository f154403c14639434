/*
 * Wraps the activity_rank_detail layout in an object that keeps direct references to its views.
 * Both inflate overloads create the root view and pass it to bind. bind looks up each required
 * view by id, in a fixed order, and builds the binding only when every lookup succeeds. The first
 * absent id ends the lookup and becomes a NullPointerException naming that resource. The root must
 * be a RelativeLayout and is exposed twice, through getRoot and through rlRoot.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.view.refresh.KZRefreshLayout;
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2;

public final class ActivityRankDetailBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind passes the same object in as rlRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ImageView ivRankBg;

  @NonNull
  public final KZRecyclerViewWrapperV2 kzRecyclerViewWrapper;

  /**
   * Not looked up by id: bind fills it with rootView cast to RelativeLayout, so it is the very
   * object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTopInfo;

  @NonNull
  public final KZRefreshLayout rootRefresh;

  @NonNull
  public final TextView tvCompanyCount;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final TextView tvRankTitleDesc;

  @NonNull
  public final TitleView tvTitle;

  /**
   * Only bind calls this, and only after every view has been found, so none of these arguments is
   * null.
   */
  private ActivityRankDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull ImageView ivRankBg, @NonNull KZRecyclerViewWrapperV2 kzRecyclerViewWrapper,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlTopInfo,
      @NonNull KZRefreshLayout rootRefresh, @NonNull TextView tvCompanyCount,
      @NonNull TextView tvRankTitle, @NonNull TextView tvRankTitleDesc,
      @NonNull TitleView tvTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsing = collapsing;
    this.ivRankBg = ivRankBg;
    this.kzRecyclerViewWrapper = kzRecyclerViewWrapper;
    this.rlRoot = rlRoot;
    this.rlTopInfo = rlTopInfo;
    this.rootRefresh = rootRefresh;
    this.tvCompanyCount = tvCompanyCount;
    this.tvRankTitle = tvRankTitle;
    this.tvRankTitleDesc = tvRankTitleDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static ActivityRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so the parent only supplies layout params, and the
   * view is added by hand afterwards. Passing attachToParent true therefore needs a non-null
   * parent, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rank_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated root. rootView must be a RelativeLayout, or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityRankDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so a null result leaves id naming that view for
    // the error below. The order decides only which view is reported: if both collapsing and
    // tvTitle were absent, the message would name collapsing.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.ivRankBg;
      ImageView ivRankBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBg == null) {
        break missingId;
      }

      id = R.id.kzRecyclerViewWrapper;
      KZRecyclerViewWrapperV2 kzRecyclerViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (kzRecyclerViewWrapper == null) {
        break missingId;
      }

      // rlRoot is the root itself, so it is taken by cast rather than by lookup and needs no null
      // check; id keeps its previous value until the next assignment.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rlTopInfo;
      RelativeLayout rlTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlTopInfo == null) {
        break missingId;
      }

      id = R.id.rootRefresh;
      KZRefreshLayout rootRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rootRefresh == null) {
        break missingId;
      }

      id = R.id.tvCompanyCount;
      TextView tvCompanyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyCount == null) {
        break missingId;
      }

      id = R.id.tvRankTitle;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.tvRankTitleDesc;
      TextView tvRankTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitleDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; rootView serves as both the root and rlRoot.
      return new ActivityRankDetailBinding((RelativeLayout) rootView, appbarLayout, collapsing,
          ivRankBg, kzRecyclerViewWrapper, rlRoot, rlTopInfo, rootRefresh, tvCompanyCount,
          tvRankTitle, tvRankTitleDesc, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tvTitle is reported by a name ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
