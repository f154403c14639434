/*
 * Binds the new_comment_item layout into typed public fields covering its fourteen required
 * children, one of them a divider held as a plain View. inflate builds the tree without attaching
 * it, optionally adds it to the parent, and then calls bind, which is also the entry point for a
 * view tree that already exists. bind walks the ids in a fixed order and throws a
 * NullPointerException naming the first child it cannot find. Nothing is made optional: a layout
 * variant lacking any one of these ids cannot be bound.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedSmallView;

public final class NewCommentItemBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; the constructor receives it from bind, which
   * casts the root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root, found by id cl_refer; it is a separate object from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clRefer;

  /**
   * Typed only as View, so the lookup for id divider succeeds whatever widget class the layout
   * uses for it.
   */
  @NonNull
  public final View divider;

  /**
   * Typed as HeartPraisedSmallView, so the view with id iv_praise in this layout must be that
   * class, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final HeartPraisedSmallView ivPraise;

  @NonNull
  public final CircleAvatarView ivUserHeader;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvLoadMore;

  @NonNull
  public final TextView tvReferFloor;

  @NonNull
  public final TextView tvReferUserName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserComment;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private NewCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRefer, @NonNull View divider,
      @NonNull HeartPraisedSmallView ivPraise, @NonNull CircleAvatarView ivUserHeader,
      @NonNull TextView tvCommentContent, @NonNull TextView tvListTitle,
      @NonNull TextView tvLoadMore, @NonNull TextView tvReferFloor,
      @NonNull TextView tvReferUserName, @NonNull TextView tvReply, @NonNull TextView tvReviewCount,
      @NonNull TextView tvTime, @NonNull TextView tvUserComment, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clRefer = clRefer;
    this.divider = divider;
    this.ivPraise = ivPraise;
    this.ivUserHeader = ivUserHeader;
    this.tvCommentContent = tvCommentContent;
    this.tvListTitle = tvListTitle;
    this.tvLoadMore = tvLoadMore;
    this.tvReferFloor = tvReferFloor;
    this.tvReferUserName = tvReferUserName;
    this.tvReply = tvReply;
    this.tvReviewCount = tvReviewCount;
    this.tvTime = tvTime;
    this.tvUserComment = tvUserComment;
    this.tvUserName = tvUserName;
  }

  /**
   * The covariant return type gives callers the ConstraintLayout root directly, without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which always gets false, so the returned
    // view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.new_comment_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only under rootView. An id such as iv_praise, which other layouts
   * also use, therefore resolves to this tree's own child.
   */
  @NonNull
  public static NewCommentItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Success runs straight through to the return inside the block. A break skips that return and
    // reaches the throw below, with id naming the failed lookup.
    missingId: {
      // Checked first, so if both cl_refer and tv_user_name were missing, only cl_refer would be
      // reported.
      id = R.id.cl_refer;
      ConstraintLayout clRefer = ViewBindings.findChildViewById(rootView, id);
      if (clRefer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      HeartPraisedSmallView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.iv_user_header;
      CircleAvatarView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_refer_floor;
      TextView tvReferFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvReferFloor == null) {
        break missingId;
      }

      id = R.id.tv_refer_user_name;
      TextView tvReferUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvReferUserName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_review_count;
      TextView tvReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_comment;
      TextView tvUserComment = ViewBindings.findChildViewById(rootView, id);
      if (tvUserComment == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // This cast is the only check on the root's type: a root that is not a ConstraintLayout
      // throws a ClassCastException here, after all fourteen lookups have succeeded.
      return new NewCommentItemBinding((ConstraintLayout) rootView, clRefer, divider, ivPraise,
          ivUserHeader, tvCommentContent, tvListTitle, tvLoadMore, tvReferFloor, tvReferUserName,
          tvReply, tvReviewCount, tvTime, tvUserComment, tvUserName);
    }
    // Resolves the int id to its resource name for the message. The thrown type is
    // NullPointerException even though the cause is a missing view rather than a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
