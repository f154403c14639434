/*
 * Binds the multi_search_rank_list_item layout: a ShadowLayout root holding three included rank
 * rows. Each row is exposed as its own MultiSearchRankItemBinding rather than as a raw view. bind
 * finds each row container by id and immediately delegates to MultiSearchRankItemBinding.bind, so
 * the nested bindings are built in the order vRank1, vRank2, vRank3. A missing row id ends the
 * search with a NullPointerException naming that id. A row missing one of its inner views fails
 * inside the nested bind, and that exception passes through uncaught.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultiSearchRankListItemBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Exactly three nested row bindings exist; their count and order are fixed by the ids looked up
   * in bind.
   */
  @NonNull
  public final MultiSearchRankItemBinding vRank1;

  @NonNull
  public final MultiSearchRankItemBinding vRank2;

  @NonNull
  public final MultiSearchRankItemBinding vRank3;

  private MultiSearchRankListItemBinding(@NonNull ShadowLayout rootView,
      @NonNull MultiSearchRankItemBinding vRank1, @NonNull MultiSearchRankItemBinding vRank2,
      @NonNull MultiSearchRankItemBinding vRank3) {
    this.rootView = rootView;
    this.vRank1 = vRank1;
    this.vRank2 = vRank2;
    this.vRank3 = vRank3;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSearchRankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSearchRankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_search_rank_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSearchRankListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vRank1;
      View vRank1 = ViewBindings.findChildViewById(rootView, id);
      if (vRank1 == null) {
        break missingId;
      }
      // Binding right after the lookup means a broken first row throws before vRank2 is even
      // searched.
      MultiSearchRankItemBinding binding_vRank1 = MultiSearchRankItemBinding.bind(vRank1);

      id = R.id.vRank2;
      View vRank2 = ViewBindings.findChildViewById(rootView, id);
      if (vRank2 == null) {
        break missingId;
      }
      MultiSearchRankItemBinding binding_vRank2 = MultiSearchRankItemBinding.bind(vRank2);

      id = R.id.vRank3;
      View vRank3 = ViewBindings.findChildViewById(rootView, id);
      if (vRank3 == null) {
        break missingId;
      }
      MultiSearchRankItemBinding binding_vRank3 = MultiSearchRankItemBinding.bind(vRank3);

      // Only the root cast remains as a check here; each nested binding has already passed its own
      // lookups.
      return new MultiSearchRankListItemBinding((ShadowLayout) rootView, binding_vRank1,
          binding_vRank2, binding_vRank3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
