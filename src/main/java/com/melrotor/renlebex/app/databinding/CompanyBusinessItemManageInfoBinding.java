/*
 * Binds a layout whose root is a KZConstraintLayout to typed fields for its five children: four
 * TextIconAngleView entries and one plain TextView. inflate always hands its result to bind. bind
 * either returns a fully populated instance or throws, naming the first child it could not find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TextIconAngleView;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

public final class CompanyBusinessItemManageInfoBinding implements ViewBinding {
  /**
   * No public field exposes the root, so getRoot is the only way to reach it.
   */
  private final KZConstraintLayout rootView;

  public final TextIconAngleView tvAdministrativeLicense;

  public final TextIconAngleView tvCheckInfo;

  public final TextIconAngleView tvCompanyInvoice;

  public final TextView tvCompanyProfileTitle;

  public final TextIconAngleView tvDoubleRandomCheck;

  private CompanyBusinessItemManageInfoBinding(KZConstraintLayout rootView,
      TextIconAngleView tvAdministrativeLicense, TextIconAngleView tvCheckInfo,
      TextIconAngleView tvCompanyInvoice, TextView tvCompanyProfileTitle,
      TextIconAngleView tvDoubleRandomCheck) {
    this.rootView = rootView;
    this.tvAdministrativeLicense = tvAdministrativeLicense;
    this.tvCheckInfo = tvCheckInfo;
    this.tvCompanyInvoice = tvCompanyInvoice;
    this.tvCompanyProfileTitle = tvCompanyProfileTitle;
    this.tvDoubleRandomCheck = tvDoubleRandomCheck;
  }

  @Override
  public KZConstraintLayout getRoot() {
    return rootView;
  }

  public static CompanyBusinessItemManageInfoBinding inflate(LayoutInflater inflater) {
    // This is a shortcut with no parent and no attach, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  public static CompanyBusinessItemManageInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added with addView
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.company_business_item_manage_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompanyBusinessItemManageInfoBinding bind(View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The lookups run in this order, and that order decides which id is reported when several
      // children are absent at once.
      id = R.id.tv_administrative_license;
      TextIconAngleView tvAdministrativeLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvAdministrativeLicense == null) {
        break missingId;
      }

      id = R.id.tv_check_info;
      TextIconAngleView tvCheckInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInfo == null) {
        break missingId;
      }

      id = R.id.tv_company_invoice;
      TextIconAngleView tvCompanyInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInvoice == null) {
        break missingId;
      }

      id = R.id.tv_company_profile_title;
      TextView tvCompanyProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyProfileTitle == null) {
        break missingId;
      }

      id = R.id.tv_double_random_check;
      TextIconAngleView tvDoubleRandomCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleRandomCheck == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A missing child is therefore
      // reported first, and a root of the wrong type surfaces as ClassCastException only when all
      // five children exist.
      return new CompanyBusinessItemManageInfoBinding((KZConstraintLayout) rootView, tvAdministrativeLicense, tvCheckInfo, tvCompanyInvoice, tvCompanyProfileTitle, tvDoubleRandomCheck);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
