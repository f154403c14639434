/*
 * Wraps the other-user publish layout, whose root is itself a KZRecyclerViewWrapperV2, so
 * getRoot() and recyclerView return the same view. inflate creates it from
 * R.layout.fragment_other_user_publish and hands it to bind, which only checks and casts the root.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2;

import androidx.viewbinding.ViewBinding;

public final class FragmentOtherUserPublishBinding implements ViewBinding {
  @NonNull
  private final KZRecyclerViewWrapperV2 rootView;

  @NonNull
  public final KZRecyclerViewWrapperV2 recyclerView;

  private FragmentOtherUserPublishBinding(@NonNull KZRecyclerViewWrapperV2 rootView,
      @NonNull KZRecyclerViewWrapperV2 recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public KZRecyclerViewWrapperV2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherUserPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherUserPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; with attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.fragment_other_user_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherUserPublishBinding bind(@NonNull View rootView) {
    // This explicit check is the only null guard, since no child lookup precedes it. A root of any
    // other type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    KZRecyclerViewWrapperV2 view = (KZRecyclerViewWrapperV2) rootView;
    return new FragmentOtherUserPublishBinding((KZRecyclerViewWrapperV2) rootView, view);
  }
}
