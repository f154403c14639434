/*
 * Binds the up_rank_fiter_section_item layout, whose root is itself a QRecyclerView and which
 * needs no child lookups. inflate creates the view and bind casts it, exposing the same object
 * through both getRoot and gvItemList.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.refresh.QRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class UpRankFiterSectionItemBinding implements ViewBinding {
  @NonNull
  private final QRecyclerView rootView;

  @NonNull
  public final QRecyclerView gvItemList;

  private UpRankFiterSectionItemBinding(@NonNull QRecyclerView rootView,
      @NonNull QRecyclerView gvItemList) {
    this.rootView = rootView;
    this.gvItemList = gvItemList;
  }

  @Override
  @NonNull
  public QRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpRankFiterSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpRankFiterSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.up_rank_fiter_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpRankFiterSectionItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null view is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the list is the root. A root of another type throws
    // ClassCastException.
    QRecyclerView gvItemList = (QRecyclerView) rootView;

    return new UpRankFiterSectionItemBinding((QRecyclerView) rootView, gvItemList);
  }
}
