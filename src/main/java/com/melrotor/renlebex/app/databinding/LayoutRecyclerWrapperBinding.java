/*
 * Binds a layout whose root view is itself a KZRecyclerViewWrapper and returns that one view both
 * from getRoot and through the public wrapper field. Both inflate overloads end in bind, and bind
 * can also be called directly on a view inflated elsewhere.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

import androidx.viewbinding.ViewBinding;

public final class LayoutRecyclerWrapperBinding implements ViewBinding {
  @NonNull
  private final KZRecyclerViewWrapper rootView;

  @NonNull
  public final KZRecyclerViewWrapper wrapper;

  private LayoutRecyclerWrapperBinding(@NonNull KZRecyclerViewWrapper rootView,
      @NonNull KZRecyclerViewWrapper wrapper) {
    this.rootView = rootView;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public KZRecyclerViewWrapper getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToParent false, so the parent only supplies layout params. Attaching
   * happens afterwards only if asked, and then parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static LayoutRecyclerWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recycler_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerWrapperBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here; rootView and wrapper end up as the
    // same object.
    KZRecyclerViewWrapper wrapper = (KZRecyclerViewWrapper) rootView;

    return new LayoutRecyclerWrapperBinding((KZRecyclerViewWrapper) rootView, wrapper);
  }
}
