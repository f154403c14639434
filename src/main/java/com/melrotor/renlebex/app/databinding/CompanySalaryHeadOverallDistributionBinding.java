/*
 * Gives typed access to the views of the company_salary_head_overall_distribution layout: a bar
 * chart and several text views inside a ConstraintLayout root. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each child by ID in a fixed order, and either
 * builds the binding or throws with the name of the first ID it could not find. Every field is
 * final and set once in the private constructor, so callers only read them.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.textview.KZTextView;
import com.melrotor.renlebex.chart.barchart.VerticalBarChartV3;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanySalaryHeadOverallDistributionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOverallChart;

  @NonNull
  public final VerticalBarChartV3 overallChart;

  @NonNull
  public final KZTextView tvAverageCount;

  @NonNull
  public final KZTextView tvAverageCountHint;

  @NonNull
  public final KZTextView tvHeightSalary;

  @NonNull
  public final KZTextView tvLowestSalary;

  @NonNull
  public final TextView tvSalaryDesc;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already checked for null.
   */
  private CompanySalaryHeadOverallDistributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOverallChart, @NonNull VerticalBarChartV3 overallChart,
      @NonNull KZTextView tvAverageCount, @NonNull KZTextView tvAverageCountHint,
      @NonNull KZTextView tvHeightSalary, @NonNull KZTextView tvLowestSalary,
      @NonNull TextView tvSalaryDesc, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.clOverallChart = clOverallChart;
    this.overallChart = overallChart;
    this.tvAverageCount = tvAverageCount;
    this.tvAverageCountHint = tvAverageCountHint;
    this.tvHeightSalary = tvHeightSalary;
    this.tvLowestSalary = tvLowestSalary;
    this.tvSalaryDesc = tvSalaryDesc;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanySalaryHeadOverallDistributionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until some caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanySalaryHeadOverallDistributionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. Attaching is done below, which means bind always receives the layout's own root and
    // never the parent.
    View root = inflater.inflate(R.layout.company_salary_head_overall_distribution, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanySalaryHeadOverallDistributionBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException first.
    ConstraintLayout clOverallChart = (ConstraintLayout) rootView;

    int id;
    // Each step stores the ID before it searches, so after a break id holds the one that failed.
    // For example, if overall_chart is found but tv_average_count is not, the message names
    // tv_average_count and the IDs after it are never checked.
    missingId: {
      id = R.id.overall_chart;
      VerticalBarChartV3 overallChart = ViewBindings.findChildViewById(rootView, id);
      if (overallChart == null) {
        break missingId;
      }

      id = R.id.tv_average_count;
      KZTextView tvAverageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageCount == null) {
        break missingId;
      }

      id = R.id.tv_average_count_hint;
      KZTextView tvAverageCountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageCountHint == null) {
        break missingId;
      }

      id = R.id.tv_height_salary;
      KZTextView tvHeightSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightSalary == null) {
        break missingId;
      }

      id = R.id.tv_lowest_salary;
      KZTextView tvLowestSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestSalary == null) {
        break missingId;
      }

      id = R.id.tv_salary_desc;
      TextView tvSalaryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryDesc == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new CompanySalaryHeadOverallDistributionBinding((ConstraintLayout) rootView,
          clOverallChart, overallChart, tvAverageCount, tvAverageCountHint, tvHeightSalary,
          tvLowestSalary, tvSalaryDesc, tvUnit);
    }
    // getResourceName turns the int into a full package:id/entry name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
