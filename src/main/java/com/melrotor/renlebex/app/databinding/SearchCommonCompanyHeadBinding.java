/*
 * Binds the search_common_company_head layout, a ConstraintLayout whose root also serves as
 * llParent, to one image view and three text views. inflate builds the tree and passes it to bind.
 * bind looks up the four children by id in order and throws NullPointerException naming the first
 * one not found; otherwise each looked-up field is set.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchCommonCompanyHeadBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FastImageView ivHeader;

  /**
   * The same object as rootView and getRoot(); it is cast from the root, not looked up.
   */
  public final ConstraintLayout llParent;

  public final TextView tvCompany;

  public final TextView tvCompanyDesc;

  public final TextView tvType;

  private SearchCommonCompanyHeadBinding(ConstraintLayout rootView, FastImageView ivHeader,
      ConstraintLayout llParent, TextView tvCompany, TextView tvCompanyDesc, TextView tvType) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llParent = llParent;
    this.tvCompany = tvCompany;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvType = tvType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SearchCommonCompanyHeadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchCommonCompanyHeadBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; attaching is done below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.search_common_company_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchCommonCompanyHeadBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If both tvCompanyDesc and tvType are absent, the walk stops at tvCompanyDesc, and only that
    // name appears in the message.
    missingId: {
      id = R.id.ivHeader;
      FastImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // The cast sits after the ivHeader lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before the text views are checked.
      ConstraintLayout llParent = (ConstraintLayout) rootView;

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvCompanyDesc;
      TextView tvCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDesc == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new SearchCommonCompanyHeadBinding((ConstraintLayout) rootView, ivHeader, llParent,
          tvCompany, tvCompanyDesc, tvType);
    }
    // Reached only by a break; getResourceName turns the leftover id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
