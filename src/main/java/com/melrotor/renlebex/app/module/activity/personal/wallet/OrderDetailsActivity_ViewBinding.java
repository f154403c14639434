/*
 * Wires OrderDetailsActivity's view fields to the views of an inflated layout and lets them be
 * released. The constructor stores the target and looks up each of the nineteen fields by id,
 * checking its class. A missing or mismatched view makes the lookup throw an exception naming the
 * field, so the layout and the activity must agree on every id. unbind may run once and resets the
 * same nineteen fields to null.
 */
package com.melrotor.renlebex.app.module.activity.personal.wallet;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is what marks the bindings as cleared.
   */
  private OrderDetailsActivity target;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    // Every lookup here is required, so each id must exist in the layout with the declared class,
    // including rows the activity only holds and never touches.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tvPayTitle, "field 'tvPayTitle'", BTextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", BTextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tvFee, "field 'tvFee'", CTextView.class);
    target.tvWeChatMoney = Utils.findRequiredViewAsType(source, R.id.tvWeChatMoney, "field 'tvWeChatMoney'", CTextView.class);
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rlOne, "field 'rlOne'", RelativeLayout.class);
    target.tvWalletMoney = Utils.findRequiredViewAsType(source, R.id.tvWalletMoney, "field 'tvWalletMoney'", CTextView.class);
    target.rlTwo = Utils.findRequiredViewAsType(source, R.id.rlTwo, "field 'rlTwo'", RelativeLayout.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", CTextView.class);
    target.rlThree = Utils.findRequiredViewAsType(source, R.id.rlThree, "field 'rlThree'", RelativeLayout.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", CTextView.class);
    target.rlFour = Utils.findRequiredViewAsType(source, R.id.rlFour, "field 'rlFour'", RelativeLayout.class);
    target.tvPayOrder = Utils.findRequiredViewAsType(source, R.id.tvPayOrder, "field 'tvPayOrder'", CTextView.class);
    target.rlFive = Utils.findRequiredViewAsType(source, R.id.rlFive, "field 'rlFive'", RelativeLayout.class);
    target.tvAppleMoney = Utils.findRequiredViewAsType(source, R.id.tvAppleMoney, "field 'tvAppleMoney'", CTextView.class);
    target.rlSix = Utils.findRequiredViewAsType(source, R.id.rlSix, "field 'rlSix'", RelativeLayout.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tvOne, "field 'tvOne'", CTextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tvTwo, "field 'tvTwo'", CTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // Guards against a second unbind, since target is null only after a previous call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding its views once unbinding is done.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvPayTitle = null;
    target.tvMoney = null;
    target.tvFee = null;
    target.tvWeChatMoney = null;
    target.rlOne = null;
    target.tvWalletMoney = null;
    target.rlTwo = null;
    target.tvPayType = null;
    target.rlThree = null;
    target.tvPayTime = null;
    target.rlFour = null;
    target.tvPayOrder = null;
    target.rlFive = null;
    target.tvAppleMoney = null;
    target.rlSix = null;
    target.tvOne = null;
    target.tvTwo = null;
  }
}
