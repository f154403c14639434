/*
 * Binds the company_enterprise_welfare_item layout, whose KZLinearLayout root holds an icon view
 * and a name label. inflate builds the tree and hands it to bind. bind checks both children in
 * order, icon first, and throws with the name of the first one missing, so a returned binding
 * holds no null field.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;
import com.melrotor.renlebex.view.layout.round.KZLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyEnterpriseWelfareItemBinding implements ViewBinding {
  /**
   * Typed KZLinearLayout because bind casts the view it is given to that class; any other root
   * type fails there with a ClassCastException.
   */
  private final KZLinearLayout rootView;

  public final FastImageView ivWelfareIcon;

  public final TextView tvWelfareName;

  private CompanyEnterpriseWelfareItemBinding(KZLinearLayout rootView,
      FastImageView ivWelfareIcon, TextView tvWelfareName) {
    this.rootView = rootView;
    this.ivWelfareIcon = ivWelfareIcon;
    this.tvWelfareName = tvWelfareName;
  }

  @Override
  public KZLinearLayout getRoot() {
    return rootView;
  }

  public static CompanyEnterpriseWelfareItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompanyEnterpriseWelfareItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated item, not the parent. parent may
    // be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.company_enterprise_welfare_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompanyEnterpriseWelfareItemBinding bind(View rootView) {
    int id;
    missingId: {
      // The ID is stored before the lookup, so a missing icon leaves id pointing at
      // iv_welfare_icon, and the label lookup is never reached.
      id = R.id.iv_welfare_icon;
      FastImageView ivWelfareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfareIcon == null) {
        break missingId;
      }

      id = R.id.tv_welfare_name;
      TextView tvWelfareName = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareName == null) {
        break missingId;
      }

      return new CompanyEnterpriseWelfareItemBinding((KZLinearLayout) rootView, ivWelfareIcon,
          tvWelfareName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
