/*
 * Connects the header views of InterviewExperienceFragment.ViewHolder to a source view and clears
 * them again. The constructor looks up each id in source and stores the match in the holder's
 * field. unbind nulls those fields, and it may run only once per binding.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class InterviewExperienceFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound until unbind. It is nulled there, so a second unbind call is
   * caught.
   */
  private InterviewExperienceFragment.ViewHolder target;

  /**
   * The description strings appear in the exception ButterKnife throws when a required id is
   * missing from source or its view has the wrong type.
   */
  public InterviewExperienceFragment$ViewHolder_ViewBinding(InterviewExperienceFragment.ViewHolder target,
      View source) {
    this.target = target;

    target.commnetDivider = Utils.findRequiredView(source, R.id.commnetDivider, "field 'commnetDivider'");
    target.tvCommnetSourceCount = Utils.findRequiredViewAsType(source, R.id.tvCommnetSourceCount, "field 'tvCommnetSourceCount'", TextView.class);
    target.tvCommentScore = Utils.findRequiredViewAsType(source, R.id.tvCommentScore, "field 'tvCommentScore'", TextView.class);
    target.progressBar5 = Utils.findRequiredViewAsType(source, R.id.progressBar5, "field 'progressBar5'", ProgressBar.class);
    target.progressBar4 = Utils.findRequiredViewAsType(source, R.id.progressBar4, "field 'progressBar4'", ProgressBar.class);
    target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progressBar3, "field 'progressBar3'", ProgressBar.class);
    target.divider = Utils.findRequiredView(source, com.huawei.android.hms.base.R.id.divider, "field 'divider'");
    target.tvRecomandCompany = Utils.findRequiredViewAsType(source, R.id.tvRecomandCompany, "field 'tvRecomandCompany'", TextView.class);
  }

  @Override
  public void unbind() {
    InterviewExperienceFragment.ViewHolder target = this.target;
    // Clearing target before the fields makes any later unbind call throw instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commnetDivider = null;
    target.tvCommnetSourceCount = null;
    target.tvCommentScore = null;
    target.progressBar5 = null;
    target.progressBar4 = null;
    target.progressBar3 = null;
    target.divider = null;
    target.tvRecomandCompany = null;
  }
}
