/*
 * Finds each view the holder needs in the inflated row by resource id, casts it to the field's
 * declared type, and stores it in the holder; unbind sets those fields to null again. Each binding
 * is single-use: unbind sets the stored target to null, so a second call throws.
 */
package com.melrotor.renlebex.app.module.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;

public class EditMyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it as the "still bound" flag.
   */
  private EditMyAdapter.ViewHolder target;

  @UiThread
  public EditMyAdapter$ViewHolder_ViewBinding(EditMyAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view has a different
    // class, and the quoted field name appears in that error.
    target.tvCompanyOrPosition = Utils.findRequiredViewAsType(source, R.id.tvCompanyOrPosition, "field 'tvCompanyOrPosition'", CTextView.class);
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tvWorkTime, "field 'tvWorkTime'", CTextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", RelativeLayout.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.ivCompanyCertified = Utils.findRequiredViewAsType(source, R.id.iv_company_certified, "field 'ivCompanyCertified'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditMyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder's fields so that a repeated unbind stops at the check above.
    this.target = null;

    target.tvCompanyOrPosition = null;
    target.tvWorkTime = null;
    target.llItem = null;
    target.divider = null;
    target.ivCompanyCertified = null;
  }
}
