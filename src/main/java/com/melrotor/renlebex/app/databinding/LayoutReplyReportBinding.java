/*
 * Binds a LinearLayout holding three text views, one of them a SuperTextView, so callers get typed
 * references without repeated lookups. inflate builds the view tree and passes the root to bind.
 * bind finds each child by ID and fails fast with the name of the first ID it cannot find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutReplyReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final SuperTextView tvReply;

  @NonNull
  public final TextView tvReportOrDelete;

  private LayoutReplyReportBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull SuperTextView tvReply, @NonNull TextView tvReportOrDelete) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvReply = tvReply;
    this.tvReportOrDelete = tvReportOrDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params, while the
    // explicit addView below controls attaching. attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_reply_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReplyReportBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so a break out of the labeled block reports exactly that
    // one. The lookups run in a fixed order, and only the first missing view is named.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      SuperTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_report_or_delete;
      TextView tvReportOrDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvReportOrDelete == null) {
        break missingId;
      }

      return new LayoutReplyReportBinding((LinearLayout) rootView, tvCancel, tvReply,
          tvReportOrDelete);
    }
    // getResourceName gives the full name, in the form package:id/entry, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
