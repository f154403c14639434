/*
 * Looks up each widget of a recruit recommendation row by its resource id and stores it in the
 * matching field of a RecruitRecommendAdapter.ViewHolder, then clears those fields again on
 * request. The constructor does every lookup at once, so a layout that lacks one of the listed
 * ids, or holds a view of another type, fails right there rather than later when the row is bound.
 * unbind must come after construction and may run only once; a second call throws.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public class RecruitRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, which is how a repeat call is
   * detected.
   */
  private RecruitRecommendAdapter.ViewHolder target;

  public RecruitRecommendAdapter$ViewHolder_ViewBinding(RecruitRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", FastImageView.class);
    target.flHeader = Utils.findRequiredViewAsType(source, R.id.flHeader, "field 'flHeader'", FrameLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.tvScale = Utils.findRequiredViewAsType(source, R.id.tvScale, "field 'tvScale'", TextView.class);
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.llDesc, "field 'llDesc'", LinearLayout.class);
    target.tvRecruitMore = Utils.findRequiredViewAsType(source, R.id.tvRecruitMore, "field 'tvRecruitMore'", TextView.class);
    target.tvRecruitNum = Utils.findRequiredViewAsType(source, R.id.tvRecruitNum, "field 'tvRecruitNum'", TextView.class);
    target.llRecommendPosition = Utils.findRequiredViewAsType(source, R.id.llRecommendPosition, "field 'llRecommendPosition'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecruitRecommendAdapter.ViewHolder target = this.target;
    // On a second unbind, target is already null, so the call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields makes any later unbind hit the guard
    // above.
    this.target = null;

    // Nulling each view field means the holder no longer keeps the row's views reachable.
    target.ivHeader = null;
    target.flHeader = null;
    target.tvCompany = null;
    target.tvScore = null;
    target.tvCity = null;
    target.tvPosition = null;
    target.tvScale = null;
    target.llDesc = null;
    target.tvRecruitMore = null;
    target.tvRecruitNum = null;
    target.llRecommendPosition = null;
  }
}
