/*
 * Binds the company_home_enterprise_welfare_item layout: a KZLinearLayout root holding a
 * FastImageView (iv_welfare_icon) and a TextView (tv_welfare_name). Inflation in either overload
 * ends in bind, which finds both children by ID and throws a NullPointerException naming the first
 * one missing. A binding is returned only when both fields can be filled.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.view.image.FastImageView;
import com.melrotor.renlebex.view.layout.round.KZLinearLayout;
import com.lordera.renlebex.bg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyHomeEnterpriseWelfareItemBinding implements ViewBinding {
  @NonNull
  private final KZLinearLayout rootView;

  @NonNull
  public final FastImageView ivWelfareIcon;

  @NonNull
  public final TextView tvWelfareName;

  private CompanyHomeEnterpriseWelfareItemBinding(@NonNull KZLinearLayout rootView,
      @NonNull FastImageView ivWelfareIcon, @NonNull TextView tvWelfareName) {
    this.rootView = rootView;
    this.ivWelfareIcon = ivWelfareIcon;
    this.tvWelfareName = tvWelfareName;
  }

  @Override
  @NonNull
  public KZLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyHomeEnterpriseWelfareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so its layout width and
    // height attributes are ignored until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyHomeEnterpriseWelfareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the addView below does it, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.company_home_enterprise_welfare_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyHomeEnterpriseWelfareItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      FastImageView ivWelfareIcon = ViewBindings.findChildViewById(rootView,
          R.id.iv_welfare_icon);
      if (ivWelfareIcon == null) {
        id = R.id.iv_welfare_icon;
        break missingId;
      }

      TextView tvWelfareName = ViewBindings.findChildViewById(rootView,
          R.id.tv_welfare_name);
      if (tvWelfareName == null) {
        id = R.id.tv_welfare_name;
        break missingId;
      }

      // Only reached when both lookups succeed; the cast requires the layout root to be a
      // KZLinearLayout, or it throws ClassCastException.
      return new CompanyHomeEnterpriseWelfareItemBinding((KZLinearLayout) rootView, ivWelfareIcon,
          tvWelfareName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
