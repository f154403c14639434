/*
 * Connects StartPKActivity's view fields to the views in a layout and later releases them. The
 * constructor looks up each field's view by id in source and casts it to the field's type,
 * throwing if a required view is absent or has another type. unbind drops the target reference
 * first and then sets every field to null, so a second unbind throws instead of running again.
 */
package com.melrotor.renlebex.app.module.activity.qa;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public class StartPKActivity_ViewBinding implements Unbinder {
  private StartPKActivity target;

  public StartPKActivity_ViewBinding(StartPKActivity target, View source) {
    this.target = target;

    // Each lookup needs the view to exist in the layout given as source; the quoted field name is
    // used only in the error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
    target.tvFunc = Utils.findRequiredViewAsType(source, R.id.tvFunc, "field 'tvFunc'", TextView.class);
    target.tvAddPkCompany = Utils.findRequiredViewAsType(source, R.id.tvAddPkCompany, "field 'tvAddPkCompany'", TextView.class);
    target.ivCompanyIcon1 = Utils.findRequiredViewAsType(source, R.id.ivCompanyIcon1, "field 'ivCompanyIcon1'", FastImageView.class);
    target.tvCompanyName1 = Utils.findRequiredViewAsType(source, R.id.tvCompanyName1, "field 'tvCompanyName1'", TextView.class);
    target.ivDelete1 = Utils.findRequiredViewAsType(source, R.id.ivDelete1, "field 'ivDelete1'", ImageView.class);
    target.ivCompanyIcon2 = Utils.findRequiredViewAsType(source, R.id.ivCompanyIcon2, "field 'ivCompanyIcon2'", FastImageView.class);
    target.tvCompanyName2 = Utils.findRequiredViewAsType(source, R.id.tvCompanyName2, "field 'tvCompanyName2'", TextView.class);
    target.ivDelete2 = Utils.findRequiredViewAsType(source, R.id.ivDelete2, "field 'ivDelete2'", ImageView.class);
    target.activityStartPk = Utils.findRequiredViewAsType(source, R.id.activity_start_pk, "field 'activityStartPk'", LinearLayout.class);
    target.flHeader = Utils.findRequiredViewAsType(source, R.id.flHeader, "field 'flHeader'", FrameLayout.class);
    // Lookup order does not matter, since each lookup is independent of the others.
    target.f2Header = Utils.findRequiredViewAsType(source, R.id.f2Header, "field 'f2Header'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StartPKActivity target = this.target;
    // A null target means the bindings were already released, and calling unbind again is treated
    // as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.tvFunc = null;
    target.tvAddPkCompany = null;
    target.ivCompanyIcon1 = null;
    target.tvCompanyName1 = null;
    target.ivDelete1 = null;
    target.ivCompanyIcon2 = null;
    target.tvCompanyName2 = null;
    target.ivDelete2 = null;
    target.activityStartPk = null;
    target.flHeader = null;
    target.f2Header = null;
  }
}
