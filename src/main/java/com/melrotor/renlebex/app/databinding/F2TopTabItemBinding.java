/*
 * Binds a layout made of a single SuperTextView, so the binding holds only that root and needs no
 * child lookups. inflate builds it unattached, adds it only when attachToParent is true, and lets
 * bind cast it.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import java.util.Objects;

public final class F2TopTabItemBinding implements ViewBinding {
  @NonNull
  private final SuperTextView rootView;

  private F2TopTabItemBinding(@NonNull SuperTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SuperTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static F2TopTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static F2TopTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f_2_top_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static F2TopTabItemBinding bind(@NonNull View rootView) {
    // With no lookups that would fail first, a null root is rejected here by name.
    Objects.requireNonNull(rootView, "rootView");
    // A root of any other type throws ClassCastException, not the missing-view error other
    // bindings use.
    return new F2TopTabItemBinding((SuperTextView) rootView);
  }
}
