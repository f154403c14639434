/*
 * Binds the fragment_home_recommend_v2 layout into one object with a typed field per view. The
 * root is a FrameLayout, with a CoordinatorLayout, an app bar with a collapsing toolbar, a top
 * background image, a search row, a message center with an unread count view, a KZRefreshLayout
 * and a KZRecyclerViewWrapper list among its children. The inflate methods build the view tree and
 * call bind. bind looks up thirteen child views by id in a fixed order, reuses the root as flRoot,
 * and hands everything to the private constructor. The first missing id throws a
 * NullPointerException naming it, so no field of a built instance is null.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.textview.textbanner.TextBanner;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;
import com.melrotor.renlebex.view.refresh.KZRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeRecommendV2Binding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as flRoot.
   */
  @NonNull

  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Found by id like the other children, unlike flRoot, which is the root itself.
   */
  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  /**
   * Assigned from the root view in bind rather than looked up, so it is identical to rootView.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivHomeTopBg;

  @NonNull
  public final ImageView ivMessageIcon;

  @NonNull
  public final ImageView ivSearchDefault;

  /**
   * A RelativeLayout here, where FragmentHomeRecommendBinding's llTopSearch is a LinearLayout. The
   * typed lookup in bind requires this class.
   */
  @NonNull
  public final RelativeLayout llTopSearch;

  @NonNull
  public final KZRecyclerViewWrapper recommendListView;

  @NonNull
  public final RelativeLayout rlMessageCenter;

  @NonNull
  public final KZRefreshLayout rootRefresh;

  @NonNull
  public final TextBanner textBanner;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final SuperTextView tvUnreadNumber;

  /**
   * Private and called only from bind. The root arrives twice, as rootView and as flRoot.
   */
  private FragmentHomeRecommendV2Binding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CoordinatorLayout clRoot,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivHomeTopBg, @NonNull ImageView ivMessageIcon,
      @NonNull ImageView ivSearchDefault, @NonNull RelativeLayout llTopSearch,
      @NonNull KZRecyclerViewWrapper recommendListView, @NonNull RelativeLayout rlMessageCenter,
      @NonNull KZRefreshLayout rootRefresh, @NonNull TextBanner textBanner,
      @NonNull TextView tvSearchHint, @NonNull SuperTextView tvUnreadNumber) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clRoot = clRoot;
    this.collapsing = collapsing;
    this.flRoot = flRoot;
    this.ivHomeTopBg = ivHomeTopBg;
    this.ivMessageIcon = ivMessageIcon;
    this.ivSearchDefault = ivSearchDefault;
    this.llTopSearch = llTopSearch;
    this.recommendListView = recommendListView;
    this.rlMessageCenter = rlMessageCenter;
    this.rootRefresh = rootRefresh;
    this.textBanner = textBanner;
    this.tvSearchHint = tvSearchHint;
    this.tvUnreadNumber = tvUnreadNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is inflated without container layout params and stays detached.
   */
  @NonNull
  public static FragmentHomeRecommendV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecommendV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. addView attaches the root just when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_recommend_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecommendV2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before every lookup, so after a break it names the missing view. If appbar_layout
    // is found but cl_root is not, the exception message names cl_root and no later lookup runs.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.cl_root;
      CoordinatorLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      // No lookup and no change to id, because the root is reused directly. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_home_top_bg;
      ImageView ivHomeTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTopBg == null) {
        break missingId;
      }

      id = R.id.iv_message_icon;
      ImageView ivMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_default;
      ImageView ivSearchDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchDefault == null) {
        break missingId;
      }

      id = R.id.ll_top_search;
      // The generic lookup casts to RelativeLayout, so a view with this id of another class throws
      // ClassCastException here instead of breaking out.
      RelativeLayout llTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (llTopSearch == null) {
        break missingId;
      }

      id = R.id.recommend_list_view;
      KZRecyclerViewWrapper recommendListView = ViewBindings.findChildViewById(rootView, id);
      if (recommendListView == null) {
        break missingId;
      }

      id = R.id.rl_message_center;
      RelativeLayout rlMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageCenter == null) {
        break missingId;
      }

      id = R.id.root_refresh;
      KZRefreshLayout rootRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rootRefresh == null) {
        break missingId;
      }

      id = R.id.text_banner;
      TextBanner textBanner = ViewBindings.findChildViewById(rootView, id);
      if (textBanner == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.tv_unread_number;
      SuperTextView tvUnreadNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadNumber == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root fills both the rootView and the
      // flRoot slot.
      return new FragmentHomeRecommendV2Binding((FrameLayout) rootView, appbarLayout, clRoot,
          collapsing, flRoot, ivHomeTopBg, ivMessageIcon, ivSearchDefault, llTopSearch,
          recommendListView, rlMessageCenter, rootRefresh, textBanner, tvSearchHint,
          tvUnreadNumber);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
