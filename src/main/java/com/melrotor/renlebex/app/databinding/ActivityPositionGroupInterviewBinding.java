/*
 * Collects the sixteen views of a LinearLayout-rooted screen: two ConstraintLayout containers, two
 * SuperTextView filters, a DslTabLayout in a RelativeLayout field set, back, share and arrow
 * icons, six TextViews and a KZRecyclerViewWrapper. Both inflate overloads pass the inflated root
 * to bind, which checks each id in the fixed order listed there and only calls the private
 * constructor once all sixteen are found. Callers reach the views through the public final fields
 * and the root through getRoot.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

public final class ActivityPositionGroupInterviewBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind fixes its type by casting the view it
   * receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clInterviewExercises;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final KZRecyclerViewWrapper recyclerViewWrapper;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final SuperTextView stvFilterCompany;

  @NonNull
  public final SuperTextView stvFilterWorkTime;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tvAllPosition;

  @NonNull
  public final TextView tvCherryPick;

  @NonNull
  public final TextView tvExerciseCount;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvPositionExercises;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only path to an instance and every field is
   * non-null once built.
   */
  private ActivityPositionGroupInterviewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clInterviewExercises,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull KZRecyclerViewWrapper recyclerViewWrapper, @NonNull RelativeLayout rlTab,
      @NonNull SuperTextView stvFilterCompany, @NonNull SuperTextView stvFilterWorkTime,
      @NonNull DslTabLayout tabLayout, @NonNull TextView tvAllPosition,
      @NonNull TextView tvCherryPick, @NonNull TextView tvExerciseCount, @NonNull TextView tvLast,
      @NonNull TextView tvPositionExercises, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.clInterviewExercises = clInterviewExercises;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.recyclerViewWrapper = recyclerViewWrapper;
    this.rlTab = rlTab;
    this.stvFilterCompany = stvFilterCompany;
    this.stvFilterWorkTime = stvFilterWorkTime;
    this.tabLayout = tabLayout;
    this.tvAllPosition = tvAllPosition;
    this.tvCherryPick = tvCherryPick;
    this.tvExerciseCount = tvExerciseCount;
    this.tvLast = tvLast;
    this.tvPositionExercises = tvPositionExercises;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPositionGroupInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root takes no layout parameters from a container, and
    // attaching is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPositionGroupInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added separately,
    // and a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_position_group_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPositionGroupInterviewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The labeled block gives one exit for every failed lookup: each step assigns id before
    // searching, so when a break leaves the block, id names the view that was not found.
    missingId: {
      id = R.id.clFilter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.clInterviewExercises;
      ConstraintLayout clInterviewExercises = ViewBindings.findChildViewById(rootView, id);
      if (clInterviewExercises == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // For example, if recyclerViewWrapper is absent, id holds R.id.recyclerViewWrapper when the
      // break runs, so the message names that entry, and rlTab through tvTitle are not searched
      // even if they too are absent.
      id = R.id.recyclerViewWrapper;
      KZRecyclerViewWrapper recyclerViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWrapper == null) {
        break missingId;
      }

      id = R.id.rlTab;
      RelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.stv_filter_company;
      // The lookup result is assigned to a SuperTextView local, so a view with this id of another
      // type fails with ClassCastException here instead of reaching the missing-view exception.
      SuperTextView stvFilterCompany = ViewBindings.findChildViewById(rootView, id);
      if (stvFilterCompany == null) {
        break missingId;
      }

      id = R.id.stv_filter_work_time;
      SuperTextView stvFilterWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (stvFilterWorkTime == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_position;
      TextView tvAllPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPosition == null) {
        break missingId;
      }

      id = R.id.tv_cherry_pick;
      TextView tvCherryPick = ViewBindings.findChildViewById(rootView, id);
      if (tvCherryPick == null) {
        break missingId;
      }

      id = R.id.tv_exercise_count;
      TextView tvExerciseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseCount == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_position_exercises;
      TextView tvPositionExercises = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionExercises == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another type passes all sixteen lookups
      // and then throws ClassCastException here.
      return new ActivityPositionGroupInterviewBinding((LinearLayout) rootView, clFilter,
          clInterviewExercises, ivArrow, ivBack, ivShare, recyclerViewWrapper, rlTab,
          stvFilterCompany, stvFilterWorkTime, tabLayout, tvAllPosition, tvCherryPick,
          tvExerciseCount, tvLast, tvPositionExercises, tvTitle);
    }
    // getResourceName returns the package:type/entry name, so the thrown message identifies the
    // missing view by its layout id rather than by the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
