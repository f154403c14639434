/*
 * Connects InterviewExperienceFragment's annotated view fields to a source view and clears them
 * again. The constructor looks up each id in source, checks the view's type and stores it in the
 * matching field. This covers the filter bar, the write buttons, the refresh layout, the list and
 * the anonymity image. unbind nulls every field it set and may run only once per binding.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment;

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

public class InterviewExperienceFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind clears it, which marks this binding as used up.
   */
  private InterviewExperienceFragment target;

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws, and the description
   * string names the field in that message. Nothing is bound in that case, so initView would have
   * no views to use.
   */
  public InterviewExperienceFragment_ViewBinding(InterviewExperienceFragment target, View source) {
    this.target = target;

    target.tvFilterCondition1 = Utils.findRequiredViewAsType(source, R.id.tv_filter_condition_1, "field 'tvFilterCondition1'", TextView.class);
    target.tvFilterCondition1Layout = Utils.findRequiredViewAsType(source, R.id.tv_filter_condition_1_layout, "field 'tvFilterCondition1Layout'", LinearLayout.class);
    target.tvFilterCondition2 = Utils.findRequiredViewAsType(source, R.id.tv_filter_condition_2, "field 'tvFilterCondition2'", TextView.class);
    target.tvFilterCondition2Layout = Utils.findRequiredViewAsType(source, R.id.tv_filter_condition_2_layout, "field 'tvFilterCondition2Layout'", LinearLayout.class);
    target.salaryFilterLayout = Utils.findRequiredView(source, R.id.salary_filter_layout, "field 'salaryFilterLayout'");
    target.remarkFilter = Utils.findRequiredViewAsType(source, R.id.remark_filter, "field 'remarkFilter'", LinearLayout.class);
    target.tvWrite = Utils.findRequiredViewAsType(source, R.id.tvWrite, "field 'tvWrite'", TextView.class);
    target.llWrite = Utils.findRequiredViewAsType(source, R.id.llWrite, "field 'llWrite'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", KZRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.rlWriteWithStyleRectangle = Utils.findRequiredViewAsType(source, R.id.rlWriteWithStyleRectangle, "field 'rlWriteWithStyleRectangle'", RelativeLayout.class);
    target.fivAnonymity = Utils.findRequiredViewAsType(source, R.id.fivAnonymity, "field 'fivAnonymity'", FastImageView.class);
  }

  @Override
  public void unbind() {
    InterviewExperienceFragment target = this.target;
    // Clearing target before the fields makes any later unbind call throw instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.listView = null;
    target.rlWriteWithStyleRectangle = null;
    target.fivAnonymity = null;
  }
}
