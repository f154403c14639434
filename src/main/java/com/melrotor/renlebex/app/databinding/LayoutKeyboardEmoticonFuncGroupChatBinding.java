/*
 * Binds the group-chat emoticon panel layout, whose root is a RelativeLayout. inflate creates
 * R.layout.layout_keyboard_emoticon_func_group_chat, optionally adds it to a parent, and passes it
 * to bind. bind finds the delete button, the emoticon list, the all-emoji label and the divider
 * beneath the root. The first view not found stops binding with a NullPointerException naming its
 * id, so a returned holder has no null fields.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.lordera.keyboard.widget.EmoticonsFuncView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutKeyboardEmoticonFuncGroupChatBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivDeleteEmoji;

  public final EmoticonsFuncView rvEmojiList;

  public final TextView tvAllEmoji;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  public final View vEmojiDivider;

  private LayoutKeyboardEmoticonFuncGroupChatBinding(RelativeLayout rootView,
      ImageView ivDeleteEmoji, EmoticonsFuncView rvEmojiList, TextView tvAllEmoji,
      View vEmojiDivider) {
    this.rootView = rootView;
    this.ivDeleteEmoji = ivDeleteEmoji;
    this.rvEmojiList = rvEmojiList;
    this.tvAllEmoji = tvAllEmoji;
    this.vEmojiDivider = vEmojiDivider;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutKeyboardEmoticonFuncGroupChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutKeyboardEmoticonFuncGroupChatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent supply layout params without attaching; addView below
    // attaches only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_keyboard_emoticon_func_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutKeyboardEmoticonFuncGroupChatBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and each writes id first. If rvEmojiList is absent, the
      // message ends in id/rvEmojiList and the later views are never searched.
      id = R.id.ivDeleteEmoji;
      ImageView ivDeleteEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteEmoji == null) {
        break missingId;
      }

      id = R.id.rvEmojiList;
      // The assignment casts the result to EmoticonsFuncView, so a view of another class under
      // this id throws ClassCastException instead of producing null.
      EmoticonsFuncView rvEmojiList = ViewBindings.findChildViewById(rootView, id);
      if (rvEmojiList == null) {
        break missingId;
      }

      id = R.id.tvAllEmoji;
      TextView tvAllEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvAllEmoji == null) {
        break missingId;
      }

      id = R.id.vEmojiDivider;
      View vEmojiDivider = ViewBindings.findChildViewById(rootView, id);
      if (vEmojiDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after every
      // child was found.
      return new LayoutKeyboardEmoticonFuncGroupChatBinding((RelativeLayout) rootView, ivDeleteEmoji, rvEmojiList, tvAllEmoji, vEmojiDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
