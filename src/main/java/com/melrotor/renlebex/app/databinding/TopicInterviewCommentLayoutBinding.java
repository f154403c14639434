/*
 * Holds typed references to the views of the topic_interview_comment_layout resource, so callers
 * need no per-view lookups. Either inflate overload turns the layout into a view tree and hands
 * its root to bind. bind resolves every required child id under that root in a fixed order and
 * builds the binding only when all of them are found. The root must be a KZRefreshLayout; getRoot
 * returns it, and the refreshLayout field exposes it as well. All fields are final, so a binding
 * describes one view tree for its whole life, and a re-inflated tree needs a new bind call.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterView;
import com.melrotor.renlebex.view.refresh.KZRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopicInterviewCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final KZRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CompanyFilterView filterView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTopScale;

  /**
   * Not looked up by id: bind sets it to the root view itself, so this field and getRoot always
   * refer to one instance.
   */
  @NonNull
  public final KZRefreshLayout refreshLayout;

  @NonNull
  public final SuperTextView stvFollow;

  @NonNull
  public final SuperTextView stvPublishTopic;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvTopicHint;

  @NonNull
  public final ViewPager vpTopicInterviewComment;

  /**
   * Private so that instances come only from bind, which has confirmed every argument before
   * construction; rootView and refreshLayout receive the same object.
   */
  private TopicInterviewCommentLayoutBinding(@NonNull KZRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CompanyFilterView filterView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLogo, @NonNull ImageView ivShare, @NonNull ImageView ivTopScale,
      @NonNull KZRefreshLayout refreshLayout, @NonNull SuperTextView stvFollow,
      @NonNull SuperTextView stvPublishTopic, @NonNull DslTabLayout tabLayout,
      @NonNull Toolbar toolBar, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull TextView tvTopTitle, @NonNull TextView tvTopicHint,
      @NonNull ViewPager vpTopicInterviewComment) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.filterView = filterView;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivShare = ivShare;
    this.ivTopScale = ivTopScale;
    this.refreshLayout = refreshLayout;
    this.stvFollow = stvFollow;
    this.stvPublishTopic = stvPublishTopic;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
    this.tvTopicHint = tvTopicHint;
    this.vpTopicInterviewComment = vpTopicInterviewComment;
  }

  @Override
  @NonNull
  public KZRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicInterviewCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicInterviewCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies layout params for the root, while the
    // check below decides attachment; one code path serves both cases.
    View root = inflater.inflate(R.layout.topic_interview_comment_layout, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicInterviewCommentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, with id still
    // holding that lookup's resource id; full success returns from inside the block, so the code
    // after it runs only on failure.
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest;
      // with both tv_desc and tv_title absent, the message cites tv_desc.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.filter_view;
      CompanyFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_top_scale;
      ImageView ivTopScale = ViewBindings.findChildViewById(rootView, id);
      if (ivTopScale == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so id is not updated here; a root that is not a
      // KZRefreshLayout fails with ClassCastException instead of the missing-view error.
      KZRefreshLayout refreshLayout = (KZRefreshLayout) rootView;

      id = R.id.stv_follow;
      SuperTextView stvFollow = ViewBindings.findChildViewById(rootView, id);
      if (stvFollow == null) {
        break missingId;
      }

      id = R.id.stv_publish_topic;
      SuperTextView stvPublishTopic = ViewBindings.findChildViewById(rootView, id);
      if (stvPublishTopic == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_hint;
      TextView tvTopicHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicHint == null) {
        break missingId;
      }

      id = R.id.vp_topic_interview_comment;
      ViewPager vpTopicInterviewComment = ViewBindings.findChildViewById(rootView, id);
      if (vpTopicInterviewComment == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so every constructor argument is
      // non-null; this root cast repeats the one done for refreshLayout.
      return new TopicInterviewCommentLayoutBinding((KZRefreshLayout) rootView, appbar, filterView,
          ivBack, ivLogo, ivShare, ivTopScale, refreshLayout, stvFollow, stvPublishTopic, tabLayout,
          toolBar, tvDesc, tvTitle, tvTopTitle, tvTopicHint, vpTopicInterviewComment);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // something like ...:id/tab_layout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here at bind time, not later when a null field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
