/*
 * Binds the company_enterprise_work_experience_lauyout layout, whose KZLinearLayout root holds
 * three ConstraintLayout containers, two QRecyclerView lists, one CGridView and six TextView
 * labels. Callers go through inflate, which ends in bind, or pass an already inflated tree to
 * bind. bind resolves twelve required IDs in a fixed order and throws on the first missing one, so
 * every field of a returned binding is non-null.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZLinearLayout;
import com.melrotor.renlebex.view.refresh.QRecyclerView;
import com.melrotor.renlebex.view.scroll.CGridView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyEnterpriseWorkExperienceLauyoutBinding implements ViewBinding {
  private final KZLinearLayout rootView;

  public final ConstraintLayout llCompanyEnvironment;

  public final ConstraintLayout llCompanyWelfare;

  public final ConstraintLayout llCompanyWorkTime;

  public final QRecyclerView rcvCompanyEnvironment;

  public final QRecyclerView rcvCompanyWelfare;

  /**
   * Holds a CGridView, unlike the other two rcv-prefixed fields, which are QRecyclerView; code
   * that treats all three alike must allow for the different type.
   */
  public final CGridView rcvCompanyWorkTime;

  public final TextView tvCompanyEnvironment;

  public final TextView tvCompanyEnvironmentCount;

  public final TextView tvCompanyWelfare;

  public final TextView tvCompanyWelfareCount;

  public final TextView tvCompanyWorkTime;

  public final TextView tvItemTitle;

  /**
   * Private; bind is the only caller, and it calls this only after all twelve lookups have
   * returned non-null views.
   */
  private CompanyEnterpriseWorkExperienceLauyoutBinding(KZLinearLayout rootView,
      ConstraintLayout llCompanyEnvironment, ConstraintLayout llCompanyWelfare,
      ConstraintLayout llCompanyWorkTime, QRecyclerView rcvCompanyEnvironment,
      QRecyclerView rcvCompanyWelfare, CGridView rcvCompanyWorkTime,
      TextView tvCompanyEnvironment, TextView tvCompanyEnvironmentCount,
      TextView tvCompanyWelfare, TextView tvCompanyWelfareCount, TextView tvCompanyWorkTime,
      TextView tvItemTitle) {
    this.rootView = rootView;
    this.llCompanyEnvironment = llCompanyEnvironment;
    this.llCompanyWelfare = llCompanyWelfare;
    this.llCompanyWorkTime = llCompanyWorkTime;
    this.rcvCompanyEnvironment = rcvCompanyEnvironment;
    this.rcvCompanyWelfare = rcvCompanyWelfare;
    this.rcvCompanyWorkTime = rcvCompanyWorkTime;
    this.tvCompanyEnvironment = tvCompanyEnvironment;
    this.tvCompanyEnvironmentCount = tvCompanyEnvironmentCount;
    this.tvCompanyWelfare = tvCompanyWelfare;
    this.tvCompanyWelfareCount = tvCompanyWelfareCount;
    this.tvCompanyWorkTime = tvCompanyWorkTime;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  public KZLinearLayout getRoot() {
    return rootView;
  }

  public static CompanyEnterpriseWorkExperienceLauyoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompanyEnterpriseWorkExperienceLauyoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than parent, and bind must
    // search that root. A non-null parent still lends its layout params, and attaching is then
    // done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.company_enterprise_work_experience_lauyout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the sought ID in id before calling findChildViewById, which looks only among
   * rootView's descendants and returns null on no match. The first null breaks out of the labeled
   * block with id naming that view, and the lookups after it are skipped.
   */
  public static CompanyEnterpriseWorkExperienceLauyoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ll_company_environment;
      ConstraintLayout llCompanyEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyEnvironment == null) {
        break missingId;
      }

      id = R.id.ll_company_welfare;
      ConstraintLayout llCompanyWelfare = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyWelfare == null) {
        break missingId;
      }

      id = R.id.ll_company_work_time;
      ConstraintLayout llCompanyWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyWorkTime == null) {
        break missingId;
      }

      id = R.id.rcv_company_environment;
      QRecyclerView rcvCompanyEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (rcvCompanyEnvironment == null) {
        break missingId;
      }

      id = R.id.rcv_company_welfare;
      QRecyclerView rcvCompanyWelfare = ViewBindings.findChildViewById(rootView, id);
      if (rcvCompanyWelfare == null) {
        break missingId;
      }

      id = R.id.rcv_company_work_time;
      // If a view with this ID exists but is not a CGridView, the assignment fails with a
      // ClassCastException rather than the missing-view exception below.
      CGridView rcvCompanyWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (rcvCompanyWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_company_environment;
      TextView tvCompanyEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_company_environment_count;
      TextView tvCompanyEnvironmentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyEnvironmentCount == null) {
        break missingId;
      }

      id = R.id.tv_company_welfare;
      TextView tvCompanyWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyWelfare == null) {
        break missingId;
      }

      id = R.id.tv_company_welfare_count;
      TextView tvCompanyWelfareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyWelfareCount == null) {
        break missingId;
      }

      id = R.id.tv_company_work_time;
      TextView tvCompanyWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the cast requires the root of the layout to
      // be a KZLinearLayout.
      return new CompanyEnterpriseWorkExperienceLauyoutBinding((KZLinearLayout) rootView,
          llCompanyEnvironment, llCompanyWelfare, llCompanyWorkTime, rcvCompanyEnvironment,
          rcvCompanyWelfare, rcvCompanyWorkTime, tvCompanyEnvironment, tvCompanyEnvironmentCount,
          tvCompanyWelfare, tvCompanyWelfareCount, tvCompanyWorkTime, tvItemTitle);
    }
    // Converts the numeric ID to its package:type/entry name for the message. For example, if only
    // tv_company_welfare_count is absent, the nine lookups before it succeed, id holds
    // R.id.tv_company_welfare_count at the break, and that name appears in the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
