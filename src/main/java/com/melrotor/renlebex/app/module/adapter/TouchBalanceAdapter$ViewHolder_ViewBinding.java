/*
 * Connects each field of a TouchBalanceAdapter.ViewHolder to its view in a wallet record row and
 * clears the fields on unbind. Lookups are required, so a missing id throws IllegalStateException
 * naming the field. unbind releases target first and throws if it is called twice.
 */
package com.melrotor.renlebex.app.module.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;

public class TouchBalanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TouchBalanceAdapter.ViewHolder target;

  @UiThread
  public TouchBalanceAdapter$ViewHolder_ViewBinding(TouchBalanceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTouchType = Utils.findRequiredViewAsType(source, R.id.tvTouchType, "field 'tvTouchType'", CTextView.class);
    target.tvTouchTime = Utils.findRequiredViewAsType(source, R.id.tvTouchTime, "field 'tvTouchTime'", CTextView.class);
    target.tvTouchMoney = Utils.findRequiredViewAsType(source, R.id.tvTouchMoney, "field 'tvTouchMoney'", CTextView.class);
    target.tvTouchBalancePoundage = Utils.findRequiredViewAsType(source, R.id.tvTouchBalancePoundage, "field 'tvTouchBalancePoundage'", CTextView.class);
    // divider is held as a plain View, so it is found without a type check.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the nulling below still reaches the
    // holder.
    TouchBalanceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTouchType = null;
    target.tvTouchTime = null;
    target.tvTouchMoney = null;
    target.tvTouchBalancePoundage = null;
    target.divider = null;
    target.llItem = null;
  }
}
