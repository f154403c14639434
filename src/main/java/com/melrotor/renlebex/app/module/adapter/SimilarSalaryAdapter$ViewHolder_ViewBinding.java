/*
 * Connects a SimilarSalaryAdapter.ViewHolder to the views of one similar-salary row and later
 * disconnects it. The constructor looks up seven views by id under the source view and stores them
 * in the holder. unbind clears the same seven fields and its own target reference, and throws if
 * it runs a second time.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public class SimilarSalaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SimilarSalaryAdapter.ViewHolder target;

  public SimilarSalaryAdapter$ViewHolder_ViewBinding(SimilarSalaryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws when the id is absent from the source view, so a layout mismatch
    // surfaces when the row is first created.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", FastImageView.class);
    target.flHeader = Utils.findRequiredViewAsType(source, R.id.flHeader, "field 'flHeader'", FrameLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.tvSalaryNum = Utils.findRequiredViewAsType(source, R.id.tvSalaryNum, "field 'tvSalaryNum'", TextView.class);
    target.tvRemarkNum = Utils.findRequiredViewAsType(source, R.id.tvRemarkNum, "field 'tvRemarkNum'", TextView.class);
    // llParent is checked as a LinearLayout, the type of the holder field that receives the row's
    // click listener.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
    // divider stays an unchecked View because the adapter only changes its visibility.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    SimilarSalaryAdapter.ViewHolder target = this.target;
    // Because target is cleared on the first unbind, this check is what rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.flHeader = null;
    target.tvCompany = null;
    target.tvSalaryNum = null;
    target.tvRemarkNum = null;
    target.llParent = null;
    target.divider = null;
  }
}
