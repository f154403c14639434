package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatHelpGuideItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvHintText;

  private ChatHelpGuideItemBinding(LinearLayout rootView, TextView tvHintText) {
    this.rootView = rootView;
    this.tvHintText = tvHintText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChatHelpGuideItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatHelpGuideItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params but no attachment. addView below attaches the root, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_help_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatHelpGuideItemBinding bind(View rootView) {
    int id;
    // With a single lookup, a break can only leave id at R.id.tv_hint_text, so that is the only
    // name the message can carry.
    missingId: {
      id = R.id.tv_hint_text;
      TextView tvHintText = ViewBindings.findChildViewById(rootView, id);
      if (tvHintText == null) {
        break missingId;
      }

      return new ChatHelpGuideItemBinding((LinearLayout) rootView, tvHintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
