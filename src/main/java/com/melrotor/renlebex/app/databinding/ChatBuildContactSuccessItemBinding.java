package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatBuildContactSuccessItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the cast root to both fields.
   */
  public final LinearLayout chatItemRoot;

  public final TextView tvEvelopeResult;

  private ChatBuildContactSuccessItemBinding(LinearLayout rootView,
      LinearLayout chatItemRoot, TextView tvEvelopeResult) {
    this.rootView = rootView;
    this.chatItemRoot = chatItemRoot;
    this.tvEvelopeResult = tvEvelopeResult;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChatBuildContactSuccessItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatBuildContactSuccessItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent's layout params but unattached. When attachToParent is true, parent
    // must be non-null, because addView is called on it below.
    View root = inflater.inflate(R.layout.chat_build_contact_success_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatBuildContactSuccessItemBinding bind(View rootView) {
    // The cast runs before any lookup. A root that is not a LinearLayout fails here with
    // ClassCastException rather than with the missing-id message.
    LinearLayout chatItemRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_evelope_result;
      TextView tvEvelopeResult = ViewBindings.findChildViewById(rootView, id);
      if (tvEvelopeResult == null) {
        break missingId;
      }

      return new ChatBuildContactSuccessItemBinding((LinearLayout) rootView, chatItemRoot,
          tvEvelopeResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
