/*
 * Wraps kz_list_state_layout, whose root is itself the FrameLayout exposed as flListStateContent,
 * so bind performs no child lookup. getRoot and flListStateContent return the same object.
 */
package com.melrotor.renlebex.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.view.R;

public final class KzListStateLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flListStateContent;

  private KzListStateLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flListStateContent) {
    this.rootView = rootView;
    this.flListStateContent = flListStateContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KzListStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KzListStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with an optional addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.kz_list_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KzListStateLayoutBinding bind(@NonNull View rootView) {
    // There is no lookup that would otherwise fail on null, and @NonNull does not stop a null
    // argument at run time, hence this explicit check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The content view is the root itself, not a child; a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout flListStateContent = (FrameLayout) rootView;

    return new KzListStateLayoutBinding((FrameLayout) rootView, flListStateContent);
  }
}
