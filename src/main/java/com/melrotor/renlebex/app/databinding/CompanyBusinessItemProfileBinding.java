/*
 * Binds a card layout rooted in a KZConstraintLayout to fifteen typed children: one TextView and
 * fourteen TextIconAngleView entries. inflate creates the view tree and always calls bind, and
 * bind can also be used alone on a view inflated elsewhere. bind tries the children one by one in
 * a fixed order, stops at the first absent id and turns it into an exception message; the private
 * constructor runs only when all fifteen are found. No public field refers to the root view, so
 * getRoot is the way to add the card to a container.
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

public final class CompanyBusinessItemProfileBinding implements ViewBinding {
  /**
   * The root is kept privately and typed as KZConstraintLayout, so getRoot returns that type
   * without a cast at call sites.
   */
  private final KZConstraintLayout rootView;

  public final TextIconAngleView tvCompanyAddress;

  public final TextIconAngleView tvCompanyBeneficiary;

  public final TextIconAngleView tvCompanyBusinessBasic;

  public final TextIconAngleView tvCompanyChangeRecords;

  public final TextIconAngleView tvCompanyEmail;

  public final TextIconAngleView tvCompanyHolder;

  public final TextIconAngleView tvCompanyHoldingCompany;

  public final TextIconAngleView tvCompanyInvestment;

  public final TextIconAngleView tvCompanyManager;

  public final TextIconAngleView tvCompanyNews;

  public final TextIconAngleView tvCompanyPhone;

  /**
   * This is the one child typed as a plain TextView. If the layout changes this view to a class
   * that is not a TextView, the assignment in bind fails with ClassCastException.
   */
  public final TextView tvCompanyProfileTitle;

  public final TextIconAngleView tvCompanyTeams;

  public final TextIconAngleView tvCompanyWebsite;

  public final TextIconAngleView tvInvoiceHeader;

  /**
   * Because all but one of these arguments share a type, swapping two of them would still compile
   * but would assign the wrong views to the fields.
   */
  private CompanyBusinessItemProfileBinding(KZConstraintLayout rootView,
      TextIconAngleView tvCompanyAddress, TextIconAngleView tvCompanyBeneficiary,
      TextIconAngleView tvCompanyBusinessBasic, TextIconAngleView tvCompanyChangeRecords,
      TextIconAngleView tvCompanyEmail, TextIconAngleView tvCompanyHolder,
      TextIconAngleView tvCompanyHoldingCompany, TextIconAngleView tvCompanyInvestment,
      TextIconAngleView tvCompanyManager, TextIconAngleView tvCompanyNews,
      TextIconAngleView tvCompanyPhone, TextView tvCompanyProfileTitle,
      TextIconAngleView tvCompanyTeams, TextIconAngleView tvCompanyWebsite,
      TextIconAngleView tvInvoiceHeader) {
    this.rootView = rootView;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyBeneficiary = tvCompanyBeneficiary;
    this.tvCompanyBusinessBasic = tvCompanyBusinessBasic;
    this.tvCompanyChangeRecords = tvCompanyChangeRecords;
    this.tvCompanyEmail = tvCompanyEmail;
    this.tvCompanyHolder = tvCompanyHolder;
    this.tvCompanyHoldingCompany = tvCompanyHoldingCompany;
    this.tvCompanyInvestment = tvCompanyInvestment;
    this.tvCompanyManager = tvCompanyManager;
    this.tvCompanyNews = tvCompanyNews;
    this.tvCompanyPhone = tvCompanyPhone;
    this.tvCompanyProfileTitle = tvCompanyProfileTitle;
    this.tvCompanyTeams = tvCompanyTeams;
    this.tvCompanyWebsite = tvCompanyWebsite;
    this.tvInvoiceHeader = tvInvoiceHeader;
  }

  @Override
  public KZConstraintLayout getRoot() {
    return rootView;
  }

  public static CompanyBusinessItemProfileBinding inflate(LayoutInflater inflater) {
    // This is equivalent to inflate(inflater, null, false): the root stays detached and the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  public static CompanyBusinessItemProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes be resolved against it even though the
    // root is not attached yet; attaching here would make inflate return parent instead of the
    // card.
    View root = inflater.inflate(R.layout.company_business_item_profile, parent, false);
    // addView is reached only when attachToParent is true, so parent may be null otherwise.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompanyBusinessItemProfileBinding bind(View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Nothing is taken from the root before the lookups start; the first check is already a
      // child.
      id = R.id.tv_company_address;
      TextIconAngleView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_beneficiary;
      TextIconAngleView tvCompanyBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyBeneficiary == null) {
        break missingId;
      }

      id = R.id.tv_company_business_basic;
      TextIconAngleView tvCompanyBusinessBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyBusinessBasic == null) {
        break missingId;
      }

      id = R.id.tv_company_change_records;
      TextIconAngleView tvCompanyChangeRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyChangeRecords == null) {
        break missingId;
      }

      id = R.id.tv_company_email;
      TextIconAngleView tvCompanyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyEmail == null) {
        break missingId;
      }

      id = R.id.tv_company_holder;
      TextIconAngleView tvCompanyHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyHolder == null) {
        break missingId;
      }

      id = R.id.tv_company_holding_company;
      TextIconAngleView tvCompanyHoldingCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyHoldingCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_investment;
      TextIconAngleView tvCompanyInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInvestment == null) {
        break missingId;
      }

      id = R.id.tv_company_manager;
      TextIconAngleView tvCompanyManager = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyManager == null) {
        break missingId;
      }

      id = R.id.tv_company_news;
      TextIconAngleView tvCompanyNews = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNews == null) {
        break missingId;
      }

      id = R.id.tv_company_phone;
      TextIconAngleView tvCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyPhone == null) {
        break missingId;
      }

      id = R.id.tv_company_profile_title;
      TextView tvCompanyProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyProfileTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_teams;
      TextIconAngleView tvCompanyTeams = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTeams == null) {
        break missingId;
      }

      id = R.id.tv_company_website;
      TextIconAngleView tvCompanyWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyWebsite == null) {
        break missingId;
      }

      // This child is checked last, so it is reported only when all fourteen earlier children were
      // found.
      id = R.id.tv_invoice_header;
      TextIconAngleView tvInvoiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHeader == null) {
        break missingId;
      }

      // The KZConstraintLayout cast happens only here, so a root of another type passes every
      // lookup and then throws ClassCastException instead of the missing-view error.
      return new CompanyBusinessItemProfileBinding((KZConstraintLayout) rootView, tvCompanyAddress,
          tvCompanyBeneficiary, tvCompanyBusinessBasic, tvCompanyChangeRecords, tvCompanyEmail,
          tvCompanyHolder, tvCompanyHoldingCompany, tvCompanyInvestment, tvCompanyManager,
          tvCompanyNews, tvCompanyPhone, tvCompanyProfileTitle, tvCompanyTeams, tvCompanyWebsite,
          tvInvoiceHeader);
    }
    // For example, if tv_company_phone were absent, id holds its value and the three later lookups
    // never run. The message then ends with the full resource name of tv_company_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
