/*
 * Resolves each view of a remark recommendation row into the fields of
 * RemarkRecommendAdapter.ViewHolder and releases them again in unbind. All lookups run in the
 * constructor, so a missing id or a view of the wrong type fails when the holder is created.
 * unbind may be called only once after that.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public class RemarkRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RemarkRecommendAdapter.ViewHolder target;

  public RemarkRecommendAdapter$ViewHolder_ViewBinding(RemarkRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView does no type check, which fits llParent being declared as a plain View; it
    // still throws if the id is absent.
    target.llParent = Utils.findRequiredView(source, R.id.llParent, "field 'llParent'");
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", FastImageView.class);
    target.flHeader = Utils.findRequiredViewAsType(source, R.id.flHeader, "field 'flHeader'", FrameLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvCompanyDesc = Utils.findRequiredViewAsType(source, R.id.tvCompanyDesc, "field 'tvCompanyDesc'", TextView.class);
    target.tvRemarkNum = Utils.findRequiredViewAsType(source, R.id.tvRemarkNum, "field 'tvRemarkNum'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RemarkRecommendAdapter.ViewHolder target = this.target;
    // A repeat unbind finds target already null and throws rather than passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared, so the holder stops referring to the row's
    // views.
    target.llParent = null;
    target.ivHeader = null;
    target.flHeader = null;
    target.tvCompany = null;
    target.tvScore = null;
    target.tvCompanyDesc = null;
    target.tvRemarkNum = null;
    target.llTitle = null;
  }
}
