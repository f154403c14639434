/*
 * Binds a comment-row layout with a ConstraintLayout root and four required children, two of them
 * app-specific view types. Each inflate overload inflates the layout without attaching it, adds it
 * to the parent only when asked, and passes the root to bind. bind casts the root and then looks
 * up the children in a fixed order. It stops at the first missing one and throws a
 * NullPointerException carrying that id's resource name.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView;

public final class F2ListItemReplyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; no child with its own id backs this field.
   */
  @NonNull
  public final ConstraintLayout clCommentLayout;

  @NonNull
  public final HeartPraisedView hpvPraise;

  @NonNull
  public final CircleAvatarView ivCommentUserHeader;

  @NonNull
  public final SuperTextView tvReplyHint;

  @NonNull
  public final View vCommentDivider;

  private F2ListItemReplyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCommentLayout, @NonNull HeartPraisedView hpvPraise,
      @NonNull CircleAvatarView ivCommentUserHeader, @NonNull SuperTextView tvReplyHint,
      @NonNull View vCommentDivider) {
    this.rootView = rootView;
    this.clCommentLayout = clCommentLayout;
    this.hpvPraise = hpvPraise;
    this.ivCommentUserHeader = ivCommentUserHeader;
    this.tvReplyHint = tvReplyHint;
    this.vCommentDivider = vCommentDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static F2ListItemReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no parent-generated layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static F2ListItemReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below, so the root is returned whether or not
    // it joins the parent.
    View root = inflater.inflate(R.layout.f_2_list_item_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static F2ListItemReplyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      ConstraintLayout clCommentLayout = (ConstraintLayout) rootView;

      id = R.id.hpv_praise;
      // The generic lookup casts to the declared type, so a view under hpv_praise of another class
      // throws ClassCastException rather than the missing-view error.
      HeartPraisedView hpvPraise = ViewBindings.findChildViewById(rootView, id);
      if (hpvPraise == null) {
        break missingId;
      }

      id = R.id.iv_comment_user_header;
      CircleAvatarView ivCommentUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentUserHeader == null) {
        break missingId;
      }

      id = R.id.tv_reply_hint;
      SuperTextView tvReplyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyHint == null) {
        break missingId;
      }

      id = R.id.v_comment_divider;
      View vCommentDivider = ViewBindings.findChildViewById(rootView, id);
      if (vCommentDivider == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; it is the same object as
      // clCommentLayout.
      return new F2ListItemReplyLayoutBinding((ConstraintLayout) rootView, clCommentLayout,
          hpvPraise, ivCommentUserHeader, tvReplyHint, vCommentDivider);
    }
    // The message names the first absent id in check order, so with v_comment_divider missing
    // alone, the three earlier views pass and that id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
