/*
 * Binds the company_fragment_recruit layout, whose only view is a QRecyclerView root. The binding
 * keeps that one object in two fields, rootView and rvCompany, and bind fills both with a single
 * cast.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.view.refresh.QRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class CompanyFragmentRecruitBinding implements ViewBinding {
  @NonNull
  private final QRecyclerView rootView;

  @NonNull
  public final QRecyclerView rvCompany;

  private CompanyFragmentRecruitBinding(@NonNull QRecyclerView rootView,
      @NonNull QRecyclerView rvCompany) {
    this.rootView = rootView;
    this.rvCompany = rvCompany;
  }

  @Override
  @NonNull
  public QRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyFragmentRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyFragmentRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built unattached so layout params still come from parent; the addView below
    // attaches it on request and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.company_fragment_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyFragmentRecruitBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view serves as root and as rvCompany, so changing one changes the other; a root of
    // another type throws ClassCastException on this cast.
    QRecyclerView rvCompany = (QRecyclerView) rootView;

    return new CompanyFragmentRecruitBinding((QRecyclerView) rootView, rvCompany);
  }
}
