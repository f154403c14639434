package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatButtonsItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CircleAvatarView ivTextHeader;

  public final RelativeLayout llButtons1;

  public final RelativeLayout llButtons2;

  /**
   * Refers to the root view itself, not to a child found by id.
   */
  public final LinearLayout llTextParent;

  public final TextView tvButtons1;

  public final TextView tvButtons2;

  public final TextView tvTextContent;

  public final TextView tvTextTitle;

  private ChatButtonsItemBinding(LinearLayout rootView,
      CircleAvatarView ivTextHeader, RelativeLayout llButtons1,
      RelativeLayout llButtons2, LinearLayout llTextParent,
      TextView tvButtons1, TextView tvButtons2, TextView tvTextContent,
      TextView tvTextTitle) {
    this.rootView = rootView;
    this.ivTextHeader = ivTextHeader;
    this.llButtons1 = llButtons1;
    this.llButtons2 = llButtons2;
    this.llTextParent = llTextParent;
    this.tvButtons1 = tvButtons1;
    this.tvButtons2 = tvButtons2;
    this.tvTextContent = tvTextContent;
    this.tvTextTitle = tvTextTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChatButtonsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatButtonsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_buttons_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatButtonsItemBinding bind(View rootView) {
    int id;
    // Each step stores id before searching, so a break leaves id on the first missing view. For
    // example, if iv_text_header and ll_buttons_1 exist but ll_buttons_2 does not, the message
    // names ll_buttons_2, and the four TextViews are never looked up.
    missingId: {
      id = R.id.iv_text_header;
      // findChildViewById is generic, and its result is cast at this assignment. A view that has
      // this id but is not a CircleAvatarView throws ClassCastException here instead of reaching
      // the null check.
      CircleAvatarView ivTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivTextHeader == null) {
        break missingId;
      }

      id = R.id.ll_buttons_1;
      RelativeLayout llButtons1 = ViewBindings.findChildViewById(rootView, id);
      if (llButtons1 == null) {
        break missingId;
      }

      id = R.id.ll_buttons_2;
      RelativeLayout llButtons2 = ViewBindings.findChildViewById(rootView, id);
      if (llButtons2 == null) {
        break missingId;
      }

      // No lookup is made for this field. The root is reused, so llTextParent and rootView are the
      // same object.
      LinearLayout llTextParent = (LinearLayout) rootView;

      id = R.id.tv_buttons_1;
      TextView tvButtons1 = ViewBindings.findChildViewById(rootView, id);
      if (tvButtons1 == null) {
        break missingId;
      }

      id = R.id.tv_buttons_2;
      TextView tvButtons2 = ViewBindings.findChildViewById(rootView, id);
      if (tvButtons2 == null) {
        break missingId;
      }

      id = R.id.tv_text_content;
      TextView tvTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTextContent == null) {
        break missingId;
      }

      id = R.id.tv_text_title;
      TextView tvTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitle == null) {
        break missingId;
      }

      return new ChatButtonsItemBinding((LinearLayout) rootView, ivTextHeader, llButtons1, llButtons2,
          llTextParent, tvButtons1, tvButtons2, tvTextContent, tvTextTitle);
    }
    // Reached only through a break. getResourceName converts the id left from the failed step into
    // its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
