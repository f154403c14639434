/*
 * Gives typed access to the views of the salary_head_layout layout: a RelativeLayout root with a
 * divider, a triangle image and five text views. inflate builds the tree and passes it to bind.
 * bind finds each child by id in a fixed order and builds the binding only when all seven are
 * found; otherwise it throws, naming the first missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SalaryHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain View type, so any widget class at this id is accepted.
   */
  @NonNull
  public final View headDivider;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final TextView tvAverageSalary;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final TextView tvSalaryTrend;

  @NonNull
  public final TextView tvSourceCount;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Only bind calls this. Five parameters are TextView, so their order must match the call in
   * bind, or fields would point at the wrong labels with no compile error.
   */
  private SalaryHeadLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View headDivider,
      @NonNull ImageView ivTriangle, @NonNull TextView tvAverageSalary,
      @NonNull TextView tvPositionName, @NonNull TextView tvSalaryTrend,
      @NonNull TextView tvSourceCount, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.headDivider = headDivider;
    this.ivTriangle = ivTriangle;
    this.tvAverageSalary = tvAverageSalary;
    this.tvPositionName = tvPositionName;
    this.tvSalaryTrend = tvSalaryTrend;
    this.tvSourceCount = tvSourceCount;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the caller must add getRoot to a container.
   */
  @NonNull
  public static SalaryHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalaryHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the inflated root itself
    // reaches bind. Attaching is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.salary_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalaryHeadLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Setting id first means a break leaves the failed id in place for the error below.
      id = R.id.head_divider;
      View headDivider = ViewBindings.findChildViewById(rootView, id);
      if (headDivider == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.tv_average_salary;
      TextView tvAverageSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageSalary == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionName == null) {
        break missingId;
      }

      id = R.id.tv_salary_trend;
      TextView tvSalaryTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryTrend == null) {
        break missingId;
      }

      id = R.id.tv_source_count;
      TextView tvSourceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceCount == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; it runs only after all seven lookups
      // succeed.
      return new SalaryHeadLayoutBinding((RelativeLayout) rootView, headDivider, ivTriangle,
          tvAverageSalary, tvPositionName, tvSalaryTrend, tvSourceCount, tvUpdateTime);
    }
    // Example: if R.id.tv_update_time, the last lookup, is absent, the six earlier checks pass and
    // the message ends with the package:id/tv_update_time name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
