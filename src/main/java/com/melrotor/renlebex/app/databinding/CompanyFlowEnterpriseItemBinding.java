/*
 * Binds the company_flow_enterprise_item layout: a ConstraintLayout root plus an ImageView
 * (iv_logo) and a TextView (tv_company_name). Either inflate overload builds the view tree and
 * hands it to bind, which resolves both children by ID and only then builds the binding. The
 * constructor is private, so every instance comes from a tree in which both children were found.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lordera.renlebex.bg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyFlowEnterpriseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvCompanyName;

  private CompanyFlowEnterpriseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyFlowEnterpriseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyFlowEnterpriseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params only; the addView below
    // does the attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.company_flow_enterprise_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyFlowEnterpriseItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
      // Lookups run in field order, so if both children are missing the error names iv_logo, not
      // tv_company_name.
      if (ivLogo == null) {
        id = R.id.iv_logo;
        break missingId;
      }

      TextView tvCompanyName = ViewBindings.findChildViewById(rootView,
          R.id.tv_company_name);
      if (tvCompanyName == null) {
        id = R.id.tv_company_name;
        break missingId;
      }

      return new CompanyFlowEnterpriseItemBinding((ConstraintLayout) rootView, ivLogo,
          tvCompanyName);
    }
    // getResourceName turns the int ID into a package:type/entry string, so a missing logo gives a
    // message ending in id/iv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
