/*
 * Connects ReportActivity's fields to the views inside its layout. The constructor looks up each
 * required view in source and assigns it to the matching field. unbind later drops those
 * references and can run only once.
 */
package com.melrotor.renlebex.app.module.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.R;

public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * Points to the activity whose fields are being set, and becomes null after unbind.
   */
  private ReportActivity target;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target, View source) {
    this.target = target;

    // ivBack and tvTitle use ids from com.renlebex.cropimagelibrary.R. The other fields use the
    // app's R.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // A required lookup fails with an exception naming the field if the id is absent from the
    // layout or the view has another type.
    target.tvCancel = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvCancel, "field 'tvCancel'", CTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvSave, "field 'tvSave'", CTextView.class);
    target.tvFunc = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvFunc, "field 'tvFunc'", CTextView.class);
    // titleDivider is bound as a plain View, so no type is checked for it.
    target.titleDivider = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.titleDivider, "field 'titleDivider'");
    target.etContent = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.etContent, "field 'etContent'", EditText.class);
    target.tvInputCount = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvInputCount, "field 'tvInputCount'", CTextView.class);
    target.tvImageNum = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvImageNum, "field 'tvImageNum'", CTextView.class);
    target.llSelectImageParent = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.llSelectImageParent, "field 'llSelectImageParent'", LinearLayout.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ivAdd, "field 'ivAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // A second unbind throws, because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree after it is torn down.
    target.ivBack = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.tvFunc = null;
    target.titleDivider = null;
    target.etContent = null;
    target.tvInputCount = null;
    target.tvImageNum = null;
    target.llSelectImageParent = null;
    target.ivAdd = null;
  }
}
