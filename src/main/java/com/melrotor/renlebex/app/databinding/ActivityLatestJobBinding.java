/*
 * Binds R.layout.activity_latest_job, a LinearLayout root with three ConstraintLayouts, two image
 * views, a SlidingScaleTabLayout and a ViewPager. inflate builds the tree and hands it to bind.
 * bind looks up seven ids in field order and builds the binding through the private constructor.
 * Its ids match ActivityHumanDevelopmentBinding's except for v_divider_top and v_place_holder, so
 * the lookups they share behave alike. The first missing id ends binding with a
 * NullPointerException carrying that resource name.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.melrotor.renlebex.app.R;

public final class ActivityLatestJobBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ConstraintLayout clTitle;

  public final ConstraintLayout clTitleLeft;

  public final ConstraintLayout clTitleRight;

  public final ImageView ivLeftImageKt;

  public final ImageView ivShare;

  public final SlidingScaleTabLayout tabLayout;

  public final ViewPager viewPager;

  private ActivityLatestJobBinding(LinearLayout rootView, ConstraintLayout clTitle,
      ConstraintLayout clTitleLeft, ConstraintLayout clTitleRight, ImageView ivLeftImageKt,
      ImageView ivShare, SlidingScaleTabLayout tabLayout, ViewPager viewPager) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.clTitleLeft = clTitleLeft;
    this.clTitleRight = clTitleRight;
    this.ivLeftImageKt = ivLeftImageKt;
    this.ivShare = ivShare;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLatestJobBinding inflate(LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, giving a detached tree.
    return inflate(inflater, null, false);
  }

  public static ActivityLatestJobBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params during inflation. Attaching happens below when
    // requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_latest_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLatestJobBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId:
    {
      // First lookup; if cl_title is absent, none of the other ids are tried and the message names
      // cl_title.
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_title_left;
      ConstraintLayout clTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (clTitleLeft == null) {
        break missingId;
      }

      id = R.id.cl_title_right;
      ConstraintLayout clTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (clTitleRight == null) {
        break missingId;
      }

      id = R.id.iv_left_image_kt;
      ImageView ivLeftImageKt = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftImageKt == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingScaleTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all seven ids resolved to views of the
      // expected classes.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another class throws ClassCastException here
      // instead of the missing-view error.
      return new ActivityLatestJobBinding((LinearLayout) rootView, clTitle, clTitleLeft,
          clTitleRight, ivLeftImageKt, ivShare, tabLayout, viewPager);
    }
    // Converts the int id to a name such as "com.melrotor.renlebex.app:id/cl_title" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
