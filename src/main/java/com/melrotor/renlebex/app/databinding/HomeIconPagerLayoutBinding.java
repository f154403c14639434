/*
 * Binds the home_icon_pager_layout layout, whose root is itself a GridView. There are no children
 * to look up, so bind only checks and casts the root.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;

public final class HomeIconPagerLayoutBinding implements ViewBinding {
  private final GridView rootView;

  /**
   * The same object as rootView.
   */
  public final GridView gridView;

  private HomeIconPagerLayoutBinding(GridView rootView, GridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  public GridView getRoot() {
    return rootView;
  }

  public static HomeIconPagerLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeIconPagerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout root is returned unattached. Attaching, when asked for, is done next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_icon_pager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeIconPagerLayoutBinding bind(View rootView) {
    // No id lookup runs here, so this check is the only thing that rejects a null root. Without it
    // a binding full of nulls would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a GridView. Both fields then receive this one
    // view.
    GridView gridView = (GridView) rootView;

    return new HomeIconPagerLayoutBinding((GridView) rootView, gridView);
  }
}
