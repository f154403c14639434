package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatItemPayBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivClock;

  public final FastImageView ivStartAnim;

  public final RelativeLayout rlPayDetail;

  /**
   * The root view itself, cast once more in bind. This field and rootView are the same object.
   */
  public final LinearLayout rlPayItem;

  public final TextView tvCountDown;

  public final TextView tvPrice;

  public final TextView tvPriceIcon;

  public final TextView tvTips;

  private ChatItemPayBinding(LinearLayout rootView, ImageView ivClock,
      FastImageView ivStartAnim, RelativeLayout rlPayDetail,
      LinearLayout rlPayItem, TextView tvCountDown, TextView tvPrice,
      TextView tvPriceIcon, TextView tvTips) {
    this.rootView = rootView;
    this.ivClock = ivClock;
    this.ivStartAnim = ivStartAnim;
    this.rlPayDetail = rlPayDetail;
    this.rlPayItem = rlPayItem;
    this.tvCountDown = tvCountDown;
    this.tvPrice = tvPrice;
    this.tvPriceIcon = tvPriceIcon;
    this.tvTips = tvTips;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChatItemPayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatItemPayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only. Attaching happens below through addView, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_item_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatItemPayBinding bind(View rootView) {
    int id;
    // Lookups run in field order, and each sets id first. For example, if iv_clock, iv_start_anim
    // and rl_pay_detail are found but tv_count_down is not, id stays at R.id.tv_count_down, and
    // the price, price-icon and tips views are never searched.
    missingId: {
      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_start_anim;
      // findChildViewById is generic, so the cast to FastImageView happens at this assignment. A
      // view with this id of another class throws ClassCastException rather than breaking to the
      // missing-id message.
      FastImageView ivStartAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivStartAnim == null) {
        break missingId;
      }

      id = R.id.rl_pay_detail;
      RelativeLayout rlPayDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlPayDetail == null) {
        break missingId;
      }

      // No lookup is made for this field. The cast sits between lookups, so a root that is not a
      // LinearLayout fails here, after the first three children have been found.
      LinearLayout rlPayItem = (LinearLayout) rootView;

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_icon;
      TextView tvPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceIcon == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ChatItemPayBinding((LinearLayout) rootView, ivClock, ivStartAnim, rlPayDetail,
          rlPayItem, tvCountDown, tvPrice, tvPriceIcon, tvTips);
    }
    // Reached only by a break. getResourceName maps the id from the failed step to its
    // package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
