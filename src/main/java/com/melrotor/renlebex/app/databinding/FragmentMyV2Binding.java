/*
 * Binds a layout whose root is a KZRefreshLayout with a RecyclerView found below it. inflate
 * creates the tree from R.layout.fragment_my_v2 and hands it to bind. There the recyclerView is
 * resolved by id, while refreshLayout is the root itself, so getRoot() and refreshLayout return
 * the same view.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMyV2Binding implements ViewBinding {
  @NonNull
  private final KZRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field is never looked up by id, so it cannot be reported missing; it is filled by casting
   * the root.
   */
  @NonNull
  public final KZRefreshLayout refreshLayout;

  private FragmentMyV2Binding(@NonNull KZRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull KZRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public KZRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root; attaching happens below, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyV2Binding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast runs only after the recycler view is found, so a missing child is reported before
      // a wrong root type raises ClassCastException.
      KZRefreshLayout refreshLayout = (KZRefreshLayout) rootView;

      return new FragmentMyV2Binding((KZRefreshLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
