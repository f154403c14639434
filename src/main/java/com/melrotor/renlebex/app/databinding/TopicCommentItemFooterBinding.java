/*
 * Inflates or wraps the topic_comment_item_footer layout and exposes its ConstraintLayout root
 * with ten children found by id: an ImageView, a LottieAnimationView, two LinearLayouts, a
 * ConstraintLayout, four TextViews and a plain View. bind looks the children up in declaration
 * order and throws on the first missing one, so a binding is never built with a null child
 * reference. A view whose layout lacks any of these ids cannot be bound with this class.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melrotor.renlebex.app.R;

public final class TopicCommentItemFooterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivComment;

  public final LottieAnimationView lavPraise;

  public final LinearLayout rvBrowse;

  public final LinearLayout rvComment;

  public final ConstraintLayout rvPraise;

  public final TextView tvBrowseNum;

  public final TextView tvCommentNum;

  public final TextView tvPraiseNum;

  public final TextView tvTopicTime;

  public final View vPraise;

  private TopicCommentItemFooterBinding(ConstraintLayout rootView, ImageView ivComment,
      LottieAnimationView lavPraise, LinearLayout rvBrowse, LinearLayout rvComment,
      ConstraintLayout rvPraise, TextView tvBrowseNum, TextView tvCommentNum,
      TextView tvPraiseNum, TextView tvTopicTime, View vPraise) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.lavPraise = lavPraise;
    this.rvBrowse = rvBrowse;
    this.rvComment = rvComment;
    this.rvPraise = rvPraise;
    this.tvBrowseNum = tvBrowseNum;
    this.tvCommentNum = tvCommentNum;
    this.tvPraiseNum = tvPraiseNum;
    this.tvTopicTime = tvTopicTime;
    this.vPraise = vPraise;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TopicCommentItemFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TopicCommentItemFooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, so a non-null parent only supplies layout parameters for the
    // ConstraintLayout root. addView attaches it when requested, and bind receives the root rather
    // than the parent.
    View root = inflater.inflate(R.layout.topic_comment_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopicCommentItemFooterBinding bind(View rootView) {
    // On the first missing child view, leaves the block with its id for the error below.
    int id;
    missingId: {
      ImageView ivComment = ViewBindings.findChildViewById(rootView, R.id.iv_comment);
      if (ivComment == null) {
        id = R.id.iv_comment;
        break missingId;
      }
      // Example: if iv_comment is found but lav_praise is not, id becomes R.id.lav_praise and the
      // block is left, so rv_browse through v_praise are never searched.
      LottieAnimationView lavPraise = ViewBindings.findChildViewById(rootView, R.id.lav_praise);
      if (lavPraise == null) {
        id = R.id.lav_praise;
        break missingId;
      }
      LinearLayout rvBrowse = ViewBindings.findChildViewById(rootView, R.id.rv_browse);
      if (rvBrowse == null) {
        id = R.id.rv_browse;
        break missingId;
      }
      LinearLayout rvComment = ViewBindings.findChildViewById(rootView, R.id.rv_comment);
      if (rvComment == null) {
        id = R.id.rv_comment;
        break missingId;
      }
      // The lookup's return type is taken from the variable. A view of another class under
      // rv_praise would therefore surface as ClassCastException, not as the missing-id error.
      ConstraintLayout rvPraise = ViewBindings.findChildViewById(rootView, R.id.rv_praise);
      if (rvPraise == null) {
        id = R.id.rv_praise;
        break missingId;
      }
      TextView tvBrowseNum = ViewBindings.findChildViewById(rootView, R.id.tv_browse_num);
      if (tvBrowseNum == null) {
        id = R.id.tv_browse_num;
        break missingId;
      }
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, R.id.tv_comment_num);
      if (tvCommentNum == null) {
        id = R.id.tv_comment_num;
        break missingId;
      }
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, R.id.tv_praise_num);
      if (tvPraiseNum == null) {
        id = R.id.tv_praise_num;
        break missingId;
      }
      TextView tvTopicTime = ViewBindings.findChildViewById(rootView, R.id.tv_topic_time);
      if (tvTopicTime == null) {
        id = R.id.tv_topic_time;
        break missingId;
      }
      View vPraise = ViewBindings.findChildViewById(rootView, R.id.v_praise);
      if (vPraise == null) {
        id = R.id.v_praise;
        break missingId;
      }
      // The root cast assumes a ConstraintLayout and is reached only after all ten lookups
      // succeed.
      return new TopicCommentItemFooterBinding((ConstraintLayout) rootView, ivComment, lavPraise,
          rvBrowse, rvComment, rvPraise, tvBrowseNum, tvCommentNum, tvPraiseNum, tvTopicTime,
          vPraise);
    }
    // getResourceName turns the stored id into its full package:type/entry name, so the exception
    // text identifies which required view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
