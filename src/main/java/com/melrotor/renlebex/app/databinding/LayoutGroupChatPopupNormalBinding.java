/*
 * Binds the normal group-chat popup layout, rooted in a KZLinearLayout, to three text views, seven
 * image views, two LinearLayout containers and a divider. bind checks thirteen child ids in
 * declaration order and builds the binding only when every lookup succeeds. A missing view is
 * reported by name through a NullPointerException. llInitPop and getRoot both return the root
 * view. Each inflate overload funnels into bind, so a binding made by inflating behaves the same
 * as one made from an existing view.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZLinearLayout;

public final class LayoutGroupChatPopupNormalBinding implements ViewBinding {
  @NonNull
  private final KZLinearLayout rootView;

  @NonNull
  public final TextView atTa;

  @NonNull
  public final ImageView ivCiya;

  @NonNull
  public final ImageView ivExpandAllEmoji;

  @NonNull
  public final ImageView ivHaixiu;

  @NonNull
  public final ImageView ivHanxiao;

  @NonNull
  public final ImageView ivKaixin;

  @NonNull
  public final ImageView ivTouxiao;

  @NonNull
  public final ImageView ivWeixiao;

  @NonNull
  public final KZLinearLayout llInitPop;

  /**
   * Typed as TextView, so the view with id rb_refer may be any TextView subclass; rbReport is
   * bound the same way.
   */
  @NonNull
  public final TextView rbRefer;

  @NonNull
  public final TextView rbReport;

  /**
   * Held as LinearLayout, so any LinearLayout subclass with id rg_emoji binds here; rgReplyItem
   * follows the same rule.
   */
  @NonNull
  public final LinearLayout rgEmoji;

  @NonNull
  public final LinearLayout rgReplyItem;

  /**
   * Typed as a plain View, so whatever class the divider has in the layout binds without a cast
   * failure.
   */
  @NonNull
  public final View vEmojiDivider;

  private LayoutGroupChatPopupNormalBinding(@NonNull KZLinearLayout rootView,
      @NonNull TextView atTa, @NonNull ImageView ivCiya, @NonNull ImageView ivExpandAllEmoji,
      @NonNull ImageView ivHaixiu, @NonNull ImageView ivHanxiao, @NonNull ImageView ivKaixin,
      @NonNull ImageView ivTouxiao, @NonNull ImageView ivWeixiao,
      @NonNull KZLinearLayout llInitPop, @NonNull TextView rbRefer, @NonNull TextView rbReport,
      @NonNull LinearLayout rgEmoji, @NonNull LinearLayout rgReplyItem, @NonNull View vEmojiDivider) {
    this.rootView = rootView;
    this.atTa = atTa;
    this.ivCiya = ivCiya;
    this.ivExpandAllEmoji = ivExpandAllEmoji;
    this.ivHaixiu = ivHaixiu;
    this.ivHanxiao = ivHanxiao;
    this.ivKaixin = ivKaixin;
    this.ivTouxiao = ivTouxiao;
    this.ivWeixiao = ivWeixiao;
    this.llInitPop = llInitPop;
    this.rbRefer = rbRefer;
    this.rbReport = rbReport;
    this.rgEmoji = rgEmoji;
    this.rgReplyItem = rgReplyItem;
    this.vEmojiDivider = vEmojiDivider;
  }

  @Override
  @NonNull
  public KZLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupChatPopupNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupChatPopupNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. With attachToParent true the root is added afterwards by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_group_chat_popup_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupChatPopupNormalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view; id then names it.
    int id;
    missingId: {
      id = R.id.at_ta;
      // findChildViewById skips rootView itself and searches only its descendants.
      TextView atTa = ViewBindings.findChildViewById(rootView, id);
      if (atTa == null) {
        break missingId;
      }

      id = R.id.iv_ciya;
      ImageView ivCiya = ViewBindings.findChildViewById(rootView, id);
      if (ivCiya == null) {
        break missingId;
      }

      id = R.id.iv_expand_all_emoji;
      ImageView ivExpandAllEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandAllEmoji == null) {
        break missingId;
      }

      id = R.id.iv_haixiu;
      ImageView ivHaixiu = ViewBindings.findChildViewById(rootView, id);
      if (ivHaixiu == null) {
        break missingId;
      }

      id = R.id.iv_hanxiao;
      ImageView ivHanxiao = ViewBindings.findChildViewById(rootView, id);
      if (ivHanxiao == null) {
        break missingId;
      }

      id = R.id.iv_kaixin;
      ImageView ivKaixin = ViewBindings.findChildViewById(rootView, id);
      if (ivKaixin == null) {
        break missingId;
      }

      id = R.id.iv_touxiao;
      ImageView ivTouxiao = ViewBindings.findChildViewById(rootView, id);
      if (ivTouxiao == null) {
        break missingId;
      }

      id = R.id.iv_weixiao;
      ImageView ivWeixiao = ViewBindings.findChildViewById(rootView, id);
      if (ivWeixiao == null) {
        break missingId;
      }

      // The root is cast to KZLinearLayout without a null check, between the image lookups and the
      // text lookups. A root of another class throws ClassCastException once the seven image views
      // are found.
      KZLinearLayout llInitPop = (KZLinearLayout) rootView;

      id = R.id.rb_refer;
      TextView rbRefer = ViewBindings.findChildViewById(rootView, id);
      if (rbRefer == null) {
        break missingId;
      }

      id = R.id.rb_report;
      TextView rbReport = ViewBindings.findChildViewById(rootView, id);
      if (rbReport == null) {
        break missingId;
      }

      id = R.id.rg_emoji;
      LinearLayout rgEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rgEmoji == null) {
        break missingId;
      }

      id = R.id.rg_reply_item;
      LinearLayout rgReplyItem = ViewBindings.findChildViewById(rootView, id);
      if (rgReplyItem == null) {
        break missingId;
      }

      id = R.id.v_emoji_divider;
      View vEmojiDivider = ViewBindings.findChildViewById(rootView, id);
      if (vEmojiDivider == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llInitPop, so both fields refer to
      // one view.
      return new LayoutGroupChatPopupNormalBinding((KZLinearLayout) rootView, atTa, ivCiya,
          ivExpandAllEmoji, ivHaixiu, ivHanxiao, ivKaixin, ivTouxiao, ivWeixiao, llInitPop, rbRefer,
          rbReport, rgEmoji, rgReplyItem, vEmojiDivider);
    }
    // Example: if only rg_reply_item is missing, the eleven lookups before it succeed, id holds
    // R.id.rg_reply_item at the break, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
