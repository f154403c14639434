/*
 * Binds the view_group_chat_vote layout: the root LinearLayout, also exposed as clContainer, and
 * two GroupChatVoteViewOptionItem children. Callers use either inflate overload or hand an
 * existing view to bind. Every path ends in bind, which resolves the two items in order and throws
 * naming the first one absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.GroupChatVoteViewOptionItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewGroupChatVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final GroupChatVoteViewOptionItem firstOptionItem;

  @NonNull
  public final GroupChatVoteViewOptionItem secondOptionItem;

  private ViewGroupChatVoteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clContainer, @NonNull GroupChatVoteViewOptionItem firstOptionItem,
      @NonNull GroupChatVoteViewOptionItem secondOptionItem) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.firstOptionItem = firstOptionItem;
    this.secondOptionItem = secondOptionItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupChatVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupChatVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_group_chat_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupChatVoteBinding bind(@NonNull View rootView) {
    // clContainer is not looked up: it is the root itself, cast once here. A root that is not a
    // LinearLayout throws ClassCastException before any child is checked.
    LinearLayout clContainer = (LinearLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.first_option_item;
      GroupChatVoteViewOptionItem firstOptionItem =
          ViewBindings.findChildViewById(rootView, id);
      if (firstOptionItem == null) {
        break missingId;
      }

      id = R.id.second_option_item;
      GroupChatVoteViewOptionItem secondOptionItem =
          ViewBindings.findChildViewById(rootView, id);
      if (secondOptionItem == null) {
        break missingId;
      }

      return new ViewGroupChatVoteBinding((LinearLayout) rootView, clContainer, firstOptionItem,
          secondOptionItem);
    }
    // If first_option_item is missing, second_option_item is never searched, so the message names
    // only the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
