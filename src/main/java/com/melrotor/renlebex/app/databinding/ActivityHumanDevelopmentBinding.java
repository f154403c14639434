/*
 * Holds typed references to the views of R.layout.activity_human_development, a LinearLayout root
 * with title containers, two image views, a SlidingScaleTabLayout, a SuperTextView, a placeholder
 * view and a ViewPager. inflate creates the view tree and forwards it to bind. bind looks up nine
 * ids in a fixed order and calls the private constructor only when every one is found. The first
 * id that resolves to no view ends binding with a NullPointerException, so later ids are never
 * checked. All fields are final and expose the views found at bind time.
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

import com.coorchice.library.SuperTextView;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.melrotor.renlebex.app.R;

public final class ActivityHumanDevelopmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ConstraintLayout clTitle;

  public final ConstraintLayout clTitleLeft;

  public final ConstraintLayout clTitleRight;

  public final ImageView ivLeftImageKt;

  public final ImageView ivShare;

  public final SlidingScaleTabLayout tabLayout;

  /**
   * Typed as SuperTextView: a view of another class under v_divider_top makes bind throw
   * ClassCastException at the assignment instead of the missing-view error.
   */
  public final SuperTextView vDividerTop;

  /**
   * Kept as a plain View, so any view class under v_place_holder is accepted.
   */
  public final View vPlaceHolder;

  public final ViewPager viewPager;

  private ActivityHumanDevelopmentBinding(LinearLayout rootView, ConstraintLayout clTitle,
      ConstraintLayout clTitleLeft, ConstraintLayout clTitleRight, ImageView ivLeftImageKt,
      ImageView ivShare, SlidingScaleTabLayout tabLayout, SuperTextView vDividerTop,
      View vPlaceHolder, ViewPager viewPager) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.clTitleLeft = clTitleLeft;
    this.clTitleRight = clTitleRight;
    this.ivLeftImageKt = ivLeftImageKt;
    this.ivShare = ivShare;
    this.tabLayout = tabLayout;
    this.vDividerTop = vDividerTop;
    this.vPlaceHolder = vPlaceHolder;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityHumanDevelopmentBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached tree with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityHumanDevelopmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so parent can provide layout params, and attaches afterwards only
    // on request. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_human_development, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHumanDevelopmentBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId:
    {
      // First lookup; if cl_title is absent, none of the later ids are tried and the message names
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

      id = R.id.v_divider_top;
      SuperTextView vDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTop == null) {
        break missingId;
      }

      id = R.id.v_place_holder;
      View vPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (vPlaceHolder == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is another class throws
      // ClassCastException here even though every child was found.
      return new ActivityHumanDevelopmentBinding((LinearLayout) rootView, clTitle, clTitleLeft,
          clTitleRight, ivLeftImageKt, ivShare, tabLayout, vDividerTop, vPlaceHolder, viewPager);
    }
    // The message carries the full resource name, e.g. "com.melrotor.renlebex.app:id/tab_layout",
    // not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
