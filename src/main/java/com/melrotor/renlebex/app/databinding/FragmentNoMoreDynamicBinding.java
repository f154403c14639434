/*
 * Binds a layout that exposes no child views: only the RelativeLayout root is held, reachable
 * through getRoot(). inflate creates it from R.layout.fragment_no_more_dynamic and passes it to
 * bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentNoMoreDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentNoMoreDynamicBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoMoreDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoMoreDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.fragment_no_more_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoMoreDynamicBinding bind(@NonNull View rootView) {
    // With nothing to look up, this explicit check is the only guard on a null argument. The cast
    // below throws ClassCastException if the root is not a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentNoMoreDynamicBinding((RelativeLayout) rootView);
  }
}
