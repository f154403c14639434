/*
 * Binds the search_company_fragment layout, whose root is a DropDownMenu, and one
 * KZRefreshRecyclerView found under it by id. inflate builds the tree and calls bind, and both
 * dropMenu and getRoot return that root itself.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView;
import com.melrotor.renlebex.view.filter.DropDownMenu;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchCompanyFragmentBinding implements ViewBinding {
  private final DropDownMenu rootView;

  public final DropDownMenu dropMenu;

  public final KZRefreshRecyclerView mFilterContentView;

  private SearchCompanyFragmentBinding(DropDownMenu rootView, DropDownMenu dropMenu,
      KZRefreshRecyclerView mFilterContentView) {
    this.rootView = rootView;
    this.dropMenu = dropMenu;
    this.mFilterContentView = mFilterContentView;
  }

  @Override
  public DropDownMenu getRoot() {
    return rootView;
  }

  public static SearchCompanyFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchCompanyFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_company_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchCompanyFragmentBinding bind(View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before the missing-view check is reached.
    DropDownMenu dropMenu = (DropDownMenu) rootView;
    // With a single lookup there is no labeled block; the error is raised inline.
    int id;
    KZRefreshRecyclerView mFilterContentView;
    id = R.id.mFilterContentView;
    mFilterContentView = ViewBindings.findChildViewById(rootView, id);
    if (mFilterContentView == null) {
      // getResourceName turns R.id.mFilterContentView into its readable resource name for the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SearchCompanyFragmentBinding((DropDownMenu) rootView, dropMenu, mFilterContentView);
  }
}
