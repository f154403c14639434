/*
 * Binds a layout holding a title, a RecyclerView and a nested load-more section, the last wrapped
 * in its own ViewCheckMoreBinding. Callers either inflate through inflate, which defers to bind,
 * or bind a view that already exists. Either way, the result holds every child or the call throws.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TextAngleView;

public final class CompanyBusinessItemManagerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, taken from the root cast, so it needs no lookup and
   * cannot be missing.
   */
  public final ConstraintLayout clCompanyManager;

  /**
   * This field exposes the nested binding rather than the raw view, so the included section's own
   * children are reached through it.
   */
  public final ViewCheckMoreBinding clManagerLoadMore;

  public final RecyclerView rvCompanyBusinessManager;

  public final TextAngleView tvManagerTitle;

  private CompanyBusinessItemManagerBinding(ConstraintLayout rootView,
      ConstraintLayout clCompanyManager, ViewCheckMoreBinding clManagerLoadMore,
      RecyclerView rvCompanyBusinessManager, TextAngleView tvManagerTitle) {
    this.rootView = rootView;
    this.clCompanyManager = clCompanyManager;
    this.clManagerLoadMore = clManagerLoadMore;
    this.rvCompanyBusinessManager = rvCompanyBusinessManager;
    this.tvManagerTitle = tvManagerTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CompanyBusinessItemManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompanyBusinessItemManagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated without attaching. attachToParent set to true needs a non-null parent,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.company_business_item_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompanyBusinessItemManagerBinding bind(View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      ConstraintLayout clCompanyManager = (ConstraintLayout) rootView;

      id = R.id.cl_manager_load_more;
      // This child is found as a plain View because its typed access comes from the nested binding
      // created next. The null check runs first, so a missing include gets this method's error
      // message.
      View clManagerLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (clManagerLoadMore == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises comes ahead of
      // a missing RecyclerView or title.
      ViewCheckMoreBinding binding_clManagerLoadMore = ViewCheckMoreBinding.bind(clManagerLoadMore);

      id = R.id.rv_company_business_manager;
      RecyclerView rvCompanyBusinessManager = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyBusinessManager == null) {
        break missingId;
      }

      id = R.id.tvManagerTitle;
      TextAngleView tvManagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerTitle == null) {
        break missingId;
      }

      return new CompanyBusinessItemManagerBinding((ConstraintLayout) rootView, clCompanyManager,
          binding_clManagerLoadMore, rvCompanyBusinessManager, tvManagerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
