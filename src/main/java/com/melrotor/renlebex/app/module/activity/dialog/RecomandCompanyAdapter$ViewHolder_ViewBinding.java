/*
 * Fills a RecomandCompanyAdapter.ViewHolder's logo, selection mark and company name fields from
 * one item view, and nulls them on unbind. The ViewHolder constructor triggers this through
 * ButterKnife.bind once for each inflated cell, so a recycled cell reuses its already bound
 * holder.
 */
package com.melrotor.renlebex.app.module.activity.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitera.view.library.image.FastImageView;
import com.melrotor.renlebex.app.R;

public class RecomandCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecomandCompanyAdapter.ViewHolder target;

  @UiThread
  public RecomandCompanyAdapter$ViewHolder_ViewBinding(RecomandCompanyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the item layout lacks the id.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", FastImageView.class);
    target.selectLabel = Utils.findRequiredViewAsType(source, R.id.selectLabel, "field 'selectLabel'", ImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecomandCompanyAdapter.ViewHolder target = this.target;
    // unbind works once per binding, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.selectLabel = null;
    target.tvCompany = null;
  }
}
