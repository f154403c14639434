/*
 * Binds the fragment_home_rank layout, a LinearLayout root with one KZRefreshRecyclerView child
 * whose id is rank_recyclerView. The inflate methods create the view tree and call bind. bind
 * finds that child, throws if it is absent, and otherwise stores both views in final fields that
 * getRoot and callers read.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeRankBinding implements ViewBinding {
  @NonNull

  private final LinearLayout rootView;

  @NonNull
  public final KZRefreshRecyclerView rankRecyclerView;

  private FragmentHomeRankBinding(@NonNull LinearLayout rootView,
      @NonNull KZRefreshRecyclerView rankRecyclerView) {
    this.rootView = rootView;
    this.rankRecyclerView = rankRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is inflated without container layout params and stays detached.
   */
  @NonNull
  public static FragmentHomeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. addView attaches the root when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRankBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With a single lookup, the only id that can reach the error path is rank_recyclerView.
    missingId: {
      id = R.id.rank_recyclerView;
      // A view with this id that is not a KZRefreshRecyclerView throws ClassCastException here
      // instead of breaking out.
      KZRefreshRecyclerView rankRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rankRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentHomeRankBinding((LinearLayout) rootView, rankRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
