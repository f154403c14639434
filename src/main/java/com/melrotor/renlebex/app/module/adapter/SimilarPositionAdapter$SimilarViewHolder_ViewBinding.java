/*
 * Fills and clears the view fields of a SimilarPositionAdapter.SimilarViewHolder for one
 * similar-position row. The constructor finds eight views by id under the source view, checking
 * the class of seven of them, and stores them in the holder. unbind later nulls all eight fields
 * and drops its own reference, so it may run only once.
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

public class SimilarPositionAdapter$SimilarViewHolder_ViewBinding implements Unbinder {
  private SimilarPositionAdapter.SimilarViewHolder target;

  public SimilarPositionAdapter$SimilarViewHolder_ViewBinding(
      SimilarPositionAdapter.SimilarViewHolder target, View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", FastImageView.class);
    target.flHeader = Utils.findRequiredViewAsType(source, R.id.flHeader, "field 'flHeader'", FrameLayout.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.tvSalaryNum = Utils.findRequiredViewAsType(source, R.id.tvSalaryNum, "field 'tvSalaryNum'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvPositionDesc = Utils.findRequiredViewAsType(source, R.id.tvPositionDesc, "field 'tvPositionDesc'", TextView.class);
    // llPosition is checked as a RelativeLayout to match the type of the holder field that
    // receives the row's click listener.
    target.llPosition = Utils.findRequiredViewAsType(source, R.id.llPosition, "field 'llPosition'", RelativeLayout.class);
    // divider needs no class check because its field is a plain View; the adapter only toggles its
    // visibility.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    SimilarPositionAdapter.SimilarViewHolder target = this.target;
    // Nulling target before the fields makes a repeated unbind throw here instead of clearing the
    // holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.flHeader = null;
    target.tvPosition = null;
    target.tvSalaryNum = null;
    target.tvCompanyName = null;
    target.tvPositionDesc = null;
    target.llPosition = null;
    target.divider = null;
  }
}
