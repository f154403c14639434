/*
 * Binds the item_my_location_layout layout, whose whole content is a single SuperTextView root
 * with no children bound. inflate creates it and bind wraps the view after a null check, so
 * getRoot is the only way to reach the view.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.coorchice.library.SuperTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemMyLocationLayoutBinding implements ViewBinding {
  private final SuperTextView rootView;

  private ItemMyLocationLayoutBinding(SuperTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public SuperTextView getRoot() {
    return rootView;
  }

  public static ItemMyLocationLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyLocationLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyLocationLayoutBinding bind(View rootView) {
    // With no child lookups, this check is the only guard. A non-null view of another type fails
    // at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMyLocationLayoutBinding((SuperTextView) rootView);
  }
}
