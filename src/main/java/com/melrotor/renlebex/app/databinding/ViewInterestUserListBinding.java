/*
 * Binds the view_interest_user_list layout, which is inflated straight into a caller's parent. The
 * parent itself then serves as the binding's root, and the RecyclerView is found beneath it.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewInterestUserListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvList;

  private ViewInterestUserListBinding(@NonNull View rootView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInterestUserListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check runs before inflation, so a null parent fails with the message "parent"
    // instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's children land inside parent.
    // That is why bind is given parent and not the inflater's return value.
    inflater.inflate(R.layout.view_interest_user_list, parent);
    // rv_list is searched under parent, so another view with the same id already inside parent
    // could be the one found.
    return bind(parent);
  }

  @NonNull
  public static ViewInterestUserListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // rootView keeps the plain View type, so getRoot returns whatever view was passed in, with
      // no cast.
      return new ViewInterestUserListBinding(rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
