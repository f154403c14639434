/*
 * Binds the dialog_group_chat_long_click layout, whose content holds two included sub-layouts plus
 * two arrow images. bind looks up each child in order. For the two includes it finds the included
 * root view and delegates to LayoutPopupEmojiGridBinding.bind and
 * LayoutGroupChatPopupNormalBinding.bind, so the result nests those bindings as fields. Any
 * missing top-level view makes bind throw with that view's resource name, and the nested bind
 * calls may throw on their own for views missing inside the includes.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.layout.round.KZRelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogGroupChatLongClickBinding implements ViewBinding {
  @NonNull
  private final KZRelativeLayout rootView;

  /**
   * Nested binding built from the view found under ic_all_emoji, giving typed access to the views
   * inside that include.
   */
  @NonNull
  public final LayoutPopupEmojiGridBinding icAllEmoji;

  @NonNull
  public final LayoutGroupChatPopupNormalBinding icNormalView;

  @NonNull
  public final ImageView ivArrowInBottomMsg;

  @NonNull
  public final ImageView ivArrowInTopMsg;

  @NonNull
  public final ShadowLayout llContent;

  private DialogGroupChatLongClickBinding(@NonNull KZRelativeLayout rootView,
      @NonNull LayoutPopupEmojiGridBinding icAllEmoji,
      @NonNull LayoutGroupChatPopupNormalBinding icNormalView,
      @NonNull ImageView ivArrowInBottomMsg, @NonNull ImageView ivArrowInTopMsg,
      @NonNull ShadowLayout llContent) {
    this.rootView = rootView;
    this.icAllEmoji = icAllEmoji;
    this.icNormalView = icNormalView;
    this.ivArrowInBottomMsg = ivArrowInBottomMsg;
    this.ivArrowInTopMsg = ivArrowInTopMsg;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public KZRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupChatLongClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupChatLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_group_chat_long_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupChatLongClickBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ic_all_emoji;
      // The include is looked up as a plain View because only its ID is known here; its children
      // are resolved by the nested bind that follows.
      View icAllEmoji = ViewBindings.findChildViewById(rootView, id);
      if (icAllEmoji == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a problem inside the emoji include surfaces before a
      // missing arrow or content view would.
      LayoutPopupEmojiGridBinding binding_icAllEmoji = LayoutPopupEmojiGridBinding.bind(icAllEmoji);

      id = R.id.ic_normal_view;
      View icNormalView = ViewBindings.findChildViewById(rootView, id);
      if (icNormalView == null) {
        break missingId;
      }
      LayoutGroupChatPopupNormalBinding binding_icNormalView = LayoutGroupChatPopupNormalBinding.bind(icNormalView);

      id = R.id.iv_arrow_in_bottom_msg;
      ImageView ivArrowInBottomMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowInBottomMsg == null) {
        break missingId;
      }

      id = R.id.iv_arrow_in_top_msg;
      ImageView ivArrowInTopMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowInTopMsg == null) {
        break missingId;
      }

      // ll_content is the last lookup, so if several views are missing, the error names whichever
      // comes first in this order, not this one.
      id = R.id.ll_content;
      ShadowLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root is cast to KZRelativeLayout, so this binding fits only a layout whose top element
      // is that type.
      return new DialogGroupChatLongClickBinding((KZRelativeLayout) rootView,
          binding_icAllEmoji, binding_icNormalView, ivArrowInBottomMsg, ivArrowInTopMsg,
          llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
