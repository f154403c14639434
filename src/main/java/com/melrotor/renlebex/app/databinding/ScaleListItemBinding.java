/*
 * Wraps the scale_list_item layout, whose whole tree is one TextView, so there are no children to
 * look up and getRoot is the only view the binding exposes.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

public final class ScaleListItemBinding implements ViewBinding {
  private final TextView rootView;

  private ScaleListItemBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ScaleListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScaleListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.scale_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScaleListItemBinding bind(View rootView) {
    // With no child lookups to fail, this explicit check is the only missing-view error, and its
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout's root is anything other than a TextView or
    // subclass.
    TextView view = (TextView) rootView;
    return new ScaleListItemBinding(view);
  }
}
