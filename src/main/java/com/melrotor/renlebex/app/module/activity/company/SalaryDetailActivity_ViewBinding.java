/*
 * Binds SalaryDetailActivity's annotated fields to the views of its layout, and sends taps on the
 * back and share icons to the activity's onClick, which picks the action by view id. The
 * constructor needs the content view already inflated, because every lookup is required. unbind
 * undoes each field and listener and may be called only once.
 */
package com.melrotor.renlebex.app.module.activity.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshLayout;
import com.melrotor.renlebex.view.scroll.CListView;

public class SalaryDetailActivity_ViewBinding implements Unbinder {
  private SalaryDetailActivity activity;

  private View viewIvBack;

  private View viewIvShare;

  public SalaryDetailActivity_ViewBinding(final SalaryDetailActivity activity, View source) {
    this.activity = activity;

    // The shared local holds each clickable view long enough to cast it into its field, keep it
    // for unbind and attach the listener.
    View view;
    // Utils throws when an id is missing from source or the view is not of the requested class, so
    // every field listed here must exist in that view tree.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    activity.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener filters rapid repeated taps before forwarding the tapped view to
    // the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    activity.ivAttention = Utils.findRequiredViewAsType(source, R.id.ivAttention, "field 'ivAttention'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onClick'");
    activity.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // Plain View fields such as divider, llContent and headDivider need no cast, so
    // findRequiredView is used directly.
    activity.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    activity.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tvPositionName, "field 'tvPositionName'", TextView.class);
    activity.tvSourceCount = Utils.findRequiredViewAsType(source, R.id.tvSourceCount, "field 'tvSourceCount'", TextView.class);
    activity.tvSalaryTrend = Utils.findRequiredViewAsType(source, R.id.tvSalaryTrend, "field 'tvSalaryTrend'", TextView.class);
    activity.tvAverageSalary = Utils.findRequiredViewAsType(source, R.id.tvAverageSalary, "field 'tvAverageSalary'", TextView.class);
    activity.lvBaseSalaryInfo = Utils.findRequiredViewAsType(source, R.id.lvBaseSalaryInfo, "field 'lvBaseSalaryInfo'", CListView.class);
    activity.tvSalaryRecomandCompany = Utils.findRequiredViewAsType(source, R.id.tvSalaryRecomandCompany, "field 'tvSalaryRecomandCompany'", TextView.class);
    activity.lvSimilarPosition = Utils.findRequiredViewAsType(source, R.id.lvSimilarPosition, "field 'lvSimilarPosition'", CListView.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", KZRefreshLayout.class);
    activity.llContent = Utils.findRequiredView(source, R.id.llContent, "field 'llContent'");
    activity.ivTriangle = Utils.findRequiredViewAsType(source, R.id.ivTriangle, "field 'ivTriangle'", ImageView.class);
    activity.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tvUpdateTime, "field 'tvUpdateTime'", TextView.class);
    activity.headDivider = Utils.findRequiredView(source, R.id.head_divider, "field 'headDivider'");
  }

  @Override
  public void unbind() {
    SalaryDetailActivity activity = this.activity;
    // A cleared activity reference marks a binding that was already unbound, so calling again
    // throws instead of acting twice.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Every bound field is nulled, so the activity keeps no references to these views after
    // unbinding.
    activity.ivBack = null;
    activity.tvCancel = null;
    activity.tvTitle = null;
    activity.ivAttention = null;
    activity.ivShare = null;
    activity.divider = null;
    activity.tvPositionName = null;
    activity.tvSourceCount = null;
    activity.tvSalaryTrend = null;
    activity.tvAverageSalary = null;
    activity.lvBaseSalaryInfo = null;
    activity.tvSalaryRecomandCompany = null;
    activity.lvSimilarPosition = null;
    activity.refreshLayout = null;
    activity.llContent = null;
    activity.ivTriangle = null;
    activity.tvUpdateTime = null;
    activity.headDivider = null;

    // Listeners are detached last, because the activity fields are already null here and only
    // these retained references still reach the clickable views.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
  }
}
