/*
 * Holds typed references to the banner layout, whose root is a FrameLayout. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up the auto-scrolling pager, takes the
 * root itself as flTop, then looks up the indicator container. It either returns an instance or
 * throws with the resource name of the first missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.viewpager.AutoScrollViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoScrollViewPager autoViewPager;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final LinearLayout llIndicator;

  /**
   * Private; bind passes the same FrameLayout as both rootView and flTop.
   */
  private BannerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AutoScrollViewPager autoViewPager, @NonNull FrameLayout flTop,
      @NonNull LinearLayout llIndicator) {
    this.rootView = rootView;
    this.autoViewPager = autoViewPager;
    this.flTop = flTop;
    this.llIndicator = llIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflate, so root is the FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.auto_view_pager;
      AutoScrollViewPager autoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (autoViewPager == null) {
        break missingId;
      }

      // flTop is the root itself, taken by cast because child lookups never match the root; it
      // throws ClassCastException if the root is not a FrameLayout, but only after the pager was
      // found.
      FrameLayout flTop = (FrameLayout) rootView;

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      // Reached only when both the pager and the indicator were found.
      return new BannerLayoutBinding((FrameLayout) rootView, autoViewPager, flTop, llIndicator);
    }
    // Resolves auto_view_pager or ll_indicator, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
