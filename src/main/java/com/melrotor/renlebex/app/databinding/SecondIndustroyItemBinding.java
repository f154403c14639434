/*
 * Wraps the second_industroy_item layout, whose root is a single TextView with no child views to
 * look up. The binding holds only that root, and bind's only checks are a null guard and the cast
 * to TextView.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;

public final class SecondIndustroyItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SecondIndustroyItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondIndustroyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondIndustroyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, and attaching happens only through addView. That call needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.second_industroy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondIndustroyItemBinding bind(@NonNull View rootView) {
    // With no IDs to check, this guard is bind's only explicit failure. A root that is not a
    // TextView instead fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SecondIndustroyItemBinding((TextView) rootView);
  }
}
