/*
 * Binds the layout_work_city view tree: a KZHorizonBarChartMultiColor chart, a TextView, a
 * SuperTextView, and the ConstraintLayout root, which is exposed twice. inflate builds the tree
 * and delegates to bind. bind resolves the three children by id in order and throws on the first
 * one that is absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.chart.KZHorizonBarChartMultiColor;

public final class LayoutWorkCityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final KZHorizonBarChartMultiColor bhcWorkCity;

  /**
   * Refers to the same object as rootView, so the root is reachable both through this public field
   * and through getRoot.
   */
  public final ConstraintLayout clWorkCity;

  public final TextView tvWorkCity;

  public final SuperTextView vFlagWorkCity;

  private LayoutWorkCityBinding(ConstraintLayout rootView,
      KZHorizonBarChartMultiColor bhcWorkCity, ConstraintLayout clWorkCity, TextView tvWorkCity,
      SuperTextView vFlagWorkCity) {
    this.rootView = rootView;
    this.bhcWorkCity = bhcWorkCity;
    this.clWorkCity = clWorkCity;
    this.tvWorkCity = tvWorkCity;
    this.vFlagWorkCity = vFlagWorkCity;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutWorkCityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only to build layout params. When attachment is requested it
   * happens through addView, so the returned binding always wraps the layout's own root.
   */
  public static LayoutWorkCityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_work_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutWorkCityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bhc_work_city;
      KZHorizonBarChartMultiColor bhcWorkCity = ViewBindings.findChildViewById(rootView, id);
      if (bhcWorkCity == null) {
        break missingId;
      }

      // This is taken as rootView itself rather than searched for, because findChildViewById only
      // looks among the root's descendants. A root that is not a ConstraintLayout fails here with
      // ClassCastException, after bhc_work_city has been found but before tv_work_city is checked.
      ConstraintLayout clWorkCity = (ConstraintLayout) rootView;

      id = R.id.tv_work_city;
      TextView tvWorkCity = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkCity == null) {
        break missingId;
      }

      id = R.id.v_flag_work_city;
      SuperTextView vFlagWorkCity = ViewBindings.findChildViewById(rootView, id);
      if (vFlagWorkCity == null) {
        break missingId;
      }

      return new LayoutWorkCityBinding((ConstraintLayout) rootView, bhcWorkCity, clWorkCity, tvWorkCity, vFlagWorkCity);
    }
    // id still holds whichever of bhc_work_city, tv_work_city or v_flag_work_city failed, so the
    // message names that view.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
