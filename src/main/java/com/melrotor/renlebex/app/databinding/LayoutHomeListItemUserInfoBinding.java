/*
 * Wraps the views of layout_home_list_item_user_info in typed final fields so callers do not
 * repeat view lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up every required child in a fixed order and creates the binding only when all of them
 * exist; otherwise it throws, naming the first missing ID. The root ConstraintLayout is stored
 * twice, as rootView and as clUserInfo, so both refer to the same object.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionUserAutoDismissBtn;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

public final class LayoutHomeListItemUserInfoBinding implements ViewBinding {
  /**
   * getRoot returns this field; bind passes the same cast root here and into clUserInfo.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final CircleAvatarView fivHead;

  @NonNull
  public final ImageView ivFeedBackHome;

  @NonNull
  public final AddAttentionUserAutoDismissBtn tvAddAttention;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPosition;

  private LayoutHomeListItemUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserInfo, @NonNull CircleAvatarView fivHead,
      @NonNull ImageView ivFeedBackHome, @NonNull AddAttentionUserAutoDismissBtn tvAddAttention,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPosition) {
    this.rootView = rootView;
    this.clUserInfo = clUserInfo;
    this.fivHead = fivHead;
    this.ivFeedBackHome = ivFeedBackHome;
    this.tvAddAttention = tvAddAttention;
    this.tvUserName = tvUserName;
    this.tvUserPosition = tvUserPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeListItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeListItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the inflater returns the layout's own root rather than the
    // parent. When a parent is given it is still used to build the root's layout params; attaching
    // is done explicitly below.
    View root = inflater.inflate(R.layout.layout_home_list_item_user_info, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeListItemUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // that was not found, and later lookups are skipped.
    missingId: {
      // The root itself serves as clUserInfo; the cast throws ClassCastException if the inflated
      // root is not a ConstraintLayout.
      ConstraintLayout clUserInfo = (ConstraintLayout) rootView;

      id = R.id.fiv_head;
      // findChildViewById searches the views under the root and returns null when none has the ID.
      CircleAvatarView fivHead = ViewBindings.findChildViewById(rootView, id);
      if (fivHead == null) {
        break missingId;
      }

      id = R.id.iv_feed_back_home;
      ImageView ivFeedBackHome = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedBackHome == null) {
        break missingId;
      }

      id = R.id.tv_add_attention;
      AddAttentionUserAutoDismissBtn tvAddAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAttention == null) {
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

      return new LayoutHomeListItemUserInfoBinding((ConstraintLayout) rootView, clUserInfo,
          fivHead, ivFeedBackHome, tvAddAttention, tvUserName, tvUserPosition);
    }
    // Reached only through a break. For example, if fiv_head is found but iv_feed_back_home is
    // not, id still holds R.id.iv_feed_back_home, and the message ends with that resource's name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
