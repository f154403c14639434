/*
 * Looks up each view the salary fragment needs inside a given root view and stores it directly in
 * that fragment's fields, then clears the same fields again on unbind. The constructor does every
 * lookup up front, so all the fields are usable as soon as it returns. unbind may run only once,
 * and afterwards the fragment holds no references to these views.
 */
package com.melrotor.renlebex.app.module.fragment.company;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshLayout;
import com.melrotor.renlebex.view.image.FastImageView;

public class SalaryFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind knows which fragment to clear; null marks the binding as already released.
   */
  private SalaryFragment target;

  public SalaryFragment_ViewBinding(SalaryFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is not found under source. The AsType variant also
    // checks the view's class. The quoted string names the field in that error message.
    target.tvFilterCondition1 = Utils.findRequiredViewAsType(source, R.id.tv_filter_condition_1, "field 'tvFilterCondition1'", TextView.class);
    target.tvFilterCondition1Layout = Utils.findRequiredViewAsType(source, R.id.tv_filter_condition_1_layout, "field 'tvFilterCondition1Layout'", LinearLayout.class);
    target.tvFilterCondition2 = Utils.findRequiredViewAsType(source, R.id.tv_filter_condition_2, "field 'tvFilterCondition2'", TextView.class);
    target.tvFilterCondition2Layout = Utils.findRequiredViewAsType(source, R.id.tv_filter_condition_2_layout, "field 'tvFilterCondition2Layout'", LinearLayout.class);
    // salaryFilterLayout and filterDivider are fetched without a type, so those fields hold plain
    // View.
    target.salaryFilterLayout = Utils.findRequiredView(source, R.id.salary_filter_layout, "field 'salaryFilterLayout'");
    target.remarkFilter = Utils.findRequiredViewAsType(source, R.id.remark_filter, "field 'remarkFilter'", LinearLayout.class);
    target.tvWrite = Utils.findRequiredViewAsType(source, R.id.tvWrite, "field 'tvWrite'", TextView.class);
    target.llWrite = Utils.findRequiredViewAsType(source, R.id.llWrite, "field 'llWrite'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", KZRefreshLayout.class);
    target.filterDivider = Utils.findRequiredView(source, R.id.filterDivider, "field 'filterDivider'");
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.rlWriteWithStyleRectangle = Utils.findRequiredViewAsType(source, R.id.rlWriteWithStyleRectangle, "field 'rlWriteWithStyleRectangle'", RelativeLayout.class);
    target.fivAnonymity = Utils.findRequiredViewAsType(source, R.id.fivAnonymity, "field 'fivAnonymity'", FastImageView.class);
  }

  @Override
  public void unbind() {
    SalaryFragment target = this.target;
    // A second unbind call fails here instead of nulling fields on a fragment that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.tvFilterCondition1 = null;
    target.tvFilterCondition1Layout = null;
    target.tvFilterCondition2 = null;
    target.tvFilterCondition2Layout = null;
    target.salaryFilterLayout = null;
    target.remarkFilter = null;
    target.tvWrite = null;
    target.llWrite = null;
    target.refreshLayout = null;
    target.filterDivider = null;
    target.listView = null;
    target.rlWriteWithStyleRectangle = null;
    target.fivAnonymity = null;
  }
}
