/*
 * Binds the fragment_home_list layout, whose only bound view is its KZRecyclerViewWrapper root.
 * bind does no id lookup. It casts the root and stores it in both rootView and
 * kzRecyclerViewWrapper, so both fields refer to the same object.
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

public final class FragmentHomeListBinding implements ViewBinding {
  @NonNull

  private final KZRecyclerViewWrapper rootView;

  @NonNull
  public final KZRecyclerViewWrapper kzRecyclerViewWrapper;

  private FragmentHomeListBinding(@NonNull KZRecyclerViewWrapper rootView,
      @NonNull KZRecyclerViewWrapper kzRecyclerViewWrapper) {
    this.rootView = rootView;
    this.kzRecyclerViewWrapper = kzRecyclerViewWrapper;
  }

  @Override
  @NonNull
  public KZRecyclerViewWrapper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. addView attaches the root when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeListBinding bind(@NonNull View rootView) {
    // With no lookups there is no id to report, so a null root fails here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a KZRecyclerViewWrapper.
    KZRecyclerViewWrapper kzRecyclerViewWrapper = (KZRecyclerViewWrapper) rootView;

    return new FragmentHomeListBinding((KZRecyclerViewWrapper) rootView, kzRecyclerViewWrapper);
  }
}
