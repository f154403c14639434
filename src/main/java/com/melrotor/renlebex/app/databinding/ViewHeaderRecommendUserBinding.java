/*
 * Binds the view_header_recommend_user layout: a ConstraintLayout root with an AdView, six
 * TextViews and three plain View dividers. bind walks the ten child ids in declaration order and
 * remembers the id being tried, so the first one missing can be named in a NullPointerException.
 * Only when all ten are found does it call the private constructor. The inflate overloads are thin
 * front ends that inflate the layout, optionally attach it and hand the root to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.advertismentmudule.ui.view.AdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewHeaderRecommendUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The AdView is held like any other child; this binding does not load or configure it.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView tvAttentionOrFocus;

  @NonNull
  public final TextView tvQqFriend;

  @NonNull
  public final TextView tvRecommendAttention;

  @NonNull
  public final TextView tvTopSearch;

  @NonNull
  public final TextView tvWeiboFriend;

  @NonNull
  public final TextView tvWeixinFriend;

  /**
   * The three dividers are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider0;

  @NonNull
  public final View vDivider1;

  private ViewHeaderRecommendUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adView, @NonNull TextView tvAttentionOrFocus, @NonNull TextView tvQqFriend,
      @NonNull TextView tvRecommendAttention, @NonNull TextView tvTopSearch,
      @NonNull TextView tvWeiboFriend, @NonNull TextView tvWeixinFriend, @NonNull View vDivider,
      @NonNull View vDivider0, @NonNull View vDivider1) {
    this.rootView = rootView;
    this.adView = adView;
    this.tvAttentionOrFocus = tvAttentionOrFocus;
    this.tvQqFriend = tvQqFriend;
    this.tvRecommendAttention = tvRecommendAttention;
    this.tvTopSearch = tvTopSearch;
    this.tvWeiboFriend = tvWeiboFriend;
    this.tvWeixinFriend = tvWeixinFriend;
    this.vDivider = vDivider;
    this.vDivider0 = vDivider0;
    this.vDivider1 = vDivider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned tree is detached and must be added
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_header_recommend_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderRecommendUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each of the ten lookups assigns id first, so the break leaves id at the last value assigned,
    // which is the missing view's.
    missingId: {
      id = R.id.ad_view;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.tv_attention_or_focus;
      TextView tvAttentionOrFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionOrFocus == null) {
        break missingId;
      }

      id = R.id.tv_qq_friend;
      TextView tvQqFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvQqFriend == null) {
        break missingId;
      }

      id = R.id.tv_recommend_attention;
      TextView tvRecommendAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendAttention == null) {
        break missingId;
      }

      id = R.id.tv_top_search;
      TextView tvTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSearch == null) {
        break missingId;
      }

      id = R.id.tv_weibo_friend;
      TextView tvWeiboFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiboFriend == null) {
        break missingId;
      }

      id = R.id.tv_weixin_friend;
      TextView tvWeixinFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinFriend == null) {
        break missingId;
      }

      // The divider ids share a prefix but are distinct: v_divider, v_divider0 and v_divider1 each
      // need their own view, and a layout with only v_divider and v_divider1 fails at v_divider0.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_divider0;
      View vDivider0 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider0 == null) {
        break missingId;
      }

      id = R.id.v_divider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      // Every lookup above has succeeded at this point; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ViewHeaderRecommendUserBinding((ConstraintLayout) rootView, adView,
          tvAttentionOrFocus, tvQqFriend, tvRecommendAttention, tvTopSearch, tvWeiboFriend,
          tvWeixinFriend, vDivider, vDivider0, vDivider1);
    }
    // With tv_top_search missing, the first four views are found, then the block exits and the
    // message ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
