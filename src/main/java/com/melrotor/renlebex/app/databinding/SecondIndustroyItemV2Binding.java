/*
 * Wraps the second_industroy_item_v2 layout, whose root is itself a TextView and has no children
 * to resolve. The binding keeps only the root, and bind succeeds for any non-null TextView root.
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

public final class SecondIndustroyItemV2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SecondIndustroyItemV2Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondIndustroyItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondIndustroyItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the only attachment is the addView below. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.second_industroy_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondIndustroyItemV2Binding bind(@NonNull View rootView) {
    // bind has no child IDs to resolve, so this null check and the TextView cast are its only
    // failure points. The check throws NullPointerException with the parameter name as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SecondIndustroyItemV2Binding((TextView) rootView);
  }
}
