package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatFirendImageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CircleAvatarView ivFriendAvatar;

  public final FastImageView ivFriendImage;

  /**
   * The same object as rootView, because bind assigns the cast root to it instead of searching for
   * a child.
   */
  public final RelativeLayout viewFriend;

  private ChatFirendImageBinding(RelativeLayout rootView,
      CircleAvatarView ivFriendAvatar, FastImageView ivFriendImage,
      RelativeLayout viewFriend) {
    this.rootView = rootView;
    this.ivFriendAvatar = ivFriendAvatar;
    this.ivFriendImage = ivFriendImage;
    this.viewFriend = viewFriend;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ChatFirendImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatFirendImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root takes the parent's layout params without being attached. addView does the attaching
    // when attachToParent is true, so parent may be null only when that flag is false.
    View root = inflater.inflate(R.layout.chat_firend_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatFirendImageBinding bind(View rootView) {
    int id;
    // The avatar is checked before the image. If both are absent, the message names only
    // iv_friend_avatar, because the first null breaks out before id is reassigned.
    missingId: {
      id = R.id.iv_friend_avatar;
      CircleAvatarView ivFriendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendAvatar == null) {
        break missingId;
      }

      id = R.id.iv_friend_image;
      FastImageView ivFriendImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendImage == null) {
        break missingId;
      }

      // The cast comes after both lookups. A non-RelativeLayout root therefore fails with
      // ClassCastException only once the children are confirmed present.
      RelativeLayout viewFriend = (RelativeLayout) rootView;

      return new ChatFirendImageBinding((RelativeLayout) rootView, ivFriendAvatar, ivFriendImage,
          viewFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
