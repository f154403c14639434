/*
 * Holds the views of the item_weibo_friend layout: a ConstraintLayout root, also exposed as
 * rlItem, with a nested title layout, a head image, a follow button, a SuperTextView invite
 * control, five text views and two divider views. Both inflate overloads inflate that layout and
 * delegate to bind. bind finds ten children by id in a fixed order, takes rlItem from the root,
 * and builds the binding only when every lookup succeeds. If one fails, it throws with the name of
 * the first missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionButton;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWeiboFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id, separate from the root.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FastImageView fivHead;

  /**
   * The same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final AddAttentionButton tvAddAttention;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollowAll;

  @NonNull
  public final SuperTextView tvInvite;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  /**
   * All thirteen references are fixed at construction, and bind calls this only after each lookup
   * has succeeded.
   */
  private ItemWeiboFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull FastImageView fivHead,
      @NonNull ConstraintLayout rlItem, @NonNull AddAttentionButton tvAddAttention,
      @NonNull TextView tvDesc, @NonNull TextView tvFansCount, @NonNull TextView tvFollowAll,
      @NonNull SuperTextView tvInvite, @NonNull TextView tvTitle, @NonNull TextView tvUserName,
      @NonNull View vDivider1, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.fivHead = fivHead;
    this.rlItem = rlItem;
    this.tvAddAttention = tvAddAttention;
    this.tvDesc = tvDesc;
    this.tvFansCount = tvFansCount;
    this.tvFollowAll = tvFollowAll;
    this.tvInvite = tvInvite;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeiboFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeiboFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the step below, and a null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_weibo_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeiboFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break reports the first absent view in this order:
    // cl_title, fiv_head, tv_add_attention, tv_desc, tv_fans_count, tv_follow_all, tv_invite,
    // tv_title, tv_user_name, v_divider1, v_divider2. If tv_desc and v_divider2 are both missing,
    // the message names tv_desc.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.fiv_head;
      FastImageView fivHead = ViewBindings.findChildViewById(rootView, id);
      if (fivHead == null) {
        break missingId;
      }

      // rlItem is the root itself, not a lookup, so it never breaks the block. id is not changed
      // here, and a root that is not a ConstraintLayout throws ClassCastException partway through
      // the checks.
      ConstraintLayout rlItem = (ConstraintLayout) rootView;

      id = R.id.tv_add_attention;
      AddAttentionButton tvAddAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAttention == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_follow_all;
      TextView tvFollowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAll == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      SuperTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // v_divider1 and v_divider2 are separate ids, and both must be present.
      id = R.id.v_divider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_divider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlItem. A second cast of the same
      // view cannot fail once the rlItem cast has succeeded.
      return new ItemWeiboFriendBinding((ConstraintLayout) rootView, clTitle, fivHead, rlItem,
          tvAddAttention, tvDesc, tvFansCount, tvFollowAll, tvInvite, tvTitle, tvUserName,
          vDivider1, vDivider2);
    }
    // Converts the id of the first missing view into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
