/*
 * Fills the four view fields of SalaryBaseAdapter.ViewHolder from a salary row and clears them in
 * unbind, which may run only once. A missing id or a view of the wrong type makes the constructor
 * throw.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class SalaryBaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SalaryBaseAdapter.ViewHolder target;

  public SalaryBaseAdapter$ViewHolder_ViewBinding(SalaryBaseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tvSection, "field 'tvSection'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tvSalary, "field 'tvSalary'", TextView.class);
    // The divider id comes from an R class outside this app's package, so the row layout must use
    // that same id.
    target.divider = Utils.findRequiredView(source, com.huawei.updatesdk.R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    SalaryBaseAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSection = null;
    target.tvSalary = null;
    target.divider = null;
  }
}
