/*
 * Binds the company_fragment_comment layout, which consists of a single QRecyclerView. bind casts
 * the inflated root and stores it twice, as the root and as rvCompany, so both getters reach the
 * same list.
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

public final class CompanyFragmentCommentBinding implements ViewBinding {
  @NonNull
  private final QRecyclerView rootView;

  @NonNull
  public final QRecyclerView rvCompany;

  private CompanyFragmentCommentBinding(@NonNull QRecyclerView rootView,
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
  public static CompanyFragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyFragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point; adding to it happens in the next step
    // and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.company_fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyFragmentCommentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is the list itself; a layout whose top view is not a
    // QRecyclerView fails here with ClassCastException.
    QRecyclerView rvCompany = (QRecyclerView) rootView;

    return new CompanyFragmentCommentBinding((QRecyclerView) rootView, rvCompany);
  }
}
