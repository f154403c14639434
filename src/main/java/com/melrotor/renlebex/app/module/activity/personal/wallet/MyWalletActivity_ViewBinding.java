/*
 * Connects MyWalletActivity's annotated view fields to the views of an inflated layout and later
 * releases them. The constructor fills each field by id, and a missing view or one of the wrong
 * class makes the lookup throw an exception naming the field. unbind clears them again and may be
 * called only once.
 */
package com.melrotor.renlebex.app.module.activity.personal.wallet;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", CTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", CTextView.class);
    target.tvFunc = Utils.findRequiredViewAsType(source, R.id.tvFunc, "field 'tvFunc'", CTextView.class);
    // titleDivider is declared as a plain View, so this lookup checks presence but no class.
    target.titleDivider = Utils.findRequiredView(source, R.id.titleDivider, "field 'titleDivider'");
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", CTextView.class);
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tvWithdraw, "field 'tvWithdraw'", BTextView.class);
    target.llQuestion = Utils.findRequiredViewAsType(source, R.id.llQuestion, "field 'llQuestion'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field keeps the activity from holding on to the views after unbinding.
    target.ivBack = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.tvFunc = null;
    target.titleDivider = null;
    target.tvMoney = null;
    target.tvWithdraw = null;
    target.llQuestion = null;
  }
}
