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

public final class ChatFriendUserCardBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CircleAvatarView ivFriendPic;

  public final TextView tvFriendDesc;

  public final TextView tvFriendSkills;

  public final TextView tvFriendUserName;

  /**
   * The same object as rootView; bind assigns the cast root to this field.
   */
  public final RelativeLayout viewFriend;

  private ChatFriendUserCardBinding(RelativeLayout rootView,
      CircleAvatarView ivFriendPic, TextView tvFriendDesc,
      TextView tvFriendSkills, TextView tvFriendUserName,
      RelativeLayout viewFriend) {
    this.rootView = rootView;
    this.ivFriendPic = ivFriendPic;
    this.tvFriendDesc = tvFriendDesc;
    this.tvFriendSkills = tvFriendSkills;
    this.tvFriendUserName = tvFriendUserName;
    this.viewFriend = viewFriend;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ChatFriendUserCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatFriendUserCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attachment happens through addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_friend_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatFriendUserCardBinding bind(View rootView) {
    int id;
    // The order is iv_friend_pic, tv_friend_desc, tv_friend_skills, tv_friend_user_name. For
    // example, if only tv_friend_skills is missing, the first two lookups succeed, the third
    // breaks, and the user-name view is never searched.
    missingId: {
      id = R.id.iv_friend_pic;
      CircleAvatarView ivFriendPic = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendPic == null) {
        break missingId;
      }

      id = R.id.tv_friend_desc;
      // Because findChildViewById is generic, its result is cast at this assignment. A view with
      // this id that is not a TextView raises ClassCastException instead of returning null.
      TextView tvFriendDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendDesc == null) {
        break missingId;
      }

      id = R.id.tv_friend_skills;
      TextView tvFriendSkills = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendSkills == null) {
        break missingId;
      }

      id = R.id.tv_friend_user_name;
      TextView tvFriendUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendUserName == null) {
        break missingId;
      }

      // Cast only after all four lookups succeed, so a non-RelativeLayout root fails here rather
      // than before the children are checked.
      RelativeLayout viewFriend = (RelativeLayout) rootView;

      return new ChatFriendUserCardBinding((RelativeLayout) rootView, ivFriendPic, tvFriendDesc,
          tvFriendSkills, tvFriendUserName, viewFriend);
    }
    // Runs only after a break. id still holds the failed lookup's value, and getResourceName turns
    // it into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
