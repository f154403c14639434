/*
 * Binds each of AbsDialogActivity's ten annotated view fields from a root view and clears them
 * again on unbind. Every lookup is required, so a layout missing any of these ids fails at bind
 * time instead of leaving a field null. ivBack and tvTitle take their ids from the imported
 * library R, while the rest use the app's R.
 */
package com.melrotor.renlebex.app.module.activity.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.R;

public class AbsDialogActivity_ViewBinding implements Unbinder {
  private AbsDialogActivity target;

  @UiThread
  public AbsDialogActivity_ViewBinding(AbsDialogActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvCancel, "field 'tvCancel'", CTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivAttention = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ivAttention, "field 'ivAttention'", ImageView.class);
    target.btnDealWithAppealTop = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.btnDealWithAppealTop, "field 'btnDealWithAppealTop'", CTextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ivShare, "field 'ivShare'", ImageView.class);
    // divider is looked up as a plain View, so no type cast is checked for it.
    target.divider = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.divider, "field 'divider'");
    target.tvContentTitle = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvContentTitle, "field 'tvContentTitle'", CTextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.gridView, "field 'gridView'", GridView.class);
    target.confirm = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.confirm, "field 'confirm'", CTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsDialogActivity target = this.target;
    // Clearing this.target first means a repeated unbind throws instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity keeps no view references after unbinding. No listeners
    // were attached here, so nothing else needs detaching.
    target.ivBack = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.ivAttention = null;
    target.btnDealWithAppealTop = null;
    target.ivShare = null;
    target.divider = null;
    target.tvContentTitle = null;
    target.gridView = null;
    target.confirm = null;
  }
}
