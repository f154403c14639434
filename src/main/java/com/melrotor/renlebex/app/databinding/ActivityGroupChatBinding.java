/*
 * Gives typed access to the views of the activity_group_chat layout. Both inflate overloads end in
 * bind, which looks up six views by ID in a fixed order and builds the holder only if all are
 * found; otherwise it throws, naming the first missing ID. The root must be a LinearLayout because
 * bind casts it, and every field is set once through the private constructor.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.ChatKeyBoardKt;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

public final class ActivityGroupChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatKeyBoardKt chatKeyboard;

  @NonNull
  public final ShadowLayout krlJoinGroup;

  @NonNull
  public final KZRecyclerViewWrapper recyclerViewWrapper;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final SuperTextView tvJoin;

  @NonNull
  public final TitleView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each view is
   * non-null.
   */
  private ActivityGroupChatBinding(@NonNull LinearLayout rootView,
      @NonNull ChatKeyBoardKt chatKeyboard, @NonNull ShadowLayout krlJoinGroup,
      @NonNull KZRecyclerViewWrapper recyclerViewWrapper, @NonNull RelativeLayout rlRoot,
      @NonNull SuperTextView tvJoin, @NonNull TitleView tvTitle) {
    this.rootView = rootView;
    this.chatKeyboard = chatKeyboard;
    this.krlJoinGroup = krlJoinGroup;
    this.recyclerViewWrapper = recyclerViewWrapper;
    this.rlRoot = rlRoot;
    this.tvJoin = tvJoin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards leaves parent as only the source
    // of the root's layout params; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps that view's ID for the error below.
    int id;
    // A break skips the return and lands on the throw. If chat_keyboard through rl_root are found
    // but tv_join is not, id still holds R.id.tv_join, the message names tv_join, and tv_title is
    // never looked up.
    missingId: {
      id = R.id.chat_keyboard;
      ChatKeyBoardKt chatKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (chatKeyboard == null) {
        break missingId;
      }

      id = R.id.krl_join_group;
      ShadowLayout krlJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (krlJoinGroup == null) {
        break missingId;
      }

      id = R.id.recyclerViewWrapper;
      KZRecyclerViewWrapper recyclerViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWrapper == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_join;
      SuperTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityGroupChatBinding((LinearLayout) rootView, chatKeyboard, krlJoinGroup,
          recyclerViewWrapper, rlRoot, tvJoin, tvTitle);
    }
    // getResourceName turns the integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
