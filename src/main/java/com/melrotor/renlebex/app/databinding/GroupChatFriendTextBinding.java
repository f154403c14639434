/*
 * Wraps the group_chat_friend_text layout, whose only view is a QMUISpanTouchFixTextView root;
 * bind casts it and exposes it as both the root and tvFriendTextContent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView;

import java.util.Objects;

public final class GroupChatFriendTextBinding implements ViewBinding {

  @NonNull
  private final QMUISpanTouchFixTextView rootView;

  /**
   * Same object as rootView, set from a single cast in bind.
   */
  @NonNull
  public final QMUISpanTouchFixTextView tvFriendTextContent;

  private GroupChatFriendTextBinding(@NonNull QMUISpanTouchFixTextView rootView,
      @NonNull QMUISpanTouchFixTextView tvFriendTextContent) {
    this.rootView = rootView;
    this.tvFriendTextContent = tvFriendTextContent;
  }

  @Override
  @NonNull
  public QMUISpanTouchFixTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChatFriendTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChatFriendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the new view, not parent; parent is used only for layout
    // params unless attachToParent adds the view below.
    View root = inflater.inflate(R.layout.group_chat_friend_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatFriendTextBinding bind(@NonNull View rootView) {
    // Null input fails here with the message "rootView", before the cast below can throw
    // ClassCastException for a root of another type.
    Objects.requireNonNull(rootView, "rootView");

    QMUISpanTouchFixTextView tvFriendTextContent = (QMUISpanTouchFixTextView) rootView;

    return new GroupChatFriendTextBinding((QMUISpanTouchFixTextView) rootView, tvFriendTextContent);
  }
}
