/*
 * Gives typed access to the views of the item_home_rcmd_card_company layout, so callers need no id
 * lookups of their own. inflate builds the view tree and passes its root to bind, and bind can
 * also be called on a tree that already exists. bind finds each required child by id and wraps
 * each of the three included rows in a LayoutRecommendCompanyItemBinding. If any id is not found,
 * it throws a NullPointerException that names the first missing one. An instance only holds view
 * references.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZRelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeRcmdCardCompanyBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts whatever view it receives to
   * KZRelativeLayout, so a root of another type fails with a ClassCastException instead of the
   * missing-view error.
   */
  private final KZRelativeLayout rootView;

  public final ConstraintLayout clCompany;

  /**
   * Each included row is held as its own nested binding, not as a raw View, so the row's inner
   * views are reached through that object.
   */
  public final LayoutRecommendCompanyItemBinding icFirstCompany;

  public final LayoutRecommendCompanyItemBinding icSecondCompany;

  public final LayoutRecommendCompanyItemBinding icThirdCompany;

  public final ImageView ivFeedBackHome;

  public final TextView tvCompanyTitle;

  private ItemHomeRcmdCardCompanyBinding(KZRelativeLayout rootView,
      ConstraintLayout clCompany, LayoutRecommendCompanyItemBinding icFirstCompany,
      LayoutRecommendCompanyItemBinding icSecondCompany,
      LayoutRecommendCompanyItemBinding icThirdCompany,
      ImageView ivFeedBackHome, TextView tvCompanyTitle) {
    this.rootView = rootView;
    this.clCompany = clCompany;
    this.icFirstCompany = icFirstCompany;
    this.icSecondCompany = icSecondCompany;
    this.icThirdCompany = icThirdCompany;
    this.ivFeedBackHome = ivFeedBackHome;
    this.tvCompanyTitle = tvCompanyTitle;
  }

  @Override
  public KZRelativeLayout getRoot() {
    return rootView;
  }

  public static ItemHomeRcmdCardCompanyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeRcmdCardCompanyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true the inflater would
    // return the parent rather than the layout's root. The parent still supplies layout params,
    // and the attach is done by hand below. attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.item_home_rcmd_card_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeRcmdCardCompanyBinding bind(View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.cl_company;
      ConstraintLayout clCompany = ViewBindings.findChildViewById(rootView, id);
      if (clCompany == null) {
        break missingId;
      }

      id = R.id.ic_first_company;
      View icFirstCompany = ViewBindings.findChildViewById(rootView, id);
      if (icFirstCompany == null) {
        break missingId;
      }
      LayoutRecommendCompanyItemBinding binding_icFirstCompany = LayoutRecommendCompanyItemBinding.bind(icFirstCompany);

      id = R.id.ic_second_company;
      View icSecondCompany = ViewBindings.findChildViewById(rootView, id);
      if (icSecondCompany == null) {
        break missingId;
      }
      LayoutRecommendCompanyItemBinding binding_icSecondCompany = LayoutRecommendCompanyItemBinding.bind(icSecondCompany);

      id = R.id.ic_third_company;
      View icThirdCompany = ViewBindings.findChildViewById(rootView, id);
      if (icThirdCompany == null) {
        break missingId;
      }
      LayoutRecommendCompanyItemBinding binding_icThirdCompany = LayoutRecommendCompanyItemBinding.bind(icThirdCompany);

      id = R.id.iv_feed_back_home;
      ImageView ivFeedBackHome = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedBackHome == null) {
        break missingId;
      }

      id = R.id.tv_company_title;
      TextView tvCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTitle == null) {
        break missingId;
      }

      return new ItemHomeRcmdCardCompanyBinding((KZRelativeLayout) rootView, clCompany,
          binding_icFirstCompany, binding_icSecondCompany, binding_icThirdCompany, ivFeedBackHome,
          tvCompanyTitle);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // every view except tv_company_title is present, the message ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
