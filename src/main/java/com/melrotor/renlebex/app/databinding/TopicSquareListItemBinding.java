/*
 * Holds typed references to the views of the topic_square_list_item layout, whose root is a
 * ShadowLayout. Both inflate overloads end in bind, which can also be called on an already
 * inflated root. bind finds seventeen descendant views by id in a fixed order and throws on the
 * first one absent. The field slTopicSquareLayout is the root itself, not a descendant. Every
 * field is final and non-null once an instance exists.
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
import com.melrotor.renlebex.view.image.CircleImageView;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopicSquareListItemBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is the same object as slTopicSquareLayout.
   */
  @NonNull
  private final ShadowLayout rootView;

  /**
   * All public view fields come from checked lookups in bind, so none is null for the life of the
   * instance.
   */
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
  public final ImageView ivTopicImage;

  /**
   * The layout's view with id iv_user_avatar must be a CircleImageView or a subclass, since the
   * lookup assigns straight to this type; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final KZConstraintLayout kzlTopicSquareContent;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root instead of
   * searching for it.
   */
  @NonNull
  public final ShadowLayout slTopicSquareLayout;

  @NonNull
  public final TextView tvApplyStatus;

  /**
   * Must be a QMUISpanTouchFixTextView in the layout, not a plain TextView, for the same reason as
   * ivUserAvatar.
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
  public final TextView tvLineTop;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvTopicName;

  /**
   * Private, so instances come only from bind after all lookups succeed; rootView and
   * slTopicSquareLayout get the same reference.
   */
  private TopicSquareListItemBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageAndVideoComposeView imageComposeView, @NonNull ImageView ivComment,
      @NonNull ImageView ivPraise, @NonNull ImageView ivShare, @NonNull ImageView ivThreePoint,
      @NonNull ImageView ivTopicImage, @NonNull CircleImageView ivUserAvatar,
      @NonNull KZConstraintLayout kzlTopicSquareContent, @NonNull ShadowLayout slTopicSquareLayout,
      @NonNull TextView tvApplyStatus, @NonNull QMUISpanTouchFixTextView tvCommentContent,
      @NonNull TextView tvCommentCount, @NonNull TextView tvDate, @NonNull TextView tvLine,
      @NonNull TextView tvLineTop, @NonNull TextView tvNickName, @NonNull TextView tvPraiseCount,
      @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.imageComposeView = imageComposeView;
    this.ivComment = ivComment;
    this.ivPraise = ivPraise;
    this.ivShare = ivShare;
    this.ivThreePoint = ivThreePoint;
    this.ivTopicImage = ivTopicImage;
    this.ivUserAvatar = ivUserAvatar;
    this.kzlTopicSquareContent = kzlTopicSquareContent;
    this.slTopicSquareLayout = slTopicSquareLayout;
    this.tvApplyStatus = tvApplyStatus;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentCount = tvCommentCount;
    this.tvDate = tvDate;
    this.tvLine = tvLine;
    this.tvLineTop = tvLineTop;
    this.tvNickName = tvNickName;
    this.tvPraiseCount = tvPraiseCount;
    this.tvTopicName = tvTopicName;
  }

  /**
   * Returns the ShadowLayout given to bind, so attaching it shows the tree all fields point into.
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
  public static TopicSquareListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to build the root's layout params. Attachment is done by a separate addView
   * because LayoutInflater returns the parent, not the layout root, when it attaches, and bind
   * needs the root.
   */
  @NonNull
  public static TopicSquareListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_square_list_item, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for seventeen ids in a fixed order and throws a
   * NullPointerException naming the first one absent. rootView must be a ShadowLayout, or the
   * casts throw ClassCastException.
   */
  @NonNull
  public static TopicSquareListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that it still names the failing view after a break. For
    // example, if tv_line_top is missing, every lookup through tv_line passes, id stays
    // R.id.tv_line_top, and the message ends with that id's name.
    missingId: {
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

      id = R.id.iv_topic_image;
      ImageView ivTopicImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicImage == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.kzl_topic_square_content;
      KZConstraintLayout kzlTopicSquareContent = ViewBindings.findChildViewById(rootView, id);
      if (kzlTopicSquareContent == null) {
        break missingId;
      }

      // Taken by cast instead of lookup, because ViewBindings.findChildViewById searches only
      // rootView's children and would never return the root itself.
      ShadowLayout slTopicSquareLayout = (ShadowLayout) rootView;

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

      id = R.id.tv_line_top;
      TextView tvLineTop = ViewBindings.findChildViewById(rootView, id);
      if (tvLineTop == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      TextView tvPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view.
      return new TopicSquareListItemBinding((ShadowLayout) rootView, imageComposeView, ivComment,
          ivPraise, ivShare, ivThreePoint, ivTopicImage, ivUserAvatar, kzlTopicSquareContent,
          slTopicSquareLayout, tvApplyStatus, tvCommentContent, tvCommentCount, tvDate, tvLine,
          tvLineTop, tvNickName, tvPraiseCount, tvTopicName);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
