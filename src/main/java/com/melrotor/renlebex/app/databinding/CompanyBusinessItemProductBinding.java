/*
 * Binds a section layout with a title, a RecyclerView and a bottom View to typed fields, and also
 * exposes the root as clCompanyBusinessProduct. The inflate methods produce the view and call
 * bind. bind walks the three children in order and throws, naming the first one that is absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class CompanyBusinessItemProductBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clCompanyBusinessProduct;

  public final RecyclerView rvCompanyBusinessProduct;

  public final TextView tvCompanyProductTitle;

  /**
   * This field is kept as a plain View, so only View methods are available through it without a
   * cast.
   */
  public final View vBottom;

  private CompanyBusinessItemProductBinding(ConstraintLayout rootView,
      ConstraintLayout clCompanyBusinessProduct, RecyclerView rvCompanyBusinessProduct,
      TextView tvCompanyProductTitle, View vBottom) {
    this.rootView = rootView;
    this.clCompanyBusinessProduct = clCompanyBusinessProduct;
    this.rvCompanyBusinessProduct = rvCompanyBusinessProduct;
    this.tvCompanyProductTitle = tvCompanyProductTitle;
    this.vBottom = vBottom;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CompanyBusinessItemProductBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root stays detached, and its layout_ attributes are not turned
    // into params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  public static CompanyBusinessItemProductBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false because inflating with it set to true would return parent instead
    // of the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.company_business_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompanyBusinessItemProductBinding bind(View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      ConstraintLayout clCompanyBusinessProduct = (ConstraintLayout) rootView;

      id = R.id.rv_company_business_product;
      RecyclerView rvCompanyBusinessProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyBusinessProduct == null) {
        break missingId;
      }

      id = R.id.tv_company_product_title;
      TextView tvCompanyProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyProductTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      // Even a plain View is required: if v_bottom is absent, bind throws just as it does for any
      // other child.
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      return new CompanyBusinessItemProductBinding((ConstraintLayout) rootView,
          clCompanyBusinessProduct, rvCompanyBusinessProduct, tvCompanyProductTitle, vBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
