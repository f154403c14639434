/*
 * Binds the company_salary_item layout, whose ConstraintLayout root holds a small bar chart, a
 * divider view and several text views. inflate creates the tree and hands its root to bind. bind
 * collects the six children by ID and returns a binding only when all of them exist; otherwise it
 * throws, naming the first one it did not find.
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
import com.melrotor.renlebex.chart.barchart.LittleVerticalBarChart;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanySalaryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSalaryParent;

  @NonNull
  public final LittleVerticalBarChart littleChart;

  @NonNull
  public final View salaryDivider;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final KZTextView tvAverageSalary;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSalaryDesc;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private CompanySalaryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSalaryParent, @NonNull LittleVerticalBarChart littleChart,
      @NonNull View salaryDivider, @NonNull TextView tvAverage,
      @NonNull KZTextView tvAverageSalary, @NonNull TextView tvPosition,
      @NonNull TextView tvSalaryDesc) {
    this.rootView = rootView;
    this.clSalaryParent = clSalaryParent;
    this.littleChart = littleChart;
    this.salaryDivider = salaryDivider;
    this.tvAverage = tvAverage;
    this.tvAverageSalary = tvAverageSalary;
    this.tvPosition = tvPosition;
    this.tvSalaryDesc = tvSalaryDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanySalaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanySalaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent to layout params only; the optional attach happens in the
    // next step, so bind gets the item root.
    View root = inflater.inflate(R.layout.company_salary_item, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanySalaryItemBinding bind(@NonNull View rootView) {
    // A root of another class makes this cast throw ClassCastException before any child is
    // searched.
    ConstraintLayout clSalaryParent = (ConstraintLayout) rootView;

    int id;
    // The order of the lookups decides which ID is reported. If both salary_divider and
    // tv_position are absent, only salary_divider appears in the message.
    missingId: {
      id = R.id.little_chart;
      LittleVerticalBarChart littleChart = ViewBindings.findChildViewById(rootView, id);
      if (littleChart == null) {
        break missingId;
      }

      id = R.id.salary_divider;
      View salaryDivider = ViewBindings.findChildViewById(rootView, id);
      if (salaryDivider == null) {
        break missingId;
      }

      id = R.id.tv_average;
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_average_salary;
      KZTextView tvAverageSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageSalary == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_salary_desc;
      TextView tvSalaryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryDesc == null) {
        break missingId;
      }

      // Both root arguments come from casting the same rootView, so the two fields never differ.
      return new CompanySalaryItemBinding((ConstraintLayout) rootView, clSalaryParent, littleChart,
          salaryDivider, tvAverage, tvAverageSalary, tvPosition, tvSalaryDesc);
    }
    // Reached only through a break, when id still holds the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
