/*
 * Binds location_pop_window_layout: three GridViews, a ListView, a TextView, a nested
 * LinearLayout, a plain View, and the LinearLayout root, which is also exposed as locationView.
 * The inflate overloads inflate the layout and hand the root to bind. bind resolves seven children
 * by id in a fixed order, casts the root in between, and reports the first missing id through a
 * NullPointerException.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class LocationPopWindowLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final GridView gvCity;

  public final GridView gvHotCity;

  public final GridView gvLocationCity;

  public final LinearLayout llLocationView;

  /**
   * The same object as rootView. Only llLocationView is a separate LinearLayout found by id.
   */
  public final LinearLayout locationView;

  public final ListView lvLocationProvice;

  public final TextView tvLocationCity;

  /**
   * Typed as a plain View, so any view class carrying v_place_holder satisfies the lookup.
   */
  public final View vPlaceHolder;

  private LocationPopWindowLayoutBinding(LinearLayout rootView, GridView gvCity, GridView gvHotCity,
      GridView gvLocationCity, LinearLayout llLocationView, LinearLayout locationView,
      ListView lvLocationProvice, TextView tvLocationCity, View vPlaceHolder) {
    this.rootView = rootView;
    this.gvCity = gvCity;
    this.gvHotCity = gvHotCity;
    this.gvLocationCity = gvLocationCity;
    this.llLocationView = llLocationView;
    this.locationView = locationView;
    this.lvLocationProvice = lvLocationProvice;
    this.tvLocationCity = tvLocationCity;
    this.vPlaceHolder = vPlaceHolder;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LocationPopWindowLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LocationPopWindowLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent but does not attach, so bind receives the layout's own root. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.location_pop_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in order, from gv_city through v_place_holder, and the first null breaks
   * out. For example, with gv_hot_city missing, gv_location_city and the later views are never
   * checked.
   */
  public static LocationPopWindowLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.gv_city;
      GridView gvCity = ViewBindings.findChildViewById(rootView, id);
      if (gvCity == null) {
        break missingId;
      }

      id = R.id.gv_hot_city;
      GridView gvHotCity = ViewBindings.findChildViewById(rootView, id);
      if (gvHotCity == null) {
        break missingId;
      }

      id = R.id.gv_location_city;
      GridView gvLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (gvLocationCity == null) {
        break missingId;
      }

      id = R.id.ll_location_view;
      LinearLayout llLocationView = ViewBindings.findChildViewById(rootView, id);
      if (llLocationView == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after gv_city, gv_hot_city, gv_location_city and ll_location_view
      // have all been found.
      LinearLayout locationView = (LinearLayout) rootView;

      id = R.id.lv_location_provice;
      ListView lvLocationProvice = ViewBindings.findChildViewById(rootView, id);
      if (lvLocationProvice == null) {
        break missingId;
      }

      id = R.id.tv_location_city;
      TextView tvLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCity == null) {
        break missingId;
      }

      id = R.id.v_place_holder;
      // Last check. The generic findChildViewById infers View here, so no narrower type is
      // demanded.
      View vPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (vPlaceHolder == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null. rootView is cast again for the root
      // field, so it is the same object as locationView.
      return new LocationPopWindowLayoutBinding((LinearLayout) rootView, gvCity, gvHotCity, gvLocationCity, llLocationView, locationView, lvLocationProvice, tvLocationCity, vPlaceHolder);
    }
    // id names the first missing child in lookup order.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
