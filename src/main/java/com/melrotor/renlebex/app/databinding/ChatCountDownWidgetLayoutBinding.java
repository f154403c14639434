package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatCountDownWidgetLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, so it and rootView are the same object.
   */
  public final LinearLayout llRefund;

  /**
   * Typed as plain View, so any view class carrying the refund_divider id satisfies the lookup.
   */
  public final View refundDivider;

  public final TextView tvOrderLeftTime;

  public final TextView tvRefund;

  private ChatCountDownWidgetLayoutBinding(LinearLayout rootView,
      LinearLayout llRefund, View refundDivider,
      TextView tvOrderLeftTime, TextView tvRefund) {
    this.rootView = rootView;
    this.llRefund = llRefund;
    this.refundDivider = refundDivider;
    this.tvOrderLeftTime = tvOrderLeftTime;
    this.tvRefund = tvRefund;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChatCountDownWidgetLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatCountDownWidgetLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout params. attachToParent = true needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.chat_count_down_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatCountDownWidgetLayoutBinding bind(View rootView) {
    // This cast precedes every lookup. A root of another class ends in ClassCastException before
    // any id is checked.
    LinearLayout llRefund = (LinearLayout) rootView;

    int id;
    // The order is refund_divider, then tv_order_left_time, then tv_refund. For example, a layout
    // lacking tv_order_left_time breaks after the divider is found, and id still equals
    // R.id.tv_order_left_time when the message is built.
    missingId: {
      id = R.id.refund_divider;
      View refundDivider = ViewBindings.findChildViewById(rootView, id);
      if (refundDivider == null) {
        break missingId;
      }

      id = R.id.tv_order_left_time;
      TextView tvOrderLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      return new ChatCountDownWidgetLayoutBinding((LinearLayout) rootView, llRefund, refundDivider,
          tvOrderLeftTime, tvRefund);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
