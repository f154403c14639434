/*
 * Binds the home_icon_list_layout layout, whose root is a LinearLayout that also serves as the
 * bannerContainer field. It exposes a ViewPager and an indicator LinearLayout. inflate builds the
 * views and hands them to bind. bind looks up the two children by id and throws a
 * NullPointerException naming the first one not found.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melrotor.renlebex.app.R;

public final class HomeIconListLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, so getRoot() and bannerContainer refer to one view.
   */
  public final LinearLayout bannerContainer;

  public final ViewPager iconViewPager;

  public final LinearLayout indicator;

  private HomeIconListLayoutBinding(LinearLayout rootView, LinearLayout bannerContainer,
      ViewPager iconViewPager, LinearLayout indicator) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.iconViewPager = iconViewPager;
    this.indicator = indicator;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HomeIconListLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeIconListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so root is the layout root. An attachToParent of true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_icon_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeIconListLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // The container is the root itself and is not looked up by id. A root of another type
      // therefore fails here with ClassCastException before any child is searched for.
      LinearLayout bannerContainer = (LinearLayout) rootView;
      // Pager then indicator: if both are absent, icon_view_pager is the id named.
      id = R.id.icon_view_pager;
      ViewPager iconViewPager = ViewBindings.findChildViewById(rootView, id);
      if (iconViewPager == null) {
        break missingId;
      }
      id = R.id.indicator;
      LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as bannerContainer.
      return new HomeIconListLayoutBinding((LinearLayout) rootView, bannerContainer, iconViewPager, indicator);
    }
    // Converts the id that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
