/*
 * Binds the group_chat_friend_quote layout: a description, a title and a quote TextView under a
 * LinearLayout root. bind resolves them by id in order and wraps them with the root, throwing with
 * the resource name of the first absent id. inflate produces the view tree and defers to bind.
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

public final class GroupChatFriendQuoteBinding implements ViewBinding {

  @NonNull
  public final TextView tvFriendContentDesc;

  @NonNull
  public final TextView tvFriendContentTitle;

  @NonNull
  public final TextView tvGroupQuoteContent;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Private so the only path to an instance is bind, after all three views were found.
   */
  private GroupChatFriendQuoteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFriendContentDesc, @NonNull TextView tvFriendContentTitle,
      @NonNull TextView tvGroupQuoteContent) {
    this.rootView = rootView;
    this.tvFriendContentDesc = tvFriendContentDesc;
    this.tvFriendContentTitle = tvFriendContentTitle;
    this.tvGroupQuoteContent = tvGroupQuoteContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChatFriendQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChatFriendQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root; layout params still come from
    // parent when one is given.
    View root = inflater.inflate(R.layout.group_chat_friend_quote, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatFriendQuoteBinding bind(@NonNull View rootView) {
    // id holds the view that was not found, for the error below.
    int id;
    // The order is description, title, quote content, and the first null one sets the reported id;
    // e.g. if only tv_group_quote_content is missing, the message names it.
    missingId: {
      id = R.id.tv_friend_content_desc;
      TextView tvFriendContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendContentDesc == null) {
        break missingId;
      }

      id = R.id.tv_friend_content_title;
      TextView tvFriendContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_quote_content;
      TextView tvGroupQuoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupQuoteContent == null) {
        break missingId;
      }

      // The root cast runs last and throws ClassCastException when the root is not a LinearLayout.
      return new GroupChatFriendQuoteBinding((LinearLayout) rootView, tvFriendContentDesc,
          tvFriendContentTitle, tvGroupQuoteContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
