/*
 * Binds the group_chat_ask_detail_item layout, whose ConstraintLayout root holds an avatar image
 * and two text views. bind resolves each by id in order and wraps them, or throws naming the first
 * id that could not be found. Both inflate overloads end in bind.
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

public final class GroupChatAskDetailItemBinding implements ViewBinding {

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNamePosition;

  @NonNull
  private final ConstraintLayout rootView;

  private GroupChatAskDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvContent, @NonNull TextView tvNamePosition) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvNamePosition = tvNamePosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChatAskDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChatAskDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root instead of parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.group_chat_ask_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatAskDetailItemBinding bind(@NonNull View rootView) {
    // id holds the view that was not found, for the error below.
    int id;
    // The order is iv_avatar, tv_content, tv_name_position. A break on any of them leaves id at
    // that view; e.g. a missing tv_content yields a message for tv_content even if
    // tv_name_position is also absent.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name_position;
      TextView tvNamePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePosition == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root cast is the last check.
      return new GroupChatAskDetailItemBinding((ConstraintLayout) rootView, ivAvatar, tvContent,
          tvNamePosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
