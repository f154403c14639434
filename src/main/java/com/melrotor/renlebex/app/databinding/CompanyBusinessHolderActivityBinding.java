/*
 * Gives typed access to the company_business_holder_activity layout: a ConstraintLayout root with
 * a KZRecyclerViewWrapper and a TitleView. inflate builds the tree, and bind looks up both
 * children in order, constructing the binding only when both are present.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyBusinessHolderActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KZRecyclerViewWrapper rvHolderWrapper;

  @NonNull
  public final TitleView titleViewHolder;

  private CompanyBusinessHolderActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull KZRecyclerViewWrapper rvHolderWrapper, @NonNull TitleView titleViewHolder) {
    this.rootView = rootView;
    this.rvHolderWrapper = rvHolderWrapper;
    this.titleViewHolder = titleViewHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyBusinessHolderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyBusinessHolderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the inflated root is what reaches bind; attaching is done by
    // hand, and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.company_business_holder_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyBusinessHolderActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_holder_wrapper is looked up first, so when both children are missing the error names
      // it, not title_view_holder.
      id = R.id.rv_holder_wrapper;
      KZRecyclerViewWrapper rvHolderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rvHolderWrapper == null) {
        break missingId;
      }

      id = R.id.title_view_holder;
      TitleView titleViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (titleViewHolder == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after both lookups, so a root of another type gets
      // past the null checks and throws ClassCastException here.
      return new CompanyBusinessHolderActivityBinding((ConstraintLayout) rootView,
          rvHolderWrapper, titleViewHolder);
    }
    // getResourceName turns the failing id into a package:type/entry string that ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
