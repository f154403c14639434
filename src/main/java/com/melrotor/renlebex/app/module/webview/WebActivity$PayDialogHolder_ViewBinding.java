/*
 * Fills the view fields of WebActivity.PayDialogHolder from a dialog layout and clears them again.
 * The constructor looks up each view by id in the source view and assigns it to the matching
 * holder field. Each lookup is a required one, so a missing id or wrong view type fails at once,
 * with the quoted field name in the error. unbind nulls every field and drops the holder. A second
 * unbind call throws IllegalStateException.
 */
package com.melrotor.renlebex.app.module.webview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class WebActivity$PayDialogHolder_ViewBinding implements Unbinder {
  private WebActivity.PayDialogHolder target;

  public WebActivity$PayDialogHolder_ViewBinding(WebActivity.PayDialogHolder target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.divider = Utils.findRequiredView(source, com.huawei.android.hms.base.R.id.divider, "field 'divider'");
    target.tvPriceName = Utils.findRequiredViewAsType(source, R.id.tv_price_name, "field 'tvPriceName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.btPayConfirm = Utils.findRequiredViewAsType(source, R.id.bt_pay_confirm, "field 'btPayConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is read into a local and the reference cleared before the fields are nulled, so a
    // repeat call sees null and throws.
    WebActivity.PayDialogHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvName = null;
    target.tvDesc = null;
    target.divider = null;
    target.tvPriceName = null;
    target.tvPrice = null;
    target.btPayConfirm = null;
  }
}
