/*
 * Holds direct references to the views of one layout row so callers can fill them in without
 * repeated id lookups. An instance comes from one of the inflate methods, which inflate the layout
 * and then defer to bind, or from calling bind on a view inflated elsewhere. bind checks each
 * required child in a fixed order and stops at the first one that is absent, so an instance exists
 * only when the root and all seven children were found.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.ChangeStatusView;
import com.melrotor.renlebex.view.image.FastImageView;

public final class CompanyBusinessItemInvestmentItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind takes it from the root cast rather than a child
   * lookup, so it is never null once the binding is built.
   */
  public final ConstraintLayout investmentLayout;

  public final FastImageView ivCompanyLogo;

  public final FastImageView ivUserLogo;

  public final ProgressBar pbCompanyStockScale;

  public final TextView tvCompanyName;

  public final TextView tvCompanyRunHint;

  public final ChangeStatusView tvCompanyRunStatus;

  public final TextView tvCompanyStockScaleDesc;

  /**
   * The constructor is private, so bind is the only way in, and bind passes only views it has
   * found.
   */
  private CompanyBusinessItemInvestmentItemBinding(ConstraintLayout rootView,
      ConstraintLayout investmentLayout, FastImageView ivCompanyLogo, FastImageView ivUserLogo,
      ProgressBar pbCompanyStockScale, TextView tvCompanyName, TextView tvCompanyRunHint,
      ChangeStatusView tvCompanyRunStatus, TextView tvCompanyStockScaleDesc) {
    this.rootView = rootView;
    this.investmentLayout = investmentLayout;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivUserLogo = ivUserLogo;
    this.pbCompanyStockScale = pbCompanyStockScale;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyRunHint = tvCompanyRunHint;
    this.tvCompanyRunStatus = tvCompanyRunStatus;
    this.tvCompanyStockScaleDesc = tvCompanyStockScaleDesc;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CompanyBusinessItemInvestmentItemBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until the
    // caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  public static CompanyBusinessItemInvestmentItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is always
    // false here and is done by hand below, so parent may be null only when attachToParent is
    // false, because addView on null would throw.
    View root = inflater.inflate(R.layout.company_business_item_investment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompanyBusinessItemInvestmentItemBinding bind(View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout investmentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_company_logo;
      FastImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      FastImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.pb_company_stock_scale;
      ProgressBar pbCompanyStockScale = ViewBindings.findChildViewById(rootView, id);
      if (pbCompanyStockScale == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_run_hint;
      TextView tvCompanyRunHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyRunHint == null) {
        break missingId;
      }

      id = R.id.tv_company_run_status;
      ChangeStatusView tvCompanyRunStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyRunStatus == null) {
        break missingId;
      }

      id = R.id.tv_company_stock_scale_desc;
      TextView tvCompanyStockScaleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyStockScaleDesc == null) {
        break missingId;
      }

      return new CompanyBusinessItemInvestmentItemBinding((ConstraintLayout) rootView, investmentLayout, ivCompanyLogo, ivUserLogo, pbCompanyStockScale, tvCompanyName, tvCompanyRunHint, tvCompanyRunStatus, tvCompanyStockScaleDesc);
    }
    // id still holds the last value assigned before the break. For example, if the run hint lookup
    // failed, tv_company_run_status was never tried, and the message names tv_company_run_hint in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
