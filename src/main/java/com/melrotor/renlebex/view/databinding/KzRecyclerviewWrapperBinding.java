/*
 * Inflates kz_recyclerview_wrapper directly into a required parent and binds against that parent,
 * so getRoot returns the parent and not a view from the layout. bind expects a QRecyclerView and a
 * KZRefreshLayout among the parent's descendants; after inflate, these come from the inflated
 * layout.
 */
package com.melrotor.renlebex.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.view.R;
import com.melrotor.renlebex.view.refresh.KZRefreshLayout;
import com.melrotor.renlebex.view.refresh.QRecyclerView;

public final class KzRecyclerviewWrapperBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final QRecyclerView kzRecyclerView;

  @NonNull
  public final KZRefreshLayout kzRefreshLayout;

  private KzRecyclerviewWrapperBinding(@NonNull View rootView,
      @NonNull QRecyclerView kzRecyclerView, @NonNull KZRefreshLayout kzRefreshLayout) {
    this.rootView = rootView;
    this.kzRecyclerView = kzRecyclerView;
    this.kzRefreshLayout = kzRefreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KzRecyclerviewWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no parent-free overload and no attachToParent flag: the parent is mandatory and
    // checked here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent immediately.
    inflater.inflate(R.layout.kz_recyclerview_wrapper, parent);
    // Binds to parent rather than to the inflate result, so the search covers every child of
    // parent, including views it already held.
    return bind(parent);
  }

  @NonNull
  public static KzRecyclerviewWrapperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.kzRecyclerView;
      // Looked up beneath rootView; rootView itself is not checked against these IDs.
      QRecyclerView kzRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kzRecyclerView == null) {
        break missingId;
      }

      id = R.id.kzRefreshLayout;
      KZRefreshLayout kzRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (kzRefreshLayout == null) {
        break missingId;
      }

      return new KzRecyclerviewWrapperBinding(rootView, kzRecyclerView, kzRefreshLayout);
    }
    // Reports whichever of the two IDs was being looked up when the block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
