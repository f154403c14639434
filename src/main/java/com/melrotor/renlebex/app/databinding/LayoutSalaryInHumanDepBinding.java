/*
 * Binds a ConstraintLayout salary panel: the root, also exposed as clSalary, plus sixteen
 * descendants. These include a KZTextView, an AppCompatTextView, a SuperTextView, a
 * VerticalBarChartNoLines, two plain divider Views and ten text views. inflate builds the tree and
 * calls bind, which casts the root and then looks up the sixteen children in declaration order.
 * bind throws on the first child not found, so no field of a returned binding is null.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.textview.KZTextView;
import com.melrotor.renlebex.chart.barchart.VerticalBarChartNoLines;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSalaryInHumanDepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, not a child: bind casts rootView into this field, so this field and getRoot
   * return one object.
   */
  @NonNull
  public final ConstraintLayout clSalary;

  @NonNull
  public final TextView tvAverage;

  /**
   * Requires a KZTextView under this ID; a plain TextView there would make bind throw
   * ClassCastException when it assigns this view.
   */
  @NonNull
  public final KZTextView tvAverageCount;

  @NonNull
  public final TextView tvAverageSalary;

  /**
   * Declared as AppCompatTextView, narrower than the TextView used for the other labels, so the
   * view under this ID must be of that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvComparePeer;

  @NonNull
  public final TextView tvPeer;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionCount;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final TextView tvProviderCount;

  @NonNull
  public final TextView tvSalaryDistribution;

  @NonNull
  public final TextView tvSalaryDistributionDesc;

  @NonNull
  public final TextView tvUnit;

  /**
   * Both dividers are typed as plain View, so a view of any class with their IDs binds without a
   * cast failure.
   */
  @NonNull
  public final View vDividerLeftPosition;

  @NonNull
  public final View vDividerRightPosition;

  @NonNull
  public final SuperTextView vFlagSalary;

  @NonNull
  public final VerticalBarChartNoLines vbcSalary;

  /**
   * Takes the root twice, once as rootView and once as clSalary, both set from the same cast in
   * bind; only bind calls it.
   */
  private LayoutSalaryInHumanDepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSalary, @NonNull TextView tvAverage,
      @NonNull KZTextView tvAverageCount, @NonNull TextView tvAverageSalary,
      @NonNull AppCompatTextView tvComparePeer, @NonNull TextView tvPeer,
      @NonNull TextView tvPosition, @NonNull TextView tvPositionCount,
      @NonNull TextView tvProvider, @NonNull TextView tvProviderCount,
      @NonNull TextView tvSalaryDistribution, @NonNull TextView tvSalaryDistributionDesc,
      @NonNull TextView tvUnit, @NonNull View vDividerLeftPosition,
      @NonNull View vDividerRightPosition, @NonNull SuperTextView vFlagSalary,
      @NonNull VerticalBarChartNoLines vbcSalary) {
    this.rootView = rootView;
    this.clSalary = clSalary;
    this.tvAverage = tvAverage;
    this.tvAverageCount = tvAverageCount;
    this.tvAverageSalary = tvAverageSalary;
    this.tvComparePeer = tvComparePeer;
    this.tvPeer = tvPeer;
    this.tvPosition = tvPosition;
    this.tvPositionCount = tvPositionCount;
    this.tvProvider = tvProvider;
    this.tvProviderCount = tvProviderCount;
    this.tvSalaryDistribution = tvSalaryDistribution;
    this.tvSalaryDistributionDesc = tvSalaryDistributionDesc;
    this.tvUnit = tvUnit;
    this.vDividerLeftPosition = vDividerLeftPosition;
    this.vDividerRightPosition = vDividerRightPosition;
    this.vFlagSalary = vFlagSalary;
    this.vbcSalary = vbcSalary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attaching, so the root's layout_ attributes yield
   * no layout params.
   */
  @NonNull
  public static LayoutSalaryInHumanDepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSalaryInHumanDepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. attachToParent true with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_salary_in_human_dep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSalaryInHumanDepBinding bind(@NonNull View rootView) {
    // Shared by every step: each lookup writes its ID before searching, so the throw below names
    // the view whose search came back null.
    int id;
    missingId: {
      // The root is cast instead of looked up because the child search starts below the root. A
      // root that is not a ConstraintLayout throws ClassCastException before any lookup.
      ConstraintLayout clSalary = (ConstraintLayout) rootView;
      id = R.id.tv_average;
      // A view with this ID but of the wrong type passes the null check and then fails with
      // ClassCastException, so type mismatches and missing views raise different exceptions.
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_average_count;
      KZTextView tvAverageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageCount == null) {
        break missingId;
      }

      id = R.id.tv_average_salary;
      TextView tvAverageSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageSalary == null) {
        break missingId;
      }

      id = R.id.tv_compare_peer;
      AppCompatTextView tvComparePeer = ViewBindings.findChildViewById(rootView, id);
      if (tvComparePeer == null) {
        break missingId;
      }

      id = R.id.tv_peer;
      TextView tvPeer = ViewBindings.findChildViewById(rootView, id);
      if (tvPeer == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_position_count;
      TextView tvPositionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionCount == null) {
        break missingId;
      }

      id = R.id.tv_provider;
      TextView tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      id = R.id.tv_provider_count;
      TextView tvProviderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderCount == null) {
        break missingId;
      }

      id = R.id.tv_salary_distribution;
      TextView tvSalaryDistribution = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryDistribution == null) {
        break missingId;
      }

      id = R.id.tv_salary_distribution_desc;
      TextView tvSalaryDistributionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryDistributionDesc == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.v_divider_left_position;
      View vDividerLeftPosition = ViewBindings.findChildViewById(rootView, id);
      if (vDividerLeftPosition == null) {
        break missingId;
      }

      id = R.id.v_divider_right_position;
      View vDividerRightPosition = ViewBindings.findChildViewById(rootView, id);
      if (vDividerRightPosition == null) {
        break missingId;
      }

      id = R.id.v_flag_salary;
      SuperTextView vFlagSalary = ViewBindings.findChildViewById(rootView, id);
      if (vFlagSalary == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all sixteen children were found.
      id = R.id.vbc_salary;
      VerticalBarChartNoLines vbcSalary = ViewBindings.findChildViewById(rootView, id);
      if (vbcSalary == null) {
        break missingId;
      }

      return new LayoutSalaryInHumanDepBinding((ConstraintLayout) rootView, clSalary, tvAverage,
          tvAverageCount, tvAverageSalary, tvComparePeer, tvPeer, tvPosition, tvPositionCount,
          tvProvider, tvProviderCount, tvSalaryDistribution, tvSalaryDistributionDesc, tvUnit,
          vDividerLeftPosition, vDividerRightPosition, vFlagSalary, vbcSalary);
    }
    // Turns the numeric ID into its full resource name for the exception message, such as one
    // ending in id/tv_unit when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
