package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

public final class ChatItemImageBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ChatItemImageBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChatItemImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatItemImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent's layout params but not attached. addView attaches it only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatItemImageBinding bind(View rootView) {
    // Casting null to LinearLayout would not throw, so this explicit check is what stops a null
    // root from producing a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChatItemImageBinding((LinearLayout) rootView);
  }
}
