/*
 * Binds a header layout with a RelativeLayout root and one required TextView, tvLookAllMsg.
 * inflate creates the view and optionally attaches it, then bind checks the child and wraps both.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class HeaderGroupLimitMsgBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvLookAllMsg;

  private HeaderGroupLimitMsgBinding(RelativeLayout rootView, TextView tvLookAllMsg) {
    this.rootView = rootView;
    this.tvLookAllMsg = tvLookAllMsg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static HeaderGroupLimitMsgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HeaderGroupLimitMsgBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false here so that bind receives the added root, not the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.header_group_limit_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderGroupLimitMsgBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_look_all_msg;
      TextView tvLookAllMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAllMsg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a RelativeLayout.
      return new HeaderGroupLimitMsgBinding((RelativeLayout) rootView, tvLookAllMsg);
    }
    // Only reached when the lookup failed; the id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
