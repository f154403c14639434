/*
 * Wraps the company_salary_list_head_view_v2 layout, a LinearLayout root with chart selectors, a
 * filter view, empty-state panels and several text and divider views. inflate creates the tree and
 * sends its root to bind. bind resolves 24 children by ID in a fixed order; the first missing one
 * aborts the whole bind with a NullPointerException naming it. On success, every public field
 * points into that one tree, and the root is exposed both through getRoot and through
 * llSalaryHeadView.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.textview.KZTextView;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanySalaryListHeadViewV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View btnMidTrend;

  @NonNull
  public final View btnRightTrend;

  @NonNull
  public final LinearLayout clEmptyHead;

  @NonNull
  public final ConstraintLayout clEmptySalary;

  @NonNull
  public final ConstraintLayout clSalaryDistributionNoData;

  @NonNull
  public final View divider3;

  @NonNull
  public final CompanyFilterView filterView;

  @NonNull
  public final ImageView ivEmptySalaryDistribution;

  @NonNull
  public final LinearLayout llCharts;

  @NonNull
  public final LinearLayout llFilterContent;

  @NonNull
  public final LinearLayout llSalaryHeadView;

  @NonNull
  public final RadioButton rbChangeOverTheYears;

  @NonNull
  public final RadioButton rbExperienceDistribution;

  @NonNull
  public final RadioButton rbOverallDistribution;

  @NonNull
  public final RadioButton rbPositionDistribution;

  @NonNull
  public final RadioGroup rgChart;

  @NonNull
  public final SuperTextView svWriteSalary;

  @NonNull
  public final KZTextView tvEmptyAverageCount;

  @NonNull
  public final KZTextView tvEmptyAverageCountHint;

  @NonNull
  public final TextView tvEmptySalaryDesc;

  @NonNull
  public final TextView tvEmptySalaryDistribution;

  @NonNull
  public final TextView tvEmptyUnit;

  @NonNull
  public final TextView tvSalaryDetailDesc;

  @NonNull
  public final TextView tvSalaryRecomandCompany;

  @NonNull
  public final View viewLeftTrend;

  /**
   * Takes the root plus 25 views. Many of them share a type (View, TextView, LinearLayout), so
   * swapping two arguments in the call below would still compile and would point fields at the
   * wrong views.
   */
  private CompanySalaryListHeadViewV2Binding(@NonNull LinearLayout rootView,
      @NonNull View btnMidTrend, @NonNull View btnRightTrend, @NonNull LinearLayout clEmptyHead,
      @NonNull ConstraintLayout clEmptySalary,
      @NonNull ConstraintLayout clSalaryDistributionNoData, @NonNull View divider3,
      @NonNull CompanyFilterView filterView, @NonNull ImageView ivEmptySalaryDistribution,
      @NonNull LinearLayout llCharts, @NonNull LinearLayout llFilterContent,
      @NonNull LinearLayout llSalaryHeadView, @NonNull RadioButton rbChangeOverTheYears,
      @NonNull RadioButton rbExperienceDistribution, @NonNull RadioButton rbOverallDistribution,
      @NonNull RadioButton rbPositionDistribution, @NonNull RadioGroup rgChart,
      @NonNull SuperTextView svWriteSalary, @NonNull KZTextView tvEmptyAverageCount,
      @NonNull KZTextView tvEmptyAverageCountHint, @NonNull TextView tvEmptySalaryDesc,
      @NonNull TextView tvEmptySalaryDistribution, @NonNull TextView tvEmptyUnit,
      @NonNull TextView tvSalaryDetailDesc, @NonNull TextView tvSalaryRecomandCompany,
      @NonNull View viewLeftTrend) {
    this.rootView = rootView;
    this.btnMidTrend = btnMidTrend;
    this.btnRightTrend = btnRightTrend;
    this.clEmptyHead = clEmptyHead;
    this.clEmptySalary = clEmptySalary;
    this.clSalaryDistributionNoData = clSalaryDistributionNoData;
    this.divider3 = divider3;
    this.filterView = filterView;
    this.ivEmptySalaryDistribution = ivEmptySalaryDistribution;
    this.llCharts = llCharts;
    this.llFilterContent = llFilterContent;
    this.llSalaryHeadView = llSalaryHeadView;
    this.rbChangeOverTheYears = rbChangeOverTheYears;
    this.rbExperienceDistribution = rbExperienceDistribution;
    this.rbOverallDistribution = rbOverallDistribution;
    this.rbPositionDistribution = rbPositionDistribution;
    this.rgChart = rgChart;
    this.svWriteSalary = svWriteSalary;
    this.tvEmptyAverageCount = tvEmptyAverageCount;
    this.tvEmptyAverageCountHint = tvEmptyAverageCountHint;
    this.tvEmptySalaryDesc = tvEmptySalaryDesc;
    this.tvEmptySalaryDistribution = tvEmptySalaryDistribution;
    this.tvEmptyUnit = tvEmptyUnit;
    this.tvSalaryDetailDesc = tvSalaryDetailDesc;
    this.tvSalaryRecomandCompany = tvSalaryRecomandCompany;
    this.viewLeftTrend = viewLeftTrend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanySalaryListHeadViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanySalaryListHeadViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only shapes layout params and bind receives this
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.company_salary_list_head_view_v2, parent, false);
    // A true attachToParent with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanySalaryListHeadViewV2Binding bind(@NonNull View rootView) {
    // Holds the ID being searched, so that after a break the failure path can name it.
    int id;
    // Each lookup searches the root's descendants, and a null result breaks out at once. For
    // example, with btnMidTrend present and btnRightTrend absent, the exception names
    // btnRightTrend and no later ID is examined.
    missingId: {
      id = R.id.btnMidTrend;
      View btnMidTrend = ViewBindings.findChildViewById(rootView, id);
      if (btnMidTrend == null) {
        break missingId;
      }

      id = R.id.btnRightTrend;
      View btnRightTrend = ViewBindings.findChildViewById(rootView, id);
      if (btnRightTrend == null) {
        break missingId;
      }

      id = R.id.cl_empty_head;
      LinearLayout clEmptyHead = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyHead == null) {
        break missingId;
      }

      id = R.id.cl_empty_salary;
      ConstraintLayout clEmptySalary = ViewBindings.findChildViewById(rootView, id);
      if (clEmptySalary == null) {
        break missingId;
      }

      id = R.id.cl_salary_distribution_no_data;
      ConstraintLayout clSalaryDistributionNoData = ViewBindings.findChildViewById(rootView, id);
      if (clSalaryDistributionNoData == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.filterView;
      CompanyFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.iv_empty_salary_distribution;
      ImageView ivEmptySalaryDistribution = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptySalaryDistribution == null) {
        break missingId;
      }

      id = R.id.ll_charts;
      LinearLayout llCharts = ViewBindings.findChildViewById(rootView, id);
      if (llCharts == null) {
        break missingId;
      }

      id = R.id.ll_filter_content;
      LinearLayout llFilterContent = ViewBindings.findChildViewById(rootView, id);
      if (llFilterContent == null) {
        break missingId;
      }

      // This cast runs only after the ten lookups above succeed. A root that is not a LinearLayout
      // therefore shows up as ClassCastException only when those ten views exist; otherwise the
      // missing-ID exception comes first.
      LinearLayout llSalaryHeadView = (LinearLayout) rootView;

      id = R.id.rb_change_over_the_years;
      RadioButton rbChangeOverTheYears = ViewBindings.findChildViewById(rootView, id);
      if (rbChangeOverTheYears == null) {
        break missingId;
      }

      id = R.id.rb_experience_distribution;
      RadioButton rbExperienceDistribution = ViewBindings.findChildViewById(rootView, id);
      if (rbExperienceDistribution == null) {
        break missingId;
      }

      id = R.id.rb_overall_distribution;
      RadioButton rbOverallDistribution = ViewBindings.findChildViewById(rootView, id);
      if (rbOverallDistribution == null) {
        break missingId;
      }

      id = R.id.rb_position_distribution;
      RadioButton rbPositionDistribution = ViewBindings.findChildViewById(rootView, id);
      if (rbPositionDistribution == null) {
        break missingId;
      }

      id = R.id.rg_chart;
      RadioGroup rgChart = ViewBindings.findChildViewById(rootView, id);
      if (rgChart == null) {
        break missingId;
      }

      id = R.id.sv_write_salary;
      SuperTextView svWriteSalary = ViewBindings.findChildViewById(rootView, id);
      if (svWriteSalary == null) {
        break missingId;
      }

      id = R.id.tv_empty_average_count;
      KZTextView tvEmptyAverageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAverageCount == null) {
        break missingId;
      }

      id = R.id.tv_empty_average_count_hint;
      KZTextView tvEmptyAverageCountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAverageCountHint == null) {
        break missingId;
      }

      id = R.id.tv_empty_salary_desc;
      TextView tvEmptySalaryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySalaryDesc == null) {
        break missingId;
      }

      id = R.id.tv_empty_salary_distribution;
      TextView tvEmptySalaryDistribution = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySalaryDistribution == null) {
        break missingId;
      }

      id = R.id.tv_empty_unit;
      TextView tvEmptyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyUnit == null) {
        break missingId;
      }

      id = R.id.tv_salary_detail_desc;
      TextView tvSalaryDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_salary_recomand_company;
      TextView tvSalaryRecomandCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryRecomandCompany == null) {
        break missingId;
      }

      id = R.id.view_left_trend;
      View viewLeftTrend = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftTrend == null) {
        break missingId;
      }

      // Casts rootView again; the result is the same object as llSalaryHeadView.
      return new CompanySalaryListHeadViewV2Binding((LinearLayout) rootView, btnMidTrend,
          btnRightTrend, clEmptyHead, clEmptySalary, clSalaryDistributionNoData, divider3,
          filterView, ivEmptySalaryDistribution, llCharts, llFilterContent, llSalaryHeadView,
          rbChangeOverTheYears, rbExperienceDistribution, rbOverallDistribution,
          rbPositionDistribution, rgChart, svWriteSalary, tvEmptyAverageCount,
          tvEmptyAverageCountHint, tvEmptySalaryDesc, tvEmptySalaryDistribution, tvEmptyUnit,
          tvSalaryDetailDesc, tvSalaryRecomandCompany, viewLeftTrend);
    }
    // Turns the numeric ID into its full resource name for the message, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
