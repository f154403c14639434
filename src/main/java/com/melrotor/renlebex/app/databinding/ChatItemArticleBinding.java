package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

public final class ChatItemArticleBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ChatItemArticleBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChatItemArticleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatItemArticleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. With attachToParent true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.chat_item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatItemArticleBinding bind(View rootView) {
    // A cast of null succeeds in Java, so without this check a binding with a null root could be
    // built. The check makes bind fail at once, with "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChatItemArticleBinding((LinearLayout) rootView);
  }
}
