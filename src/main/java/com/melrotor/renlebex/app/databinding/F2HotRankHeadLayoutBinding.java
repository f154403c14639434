/*
 * Binds the f2_hot_rank_head_layout layout, whose root is a RecyclerView. That same view is
 * exposed both through getRoot and as topTabs, so bind does no child lookup at all.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

public final class F2HotRankHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView topTabs;

  private F2HotRankHeadLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView topTabs) {
    this.rootView = rootView;
    this.topTabs = topTabs;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static F2HotRankHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static F2HotRankHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the RecyclerView root as the returned view, which bind casts below.
    View root = inflater.inflate(R.layout.f2_hot_rank_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static F2HotRankHeadLayoutBinding bind(@NonNull View rootView) {
    // This is the only validation bind performs, since no id lookup follows that could reject the
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // topTabs is the root itself, so the view passed in must be a RecyclerView or this cast throws
    // ClassCastException.
    RecyclerView topTabs = (RecyclerView) rootView;

    // The same RecyclerView fills both constructor parameters.
    return new F2HotRankHeadLayoutBinding((RecyclerView) rootView, topTabs);
  }
}
