/*
 * Binds the company_enterprise_service_project_item layout. inflate creates the tree and passes it
 * to bind, which checks that its two required child views exist and wraps them together with the
 * LinearLayout root. A missing child stops bind with an exception naming the absent ID, so the
 * fields of a returned binding are never null.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.tag.KZTagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyEnterpriseServiceProjectItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final KZTagView tagSoftTools;

  public final TextView tvItemName;

  private CompanyEnterpriseServiceProjectItemBinding(LinearLayout rootView, KZTagView tagSoftTools,
      TextView tvItemName) {
    this.rootView = rootView;
    this.tagSoftTools = tagSoftTools;
    this.tvItemName = tvItemName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CompanyEnterpriseServiceProjectItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompanyEnterpriseServiceProjectItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the new item, not the parent, is the returned view that bind
    // searches. If attachToParent is true while parent is null, the call fails in addView.
    View root = inflater.inflate(R.layout.company_enterprise_service_project_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompanyEnterpriseServiceProjectItemBinding bind(View rootView) {
    int id;
    // Worked case: if tag_soft_tools is present but tv_item_name is not, id holds
    // R.id.tv_item_name when the block is left, and the thrown message names that entry.
    missingId: {
      id = R.id.tag_soft_tools;
      KZTagView tagSoftTools = ViewBindings.findChildViewById(rootView, id);
      if (tagSoftTools == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new CompanyEnterpriseServiceProjectItemBinding((LinearLayout) rootView, tagSoftTools,
          tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
