/*
 * Wraps kz_not_found_item and exposes only its root View. The layout has no bound children, so
 * bind just checks for null and stores the view.
 */
package com.melrotor.renlebex.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.view.R;

public final class KzNotFoundItemBinding implements ViewBinding {
  /**
   * Typed as View, so a root of any type is accepted.
   */
  @NonNull
  private final View rootView;

  private KzNotFoundItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KzNotFoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KzNotFoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true calls addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.kz_not_found_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KzNotFoundItemBinding bind(@NonNull View rootView) {
    // Without this check, a null root would be stored and would fail only later, in callers of
    // getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new KzNotFoundItemBinding(rootView);
  }
}
