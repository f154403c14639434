/*
 * Holds typed references to the views of the topic_recommend_list_binder layout, whose root is a
 * ShadowLayout. Both inflate overloads end in bind, which can also be called on an already
 * inflated root. bind looks up seventeen descendant views by id and throws on the first one
 * missing. The eighteenth view field, slTopicLayout, is the root itself rather than a descendant.
 * Every field is final and non-null once an instance exists.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.image.ImageAndVideoComposeView;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;
import com.melrotor.renlebex.view.layout.round.KZFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopicRecommendListBinderBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is the same object as slTopicLayout.
   */
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Each lookup result is checked for null before construction, so every public view field is
   * non-null for the life of the instance.
   */
  @NonNull
  public final KZFrameLayout flUserAvatar;

  @NonNull
  public final ImageAndVideoComposeView imageComposeView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivThreePoint;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final KZConstraintLayout kzlContent;

  /**
   * The same object as rootView, because bind fills it by casting the root rather than by
   * searching for it; changing one means changing the other.
   */
  @NonNull
  public final ShadowLayout slTopicLayout;

  @NonNull
  public final TextView tvApplyStatus;

  /**
   * The layout's view with id tv_comment_content must be a QMUISpanTouchFixTextView or a subclass,
   * because the lookup assigns straight to this type; a plain TextView there makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final QMUISpanTouchFixTextView tvCommentContent;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final View vTopDivider;

  /**
   * Private, so instances come only from bind after every required view was found; rootView and
   * slTopicLayout receive the same reference.
   */
  private TopicRecommendListBinderBinding(@NonNull ShadowLayout rootView,
      @NonNull KZFrameLayout flUserAvatar, @NonNull ImageAndVideoComposeView imageComposeView,
      @NonNull ImageView ivComment, @NonNull ImageView ivPraise, @NonNull ImageView ivShare,
      @NonNull ImageView ivThreePoint, @NonNull ImageView ivUserAvatar,
      @NonNull KZConstraintLayout kzlContent, @NonNull ShadowLayout slTopicLayout,
      @NonNull TextView tvApplyStatus, @NonNull QMUISpanTouchFixTextView tvCommentContent,
      @NonNull TextView tvCommentCount, @NonNull TextView tvDate, @NonNull TextView tvLine,
      @NonNull TextView tvNickName, @NonNull TextView tvPosition, @NonNull TextView tvPraiseCount,
      @NonNull View vTopDivider) {
    this.rootView = rootView;
    this.flUserAvatar = flUserAvatar;
    this.imageComposeView = imageComposeView;
    this.ivComment = ivComment;
    this.ivPraise = ivPraise;
    this.ivShare = ivShare;
    this.ivThreePoint = ivThreePoint;
    this.ivUserAvatar = ivUserAvatar;
    this.kzlContent = kzlContent;
    this.slTopicLayout = slTopicLayout;
    this.tvApplyStatus = tvApplyStatus;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentCount = tvCommentCount;
    this.tvDate = tvDate;
    this.tvLine = tvLine;
    this.tvNickName = tvNickName;
    this.tvPosition = tvPosition;
    this.tvPraiseCount = tvPraiseCount;
    this.vTopDivider = vTopDivider;
  }

  /**
   * Returns the ShadowLayout passed to bind, so adding it to a container shows the tree all the
   * fields belong to.
   */
  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params; the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static TopicRecommendListBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build the root's layout params. Attachment is a separate addView call
   * because LayoutInflater returns the parent, not the layout root, when it attaches, and bind
   * needs the root.
   */
  @NonNull
  public static TopicRecommendListBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_recommend_list_binder, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up seventeen views among the descendants of rootView in a fixed order, and throws a
   * NullPointerException naming the first id that is absent. rootView must be a ShadowLayout, or
   * the casts below throw ClassCastException.
   */
  @NonNull
  public static TopicRecommendListBinderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it holding the id that failed. For example,
    // with kzl_content absent, the seven lookups before it pass, id stays R.id.kzl_content, and
    // the message names that id.
    missingId: {
      id = R.id.fl_user_avatar;
      KZFrameLayout flUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flUserAvatar == null) {
        break missingId;
      }

      id = R.id.image_compose_view;
      ImageAndVideoComposeView imageComposeView = ViewBindings.findChildViewById(rootView, id);
      if (imageComposeView == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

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

      id = R.id.iv_three_point;
      ImageView ivThreePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivThreePoint == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.kzl_content;
      KZConstraintLayout kzlContent = ViewBindings.findChildViewById(rootView, id);
      if (kzlContent == null) {
        break missingId;
      }

      // Taken by cast rather than lookup because ViewBindings.findChildViewById searches only the
      // children of rootView, so it would never return the root itself. No null check is needed
      // here.
      ShadowLayout slTopicLayout = (ShadowLayout) rootView;

      id = R.id.tv_apply_status;
      TextView tvApplyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyStatus == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      QMUISpanTouchFixTextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      TextView tvPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.v_top_divider;
      View vTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTopDivider == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a view.
      return new TopicRecommendListBinderBinding((ShadowLayout) rootView, flUserAvatar,
          imageComposeView, ivComment, ivPraise, ivShare, ivThreePoint, ivUserAvatar, kzlContent,
          slTopicLayout, tvApplyStatus, tvCommentContent, tvCommentCount, tvDate, tvLine, tvNickName,
          tvPosition, tvPraiseCount, vTopDivider);
    }
    // getResourceName yields the package:type/entry form of the failing id, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
