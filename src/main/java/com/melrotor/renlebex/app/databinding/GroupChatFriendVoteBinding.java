/*
 * Binds the group_chat_friend_vote layout, a LinearLayout root holding a GroupChatVoteView and two
 * text views. bind resolves the three by id in order and builds the binding, or throws naming the
 * first id not found. inflate creates the layout and defers to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.GroupChatVoteView;

public final class GroupChatFriendVoteBinding implements ViewBinding {

  /**
   * Typed as GroupChatVoteView, so the view under friend_vote_view must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GroupChatVoteView friendVoteView;

  @NonNull
  public final TextView tvFriendContentTitle;

  @NonNull
  public final TextView tvFriendVoteContent;

  @NonNull
  private final LinearLayout rootView;

  private GroupChatFriendVoteBinding(@NonNull LinearLayout rootView,
      @NonNull GroupChatVoteView friendVoteView, @NonNull TextView tvFriendContentTitle,
      @NonNull TextView tvFriendVoteContent) {
    this.rootView = rootView;
    this.friendVoteView = friendVoteView;
    this.tvFriendContentTitle = tvFriendContentTitle;
    this.tvFriendVoteContent = tvFriendVoteContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChatFriendVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChatFriendVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the inflated root; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.group_chat_friend_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatFriendVoteBinding bind(@NonNull View rootView) {
    // id holds the view that was not found, for the error below.
    int id;
    // Only a break reaches the throw; e.g. if friend_vote_view is found but
    // tv_friend_content_title is not, id is that title's id and tv_friend_vote_content is never
    // searched.
    missingId: {
      id = R.id.friend_vote_view;
      GroupChatVoteView friendVoteView = ViewBindings.findChildViewById(rootView, id);
      if (friendVoteView == null) {
        break missingId;
      }

      id = R.id.tv_friend_content_title;
      TextView tvFriendContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_friend_vote_content;
      TextView tvFriendVoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendVoteContent == null) {
        break missingId;
      }

      return new GroupChatFriendVoteBinding((LinearLayout) rootView, friendVoteView,
          tvFriendContentTitle, tvFriendVoteContent);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
