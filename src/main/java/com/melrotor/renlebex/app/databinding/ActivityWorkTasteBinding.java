/*
 * Binds seven required views of the activity_work_taste layout, among them a ViewPager2, a
 * MotionLayout and a ConstraintLayout, under a RelativeLayout root. inflate loads the layout and
 * passes its root to bind. bind resolves each id in field order and returns a binding holding them
 * all, or throws with the resource name of the first id it cannot find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWorkTasteBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts to RelativeLayout, so another root type fails with
   * ClassCastException.
   */
  private final RelativeLayout rootView;

  public final ConstraintLayout bottomController;

  public final ImageView ivNext;

  /**
   * Declared as a TextView, while tvPraise below is declared as an ImageView; calls on either go
   * by these declared types.
   */
  public final TextView ivPraiseCount;

  public final ImageView ivPrevious;

  public final MotionLayout mlPraise;

  public final ImageView tvPraise;

  public final ViewPager2 viewPager;

  private ActivityWorkTasteBinding(RelativeLayout rootView,
      ConstraintLayout bottomController, ImageView ivNext,
      TextView ivPraiseCount, ImageView ivPrevious,
      MotionLayout mlPraise, ImageView tvPraise, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomController = bottomController;
    this.ivNext = ivNext;
    this.ivPraiseCount = ivPraiseCount;
    this.ivPrevious = ivPrevious;
    this.mlPraise = mlPraise;
    this.tvPraise = tvPraise;
    this.viewPager = viewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityWorkTasteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWorkTasteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root rather than parent because attachToRoot is false;
    // attachToParent true then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_taste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWorkTasteBinding bind(View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // Each null lookup leaves the block early. For example, with mlPraise missing,
    // bottomController through iv_previous are found, the break skips tvPraise and viewPager, and
    // the message names mlPraise.
    missingId: {
      id = R.id.bottomController;
      ConstraintLayout bottomController = ViewBindings.findChildViewById(rootView, id);
      if (bottomController == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPraiseCount;
      TextView ivPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (ivPraiseCount == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.mlPraise;
      MotionLayout mlPraise = ViewBindings.findChildViewById(rootView, id);
      if (mlPraise == null) {
        break missingId;
      }

      id = R.id.tvPraise;
      ImageView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityWorkTasteBinding((RelativeLayout) rootView, bottomController, ivNext,
          ivPraiseCount, ivPrevious, mlPraise, tvPraise, viewPager);
    }
    // Converts the stored id to its package:type/entry name; the views already found are dropped
    // when the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
