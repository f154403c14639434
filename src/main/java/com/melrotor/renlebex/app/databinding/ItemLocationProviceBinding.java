/*
 * Binds the item_location_provice layout, whose root is a single TextView with no children to look
 * up. The binding holds only that root, which getRoot exposes.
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

public final class ItemLocationProviceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * There are no child fields, so getRoot is the only access to the bound view.
   */
  private ItemLocationProviceBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationProviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationProviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_location_provice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationProviceBinding bind(@NonNull View rootView) {
    // No child ids are searched, so instead of naming a missing view, this method rejects a null
    // root by parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new ItemLocationProviceBinding((TextView) rootView);
  }
}
