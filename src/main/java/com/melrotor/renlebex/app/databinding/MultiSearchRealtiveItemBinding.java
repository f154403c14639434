/*
 * Wraps the multi_search_realtive_item layout, a ShadowLayout root whose only required child is
 * the CGridView cgRelativeSearch. inflate builds the tree and passes its root to bind. bind looks
 * up that single id and either returns the binding or throws a NullPointerException carrying the
 * resource name of the missing grid.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.scroll.CGridView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultiSearchRealtiveItemBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final CGridView cgRelativeSearch;

  private MultiSearchRealtiveItemBinding(@NonNull ShadowLayout rootView,
      @NonNull CGridView cgRelativeSearch) {
    this.rootView = rootView;
    this.cgRelativeSearch = cgRelativeSearch;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSearchRealtiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSearchRealtiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.multi_search_realtive_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSearchRealtiveItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, id is always R.id.cgRelativeSearch when the block is left by break.
      id = R.id.cgRelativeSearch;
      CGridView cgRelativeSearch = ViewBindings.findChildViewById(rootView, id);
      if (cgRelativeSearch == null) {
        break missingId;
      }

      // A root that is not a ShadowLayout throws ClassCastException at this cast, after the child
      // lookup succeeded.
      return new MultiSearchRealtiveItemBinding((ShadowLayout) rootView, cgRelativeSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
