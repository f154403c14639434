/*
 * Wraps the root of the multi_search_universal_item layout, a ShadowLayout with no other bound
 * children, in a ViewBinding. Both inflate overloads end in bind, which only rejects null and
 * casts the root, so callers reach everything else through getRoot.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

public final class MultiSearchUniversalItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  private MultiSearchUniversalItemBinding(@NonNull ShadowLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSearchUniversalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSearchUniversalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params; attaching is done by
    // the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.multi_search_universal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSearchUniversalItemBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check fails early with the
    // parameter name instead of a later, less clear error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a ShadowLayout.
    return new MultiSearchUniversalItemBinding((ShadowLayout) rootView);
  }
}
