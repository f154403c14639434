/*
 * Gives typed access to the company_business_item_beneficiary_item layout, a ConstraintLayout with
 * two text views. inflate builds the tree, and bind checks both children by id, in order, before
 * constructing the binding.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyBusinessItemBeneficiaryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHoldCompanyPath;

  @NonNull
  public final TextView tvHoldCompanyPathName;

  /**
   * Private, so each instance comes from bind with both text views already found.
   */
  private CompanyBusinessItemBeneficiaryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHoldCompanyPath, @NonNull TextView tvHoldCompanyPathName) {
    this.rootView = rootView;
    this.tvHoldCompanyPath = tvHoldCompanyPath;
    this.tvHoldCompanyPathName = tvHoldCompanyPathName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyBusinessItemBeneficiaryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyBusinessItemBeneficiaryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the inflated root comes back for bind; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.company_business_item_beneficiary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyBusinessItemBeneficiaryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_hold_company_path is checked first, so if both views are missing the message names it
      // rather than tv_hold_company_path_name.
      id = R.id.tv_hold_company_path;
      TextView tvHoldCompanyPath = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldCompanyPath == null) {
        break missingId;
      }

      id = R.id.tv_hold_company_path_name;
      TextView tvHoldCompanyPathName = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldCompanyPathName == null) {
        break missingId;
      }

      return new CompanyBusinessItemBeneficiaryItemBinding((ConstraintLayout) rootView,
          tvHoldCompanyPath, tvHoldCompanyPathName);
    }
    // id here is the id whose lookup returned null; getResourceName expands it to a
    // package:type/entry name for the message, and the root cast in the return above is never
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
