package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatFriendTextBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CircleAvatarView ivFriendPic;

  public final TextView tvFriendText;

  /**
   * Points at the root view itself, not at a separate child.
   */
  public final RelativeLayout viewFriend;

  private ChatFriendTextBinding(RelativeLayout rootView,
      CircleAvatarView ivFriendPic, TextView tvFriendText,
      RelativeLayout viewFriend) {
    this.rootView = rootView;
    this.ivFriendPic = ivFriendPic;
    this.tvFriendText = tvFriendText;
    this.viewFriend = viewFriend;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ChatFriendTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatFriendTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, while attaching is left to addView below. With attachToParent
    // true, a null parent would fail at that call.
    View root = inflater.inflate(R.layout.chat_friend_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatFriendTextBinding bind(View rootView) {
    int id;
    // id is set before each search so that a break leaves it on the view that was missing. For
    // example, a root lacking tv_friend_text ends with id equal to R.id.tv_friend_text.
    missingId: {
      id = R.id.iv_friend_pic;
      CircleAvatarView ivFriendPic = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendPic == null) {
        break missingId;
      }

      id = R.id.tv_friend_text;
      TextView tvFriendText = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendText == null) {
        break missingId;
      }

      // The cast happens only after both children are found. A root of another class fails with
      // ClassCastException at this point.
      RelativeLayout viewFriend = (RelativeLayout) rootView;

      return new ChatFriendTextBinding((RelativeLayout) rootView, ivFriendPic, tvFriendText,
          viewFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
