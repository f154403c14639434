/*
 * Wraps a layout holding a QRecyclerView and a SmartRefreshLayout so callers reach both through
 * typed fields. inflate adds the layout's views straight into a required parent and then binds
 * against that parent, so the binding's root is the caller's own container. bind can also be
 * called on a container that already holds those views.
 */
package com.melrotor.renlebex.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melrotor.renlebex.view.R;
import com.melrotor.renlebex.view.refresh.QRecyclerView;

import java.util.Objects;

public final class KzRecyclerviewWrapperV2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final QRecyclerView kzRecyclerView;

  @NonNull
  public final SmartRefreshLayout kzRefreshLayout;

  private KzRecyclerviewWrapperV2Binding(@NonNull View rootView,
      @NonNull QRecyclerView kzRecyclerView, @NonNull SmartRefreshLayout kzRefreshLayout) {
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
  public static KzRecyclerviewWrapperV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the views are attached to it and it becomes the root; a null
    // parent fails here with a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.kz_recyclerview_wrapper_v2, parent);
    return bind(parent);
  }

  @NonNull
  public static KzRecyclerviewWrapperV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was absent: a
    // missing refresh layout reports its own resource name, not the recycler view's.
    missingId: {
      id = R.id.kzRecyclerView;
      QRecyclerView kzRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kzRecyclerView == null) {
        break missingId;
      }

      id = R.id.kzRefreshLayout;
      SmartRefreshLayout kzRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (kzRefreshLayout == null) {
        break missingId;
      }

      return new KzRecyclerviewWrapperV2Binding((View) rootView, kzRecyclerView, kzRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
