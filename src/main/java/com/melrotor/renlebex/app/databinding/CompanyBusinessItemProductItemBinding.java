/*
 * Binds a list-item layout with a logo image and two texts, where clItem is the root itself.
 * Instances come only from bind, called directly or through inflate, and either carry every child
 * or are never created.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public final class CompanyBusinessItemProductItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This is the same view as rootView, found by casting rather than by id.
   */
  public final ConstraintLayout clItem;

  public final FastImageView ivCompanyLogo;

  public final TextView tvCompanyDesc;

  public final TextView tvCompanyName;

  private CompanyBusinessItemProductItemBinding(ConstraintLayout rootView,
      ConstraintLayout clItem, FastImageView ivCompanyLogo, TextView tvCompanyDesc,
      TextView tvCompanyName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivCompanyLogo = ivCompanyLogo;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CompanyBusinessItemProductItemBinding inflate(LayoutInflater inflater) {
    // This is equivalent to inflate(inflater, null, false), so the caller must add the returned
    // root to a container.
    return inflate(inflater, null, false);
  }

  public static CompanyBusinessItemProductItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the item's root rather than parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.company_business_item_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompanyBusinessItemProductItemBinding bind(View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.iv_company_logo;
      // The lookup is limited to views under this root, so the same id name used in another layout
      // does not clash with it.
      FastImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.tv_company_desc;
      TextView tvCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDesc == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      return new CompanyBusinessItemProductItemBinding((ConstraintLayout) rootView, clItem,
          ivCompanyLogo, tvCompanyDesc, tvCompanyName);
    }
    // At this point id is the one whose lookup returned null. For instance, if the logo was found
    // but the description was not, it is tv_company_desc, and the root's Resources turn it into
    // its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
