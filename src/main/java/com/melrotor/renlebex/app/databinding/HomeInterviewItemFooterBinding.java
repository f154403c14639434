/*
 * Binds the home_interview_item_footer layout, a ConstraintLayout root with seven children: four
 * TextView and three ImageView. inflate creates the views and passes the root to bind. bind looks
 * up every child by id in field order and only then builds the holder, so each field is non-null.
 * The first missing child stops bind with a NullPointerException naming its id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class HomeInterviewItemFooterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed TextView, not ImageView, so text APIs apply to it, not image ones.
   */
  public final TextView ivComment;

  public final ImageView ivFeedBackHome;

  public final ImageView ivPraise;

  public final ImageView ivShare;

  public final TextView tvApplyStatus;

  public final TextView tvDate;

  public final TextView tvPraiseNum;

  /**
   * Private, so instances come only from bind, after all seven lookups have succeeded.
   */
  private HomeInterviewItemFooterBinding(ConstraintLayout rootView, TextView ivComment,
      ImageView ivFeedBackHome, ImageView ivPraise, ImageView ivShare, TextView tvApplyStatus,
      TextView tvDate, TextView tvPraiseNum) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivFeedBackHome = ivFeedBackHome;
    this.ivPraise = ivPraise;
    this.ivShare = ivShare;
    this.tvApplyStatus = tvApplyStatus;
    this.tvDate = tvDate;
    this.tvPraiseNum = tvPraiseNum;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HomeInterviewItemFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeInterviewItemFooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // inflate never attaches the view itself, so root stays the layout root. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.home_interview_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeInterviewItemFooterBinding bind(View rootView) {
    int id;
    // Each step sets id before calling findChildViewById. Leaving the block early keeps the id of
    // the first child not found.
    missingId: {
      id = R.id.iv_comment;
      // The found view must be a TextView to match this declared type.
      TextView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }
      id = R.id.iv_feed_back_home;
      ImageView ivFeedBackHome = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedBackHome == null) {
        break missingId;
      }
      // Praise and share are checked before tv_apply_status. If iv_share and tv_date are both
      // missing, iv_share is the one reported.
      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }
      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }
      id = R.id.tv_apply_status;
      TextView tvApplyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyStatus == null) {
        break missingId;
      }
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.tv_praise_num;
      // Last lookup. A miss here means the six earlier ones all succeeded.
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException if the layout root has
      // another type.
      return new HomeInterviewItemFooterBinding((ConstraintLayout) rootView, ivComment, ivFeedBackHome, ivPraise, ivShare, tvApplyStatus, tvDate, tvPraiseNum);
    }
    // Builds the message from the id's resource name, for example one ending id/tv_praise_num. An
    // id unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
