/*
 * Binds the small user-info item layout. inflate builds R.layout.layout_item_user_info_small,
 * attaches it on request, and passes the tree to bind. bind exposes the root as clUserInfo and
 * finds the head image, the attention button and the user name under it. A missing child stops
 * binding with a NullPointerException naming its id, so a returned holder always has all fields
 * set.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionUserAutoDismissBtn;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutItemUserInfoSmallBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView.
   */
  public final ConstraintLayout clUserInfo;

  public final ImageView fivHead;

  public final AddAttentionUserAutoDismissBtn tvAddAttention;

  public final TextView tvUserName;

  private LayoutItemUserInfoSmallBinding(ConstraintLayout rootView, ConstraintLayout clUserInfo,
      ImageView fivHead, AddAttentionUserAutoDismissBtn tvAddAttention, TextView tvUserName) {
    this.rootView = rootView;
    this.clUserInfo = clUserInfo;
    this.fivHead = fivHead;
    this.tvAddAttention = tvAddAttention;
    this.tvUserName = tvUserName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutItemUserInfoSmallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutItemUserInfoSmallBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent lends only its layout params; addView below attaches
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_item_user_info_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemUserInfoSmallBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is taken by a cast because child lookups never match rootView itself. A
      // non-ConstraintLayout root throws ClassCastException before the first lookup.
      ConstraintLayout clUserInfo = (ConstraintLayout) rootView;

      id = R.id.fivHead;
      ImageView fivHead = ViewBindings.findChildViewById(rootView, id);
      if (fivHead == null) {
        break missingId;
      }

      id = R.id.tvAddAttention;
      // findChildViewById is generic, so the type comes from this assignment. A view of another
      // class under this id throws ClassCastException here rather than producing null.
      AddAttentionUserAutoDismissBtn tvAddAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAttention == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new LayoutItemUserInfoSmallBinding((ConstraintLayout) rootView, clUserInfo, fivHead, tvAddAttention, tvUserName);
    }
    // The resource name of the failing id, for example one ending in id/fivHead, makes the message
    // point at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
