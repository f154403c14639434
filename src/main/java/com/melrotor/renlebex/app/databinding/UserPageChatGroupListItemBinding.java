/*
 * Finds the fixed set of child views in the user_page_chat_group_list_item layout and keeps them
 * as typed, non-null final fields, so callers reach each view without searching by id again. Both
 * inflate methods lead to bind, and callers can also call bind directly on a view tree they
 * already hold. bind looks up the children one at a time in a fixed order. It builds the object
 * only when every child is found; otherwise it throws, naming the first id that is absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserPageChatGroupListItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind also stores this same object in
   * shadowLayout.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final View anchor;

  @NonNull
  public final ImageView ivGroupLogo;

  @NonNull
  public final ImageView ivMsgUser;

  @NonNull
  public final LinearLayout llNewMessage;

  @NonNull
  public final View redPoint;

  /**
   * Not a separate child view: bind fills it by casting the root, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final SuperTextView tvGroupDesc;

  @NonNull
  public final SuperTextView tvGroupExtra;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvNewMessage;

  @NonNull
  public final SuperTextView tvUnreadCount;

  private UserPageChatGroupListItemBinding(@NonNull ShadowLayout rootView, @NonNull View anchor,
      @NonNull ImageView ivGroupLogo, @NonNull ImageView ivMsgUser,
      @NonNull LinearLayout llNewMessage, @NonNull View redPoint,
      @NonNull ShadowLayout shadowLayout, @NonNull Space space, @NonNull TextView tvCompanyName,
      @NonNull SuperTextView tvGroupDesc, @NonNull SuperTextView tvGroupExtra,
      @NonNull TextView tvGroupName, @NonNull TextView tvNewMessage,
      @NonNull SuperTextView tvUnreadCount) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.ivGroupLogo = ivGroupLogo;
    this.ivMsgUser = ivMsgUser;
    this.llNewMessage = llNewMessage;
    this.redPoint = redPoint;
    this.shadowLayout = shadowLayout;
    this.space = space;
    this.tvCompanyName = tvCompanyName;
    this.tvGroupDesc = tvGroupDesc;
    this.tvGroupExtra = tvGroupExtra;
    this.tvGroupName = tvGroupName;
    this.tvNewMessage = tvNewMessage;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPageChatGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPageChatGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and attaching is done by hand below. A non-null parent still
    // lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.user_page_chat_group_list_item, parent, false);
    // A true flag needs a non-null parent. The view is added before bind runs, so if a child is
    // missing, the root is already attached when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPageChatGroupListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before it searches. A break therefore leaves id holding the first missing
    // view, and every failure shares the single throw after this block.
    missingId: {
      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.iv_group_logo;
      ImageView ivGroupLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupLogo == null) {
        break missingId;
      }

      id = R.id.iv_msg_user;
      ImageView ivMsgUser = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgUser == null) {
        break missingId;
      }

      id = R.id.ll_new_message;
      LinearLayout llNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (llNewMessage == null) {
        break missingId;
      }

      id = R.id.red_point;
      View redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      // Taken without a lookup or null check. The cast throws ClassCastException if the root is
      // not a ShadowLayout, but only after the five searches above have passed.
      ShadowLayout shadowLayout = (ShadowLayout) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_group_desc;
      SuperTextView tvGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDesc == null) {
        break missingId;
      }

      id = R.id.tv_group_extra;
      SuperTextView tvGroupExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupExtra == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_new_message;
      TextView tvNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessage == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      SuperTextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      return new UserPageChatGroupListItemBinding((ShadowLayout) rootView, anchor, ivGroupLogo,
          ivMsgUser, llNewMessage, redPoint, shadowLayout, space, tvCompanyName, tvGroupDesc,
          tvGroupExtra, tvGroupName, tvNewMessage, tvUnreadCount);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // view, for example the id/tv_unread_count entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
