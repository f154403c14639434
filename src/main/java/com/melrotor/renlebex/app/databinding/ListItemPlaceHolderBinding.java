/*
 * Binds list_item_place_holder, whose root is a ShadowLayout with no children picked out by id, so
 * the binding carries only that root. inflate builds the tree and passes it to bind, which rejects
 * null and casts.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

import java.util.Objects;

public final class ListItemPlaceHolderBinding implements ViewBinding {
  private final ShadowLayout rootView;

  private ListItemPlaceHolderBinding(ShadowLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ShadowLayout getRoot() {
    return rootView;
  }

  public static ListItemPlaceHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemPlaceHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemPlaceHolderBinding bind(View rootView) {
    // There are no child lookups, so there is no id to report. A null root is rejected here with a
    // NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");
    // A root that is not a ShadowLayout throws ClassCastException.
    return new ListItemPlaceHolderBinding((ShadowLayout) rootView);
  }
}
