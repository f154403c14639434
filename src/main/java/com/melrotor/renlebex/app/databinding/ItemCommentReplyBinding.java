/*
 * View binding for the item_comment_reply layout. bind looks up each required child by id once and
 * keeps a direct reference to it, with no observation or rebinding afterwards. inflate always
 * inflates with attach set to false, adds the root to the parent itself when asked, and then
 * binds. A missing child view aborts with a NullPointerException naming the resource. The root
 * ConstraintLayout is used as both rootView and clReplyContainer.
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
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedSmallView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCommentReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeartPraisedSmallView clPraise;

  @NonNull
  public final ConstraintLayout clReplyContainer;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final CircleAvatarView fivHead;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvUserAnonymity;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPosition;

  private ItemCommentReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeartPraisedSmallView clPraise, @NonNull ConstraintLayout clReplyContainer,
      @NonNull ConstraintLayout clUserInfo, @NonNull CircleAvatarView fivHead,
      @NonNull TextView tvReplyContent, @NonNull TextView tvUserAnonymity,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPosition) {
    this.rootView = rootView;
    this.clPraise = clPraise;
    this.clReplyContainer = clReplyContainer;
    this.clUserInfo = clUserInfo;
    this.fivHead = fivHead;
    this.tvReplyContent = tvReplyContent;
    this.tvUserAnonymity = tvUserAnonymity;
    this.tvUserName = tvUserName;
    this.tvUserPosition = tvUserPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params from the parent
    // while leaving the adding to the next step; with attachToParent true, a null parent would
    // make addView throw.
    View root = inflater.inflate(R.layout.item_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentReplyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, which reaches the throw below; a complete lookup returns from inside the block.
    missingId: {
      id = R.id.cl_praise;
      // findChildViewById searches the root's descendants for the id and yields null when no such
      // view exists.
      HeartPraisedSmallView clPraise = ViewBindings.findChildViewById(rootView, id);
      if (clPraise == null) {
        break missingId;
      }

      // No lookup is needed here because the container is the root itself; a root that is not a
      // ConstraintLayout fails at this cast instead.
      ConstraintLayout clReplyContainer = (ConstraintLayout) rootView;

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.fiv_head;
      CircleAvatarView fivHead = ViewBindings.findChildViewById(rootView, id);
      if (fivHead == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_user_anonymity;
      TextView tvUserAnonymity = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAnonymity == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_position;
      TextView tvUserPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPosition == null) {
        break missingId;
      }

      return new ItemCommentReplyBinding((ConstraintLayout) rootView, clPraise,
          clReplyContainer, clUserInfo, fivHead, tvReplyContent, tvUserAnonymity, tvUserName,
          tvUserPosition);
    }
    // getResourceName turns the numeric id into its resource name for the message; for example, if
    // tv_user_name is absent, id still holds R.id.tv_user_name when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
