/*
 * Binds the activity_we_chat_bound layout, whose only required child is tv_bind under a
 * LinearLayout root. inflate loads the layout, and bind looks the child up and throws with its
 * name if it is absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWeChatBoundBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvBind;

  private ActivityWeChatBoundBinding(LinearLayout rootView, TextView tvBind) {
    this.rootView = rootView;
    this.tvBind = tvBind;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWeChatBoundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWeChatBoundBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; attaching, when asked, is done here and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_we_chat_bound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWeChatBoundBinding bind(View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // With a single lookup, the throw below can only report tv_bind.
    missingId: {
      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other type raises
      // ClassCastException.
      return new ActivityWeChatBoundBinding((LinearLayout) rootView, tvBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
