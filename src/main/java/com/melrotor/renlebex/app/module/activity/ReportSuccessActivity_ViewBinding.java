/*
 * Connects ReportSuccessActivity's fields to the views in its layout. The constructor looks up
 * each required view in source, checks its type and assigns it to the activity's field. unbind
 * clears the target first and then nulls every field, so a second call fails instead of running
 * twice.
 */
package com.melrotor.renlebex.app.module.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.R;

public class ReportSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Points to the activity whose fields are being set, and becomes null after unbind.
   */
  private ReportSuccessActivity target;

  @UiThread
  public ReportSuccessActivity_ViewBinding(ReportSuccessActivity target, View source) {
    this.target = target;

    // ivBack and tvTitle use ids from com.renlebex.cropimagelibrary.R. The other fields use the
    // app's R.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // A required lookup fails with an exception naming the field if the view is missing from the
    // layout or has the wrong type.
    target.tvCancel = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvCancel, "field 'tvCancel'", CTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvSave, "field 'tvSave'", CTextView.class);
    target.tvFunc = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvFunc, "field 'tvFunc'", CTextView.class);
    // titleDivider is bound as a plain View, so no type is checked for it.
    target.titleDivider = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.titleDivider, "field 'titleDivider'");
    target.ivImage = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.ivImage, "field 'ivImage'", ImageView.class);
    // tvSuccess is the only field bound as BTextView; the other text fields are CTextView or
    // TextView.
    target.tvSuccess = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvSuccess, "field 'tvSuccess'", BTextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvOne, "field 'tvOne'", CTextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvTwo, "field 'tvTwo'", CTextView.class);
    target.btCompleteData = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.btCompleteData, "field 'btCompleteData'", CTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportSuccessActivity target = this.target;
    // Calling unbind twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views.
    target.ivBack = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.tvFunc = null;
    target.titleDivider = null;
    target.ivImage = null;
    target.tvSuccess = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.btCompleteData = null;
  }
}
