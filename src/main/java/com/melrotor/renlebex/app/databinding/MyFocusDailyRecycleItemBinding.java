/*
 * Binds the my_focus_daily_recycle_item layout to an arrow icon, a nested RecyclerView and four
 * text views. Its ConstraintLayout root also serves as clLayout. bind first casts the root, then
 * looks up the six children in order and throws naming the first missing one. inflate builds the
 * tree and calls bind; getRoot and clLayout return the same object.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class MyFocusDailyRecycleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root cast rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivDailyArrow;

  @NonNull
  public final RecyclerView rvDailyCompany;

  @NonNull
  public final TextView tvDailyCheck;

  @NonNull
  public final TextView tvDailyCount;

  @NonNull
  public final TextView tvDailyDate;

  @NonNull
  public final TextView tvDailyLine;

  private MyFocusDailyRecycleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView ivDailyArrow,
      @NonNull RecyclerView rvDailyCompany, @NonNull TextView tvDailyCheck,
      @NonNull TextView tvDailyCount, @NonNull TextView tvDailyDate, @NonNull TextView tvDailyLine) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivDailyArrow = ivDailyArrow;
    this.rvDailyCompany = rvDailyCompany;
    this.tvDailyCheck = tvDailyCheck;
    this.tvDailyCount = tvDailyCount;
    this.tvDailyDate = tvDailyDate;
    this.tvDailyLine = tvDailyLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFocusDailyRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFocusDailyRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_focus_daily_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFocusDailyRecycleItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when all children exist.
    ConstraintLayout clLayout = (ConstraintLayout) rootView;

    int id;
    // Each id is stored before its lookup, and the first null breaks out with that id left for the
    // message. For example, a missing tv_daily_date after four successful lookups reports that
    // name.
    missingId: {
      id = R.id.ivDailyArrow;
      ImageView ivDailyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyArrow == null) {
        break missingId;
      }

      id = R.id.rv_daily_company;
      RecyclerView rvDailyCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyCompany == null) {
        break missingId;
      }

      id = R.id.tv_daily_check;
      TextView tvDailyCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyCheck == null) {
        break missingId;
      }

      id = R.id.tv_daily_count;
      TextView tvDailyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyCount == null) {
        break missingId;
      }

      id = R.id.tv_daily_date;
      TextView tvDailyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyDate == null) {
        break missingId;
      }

      id = R.id.tv_daily_line;
      TextView tvDailyLine = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyLine == null) {
        break missingId;
      }

      // rootView is cast again for the root field; this cannot fail because the same cast already
      // succeeded for clLayout.
      return new MyFocusDailyRecycleItemBinding((ConstraintLayout) rootView, clLayout,
          ivDailyArrow, rvDailyCompany, tvDailyCheck, tvDailyCount, tvDailyDate, tvDailyLine);
    }
    // Only reached through a break, so id names one of the six looked-up children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
