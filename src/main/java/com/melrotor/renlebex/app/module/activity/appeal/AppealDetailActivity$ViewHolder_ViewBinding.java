/*
 * Binds the header views of AppealDetailActivity's ViewHolder from an inflated header view and
 * clears them again. The constructor looks up each view by id and stores it in the holder's
 * fields, using ButterKnife's required-view helpers, which fail with an exception naming the field
 * when a view is absent or of the wrong type. unbind works once: it nulls every field it set, and
 * a second call throws.
 */
package com.melrotor.renlebex.app.module.activity.appeal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.UserInfoView;

public class AppealDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null here marks the bindings as already
   * cleared.
   */
  private AppealDetailActivity.ViewHolder target;

  public AppealDetailActivity$ViewHolder_ViewBinding(AppealDetailActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.userInfoView = Utils.findRequiredViewAsType(source, R.id.userInfoView, "field 'userInfoView'", UserInfoView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvAppealDetail = Utils.findRequiredViewAsType(source, R.id.tvAppealDetail, "field 'tvAppealDetail'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    target.ivIsSolved = Utils.findRequiredViewAsType(source, R.id.ivIsSolved, "field 'ivIsSolved'", ImageView.class);
    target.btnDealWithAppeal = Utils.findRequiredViewAsType(source, R.id.btnDealWithAppeal, "field 'btnDealWithAppeal'", TextView.class);
    target.llDealButtonContent = Utils.findRequiredViewAsType(source, R.id.llDealButtonContent, "field 'llDealButtonContent'", LinearLayout.class);
    // The hint is declared as a plain View in the holder, so it is found without a type cast.
    target.tvClaimSuccessHint = Utils.findRequiredView(source, R.id.tvClaimSuccessHint, "field 'tvClaimSuccessHint'");
  }

  @Override
  public void unbind() {
    AppealDetailActivity.ViewHolder target = this.target;
    // Reading the field into a local before nulling it lets the holder's fields still be cleared
    // below, while a repeated unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userInfoView = null;
    target.tvTime = null;
    target.tvAppealDetail = null;
    target.tvLabel = null;
    target.ivIsSolved = null;
    target.btnDealWithAppeal = null;
    target.llDealButtonContent = null;
    target.tvClaimSuccessHint = null;
  }
}
