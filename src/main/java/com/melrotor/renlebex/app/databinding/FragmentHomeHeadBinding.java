/*
 * Binds the views of the fragment_home_head layout into one object with a typed field for each,
 * under a LinearLayout root. Both inflate methods build the view tree and end in bind, and a
 * caller that already holds the tree can call bind directly. bind looks up seven child views by id
 * in a fixed order and passes them, with the root, to the private constructor. A missing id ends
 * the lookup with an exception, so a built instance has no null field.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.homemodule.view.widget.IconPager;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeHeadBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the root to LinearLayout before
   * storing it here.
   */
  @NonNull

  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final HorizontalScrollView hslHistory;

  @NonNull
  public final IconPager iconList;

  @NonNull
  public final ImageView ivHomeHeadBg;

  @NonNull
  public final ImageView ivHomeIconPlaceHolder;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llSearchParent;

  /**
   * Private, so instances come only from bind, which has already found each argument.
   */
  private FragmentHomeHeadBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull HorizontalScrollView hslHistory, @NonNull IconPager iconList,
      @NonNull ImageView ivHomeHeadBg, @NonNull ImageView ivHomeIconPlaceHolder,
      @NonNull ImageView ivTime, @NonNull LinearLayout llSearchParent) {
    this.rootView = rootView;
    this.banner = banner;
    this.hslHistory = hslHistory;
    this.iconList = iconList;
    this.ivHomeHeadBg = ivHomeHeadBg;
    this.ivHomeIconPlaceHolder = ivHomeIconPlaceHolder;
    this.ivTime = ivTime;
    this.llSearchParent = llSearchParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static FragmentHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent only supplies layout params here,
    // and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_home_head, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHeadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found. For
    // example, if banner and hsl_history are found but icon_list is absent, the message names
    // icon_list.
    missingId: {
      id = R.id.banner;
      // findChildViewById returns a generic type, so a view with this id that is not a Banner
      // throws ClassCastException here rather than breaking out.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.hsl_history;
      HorizontalScrollView hslHistory = ViewBindings.findChildViewById(rootView, id);
      if (hslHistory == null) {
        break missingId;
      }

      id = R.id.icon_list;
      IconPager iconList = ViewBindings.findChildViewById(rootView, id);
      if (iconList == null) {
        break missingId;
      }

      id = R.id.iv_home_head_bg;
      ImageView ivHomeHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_home_icon_place_holder;
      ImageView ivHomeIconPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeIconPlaceHolder == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_search_parent;
      LinearLayout llSearchParent = ViewBindings.findChildViewById(rootView, id);
      if (llSearchParent == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentHomeHeadBinding((LinearLayout) rootView, banner, hslHistory, iconList,
          ivHomeHeadBg, ivHomeIconPlaceHolder, ivTime, llSearchParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
