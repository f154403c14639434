/*
 * Binds the company_enterprise_work_time_item layout, a LinearLayout root with an icon view and a
 * name label. inflate creates the tree and passes it to bind, which checks both children in order
 * and throws with the name of the first missing one, so a returned binding never holds a null
 * field.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyEnterpriseWorkTimeItemBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind; getRoot returns it with that type.
   */
  private final LinearLayout rootView;

  public final FastImageView ivWorkTimeIcon;

  public final TextView tvWorkTimeName;

  private CompanyEnterpriseWorkTimeItemBinding(LinearLayout rootView,
      FastImageView ivWorkTimeIcon, TextView tvWorkTimeName) {
    this.rootView = rootView;
    this.ivWorkTimeIcon = ivWorkTimeIcon;
    this.tvWorkTimeName = tvWorkTimeName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CompanyEnterpriseWorkTimeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompanyEnterpriseWorkTimeItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item itself, which bind then searches. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.company_enterprise_work_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompanyEnterpriseWorkTimeItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_work_time_icon;
      FastImageView ivWorkTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkTimeIcon == null) {
        break missingId;
      }

      id = R.id.tv_work_time_name;
      TextView tvWorkTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeName == null) {
        break missingId;
      }

      return new CompanyEnterpriseWorkTimeItemBinding((LinearLayout) rootView, ivWorkTimeIcon,
          tvWorkTimeName);
    }
    // For example, with iv_work_time_icon absent, the first check breaks out at once,
    // tv_work_time_name is never looked up, and the message names the icon ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
