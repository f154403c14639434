/*
 * Wires the views of one salary recommendation row into a SalaryRecommendAdapter.SalaryViewHolder
 * and later releases them. The constructor looks up six views by id under the source view and
 * assigns them to the holder's fields. unbind must come after that, and at most once; it nulls the
 * same six fields.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public class SalaryRecommendAdapter$SalaryViewHolder_ViewBinding implements Unbinder {
  private SalaryRecommendAdapter.SalaryViewHolder target;

  /**
   * Each required lookup throws if the id is missing from the source view, so a layout without one
   * of these ids fails here rather than on first use.
   */
  public SalaryRecommendAdapter$SalaryViewHolder_ViewBinding(
      SalaryRecommendAdapter.SalaryViewHolder target, View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", FastImageView.class);
    target.flHeader = Utils.findRequiredViewAsType(source, R.id.flHeader, "field 'flHeader'", FrameLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.tvSalaryNum = Utils.findRequiredViewAsType(source, R.id.tvSalaryNum, "field 'tvSalaryNum'", TextView.class);
    target.tvRemarkNum = Utils.findRequiredViewAsType(source, R.id.tvRemarkNum, "field 'tvRemarkNum'", TextView.class);
    // llParent is fetched without a class check because its holder field is a plain View.
    target.llParent = Utils.findRequiredView(source, R.id.llParent, "field 'llParent'");
  }

  @Override
  public void unbind() {
    SalaryRecommendAdapter.SalaryViewHolder target = this.target;
    // The first unbind sets target to null, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.flHeader = null;
    target.tvCompany = null;
    target.tvSalaryNum = null;
    target.tvRemarkNum = null;
    target.llParent = null;
  }
}
