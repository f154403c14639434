/*
 * Binds the group_chat_friend_answer layout: an ask button (SuperTextView) and three text views
 * under a LinearLayout root. bind looks up all four by id, stopping at the first absent one to
 * throw with its resource name, and otherwise passes them to the private constructor. inflate
 * creates the layout and then defers to bind.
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

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class GroupChatFriendAnswerBinding implements ViewBinding {

  @NonNull
  public final SuperTextView stvAskButton;

  @NonNull
  public final TextView tvFriendContentDesc;

  @NonNull
  public final TextView tvFriendContentTitle;

  @NonNull
  public final TextView tvFriendQaContent;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so every instance has passed the checks in bind and holds four non-null children.
   */
  private GroupChatFriendAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvAskButton, @NonNull TextView tvFriendContentDesc,
      @NonNull TextView tvFriendContentTitle, @NonNull TextView tvFriendQaContent) {
    this.rootView = rootView;
    this.stvAskButton = stvAskButton;
    this.tvFriendContentDesc = tvFriendContentDesc;
    this.tvFriendContentTitle = tvFriendContentTitle;
    this.tvFriendQaContent = tvFriendQaContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChatFriendAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChatFriendAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_chat_friend_answer, parent, false);
    // addView needs a non-null parent here; the inflater was told not to attach so that root is
    // the new view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatFriendAnswerBinding bind(@NonNull View rootView) {
    // id holds the view that was not found, for the error below.
    int id;
    // With four lookups, the throw can name any of them; e.g. if stv_askButton and
    // tv_friend_content_desc are found but tv_friend_content_title is not, the message names
    // tv_friend_content_title and tv_friend_qa_content is skipped.
    missingId: {
      id = R.id.stv_askButton;
      SuperTextView stvAskButton = ViewBindings.findChildViewById(rootView, id);
      if (stvAskButton == null) {
        break missingId;
      }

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

      id = R.id.tv_friend_qa_content;
      TextView tvFriendQaContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendQaContent == null) {
        break missingId;
      }

      return new GroupChatFriendAnswerBinding((LinearLayout) rootView, stvAskButton,
          tvFriendContentDesc, tvFriendContentTitle, tvFriendQaContent);
    }
    // Runs only after a break, so id holds the id of a failed lookup. The local variable only
    // shares its text with the label, since Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
