/*
 * Binds the group_chat_friend_question layout, whose LinearLayout root contains an ask button, a
 * title TextView and a QMUISpanTouchFixTextView for the content. bind finds each by id in that
 * order and builds the binding, or throws naming the first id not found. inflate creates the view
 * tree and then calls bind.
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
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView;

public final class GroupChatFriendQuestionBinding implements ViewBinding {

  @NonNull
  public final SuperTextView stvAskButton;

  @NonNull
  public final TextView tvFriendContentTitle;

  /**
   * Typed as QMUISpanTouchFixTextView; if the view found under this id is another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUISpanTouchFixTextView tvFriendQaContent;

  @NonNull
  private final LinearLayout rootView;

  private GroupChatFriendQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvAskButton, @NonNull TextView tvFriendContentTitle,
      @NonNull QMUISpanTouchFixTextView tvFriendQaContent) {
    this.rootView = rootView;
    this.stvAskButton = stvAskButton;
    this.tvFriendContentTitle = tvFriendContentTitle;
    this.tvFriendQaContent = tvFriendQaContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChatFriendQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is inflated unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChatFriendQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the inflater returns the new root, not parent; attaching, if
    // asked for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.group_chat_friend_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatFriendQuestionBinding bind(@NonNull View rootView) {
    // id holds the view that was not found, for the error below.
    int id;
    // A null lookup breaks out with id still set to that view; e.g. a missing
    // tv_friend_content_title gives a message for it, and tv_friend_qa_content is never searched.
    missingId: {
      id = R.id.stv_askButton;
      SuperTextView stvAskButton = ViewBindings.findChildViewById(rootView, id);
      if (stvAskButton == null) {
        break missingId;
      }

      id = R.id.tv_friend_content_title;
      TextView tvFriendContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_friend_qa_content;
      QMUISpanTouchFixTextView tvFriendQaContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendQaContent == null) {
        break missingId;
      }

      return new GroupChatFriendQuestionBinding((LinearLayout) rootView, stvAskButton,
          tvFriendContentTitle, tvFriendQaContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
