/*
 * Fills the activity's view fields from its inflated layout and clears them again on unbind. The
 * constructor looks up each view by id, checks its type and assigns it to the matching field.
 * unbind nulls the same fields and drops the target, so both lists must stay in step with the
 * activity's bound fields.
 */
package com.melrotor.renlebex.app.module.activity.appeal;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.R;

public class AppealEditDimensionActivity_ViewBinding implements Unbinder {
  private AppealEditDimensionActivity target;

  @UiThread
  public AppealEditDimensionActivity_ViewBinding(AppealEditDimensionActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvCancel, "field 'tvCancel'", CTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvSave, "field 'tvSave'", CTextView.class);
    target.tvFunc = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvFunc, "field 'tvFunc'", CTextView.class);
    // titleDivider is a plain View, so only its presence is checked, not its type.
    target.titleDivider = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.titleDivider, "field 'titleDivider'");
    target.tvPosition = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvPosition, "field 'tvPosition'", CTextView.class);
    target.imgPositionArrow = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.imgPositionArrow, "field 'imgPositionArrow'", ImageView.class);
    target.rlPosition = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rlPosition, "field 'rlPosition'", RelativeLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvCompany, "field 'tvCompany'", CTextView.class);
    target.imgCompanyArrow = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.imgCompanyArrow, "field 'imgCompanyArrow'", ImageView.class);
    target.rlCompany = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.rlCompany, "field 'rlCompany'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealEditDimensionActivity target = this.target;
    // A second call to unbind throws here, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released after unbinding. Only fields are
    // cleared, because no click listeners were registered here.
    target.ivBack = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.tvFunc = null;
    target.titleDivider = null;
    target.tvPosition = null;
    target.imgPositionArrow = null;
    target.rlPosition = null;
    target.tvCompany = null;
    target.imgCompanyArrow = null;
    target.rlCompany = null;
  }
}
