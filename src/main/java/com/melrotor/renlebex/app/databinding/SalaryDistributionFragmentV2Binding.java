/*
 * Gives typed access to the views of the salary_distribution_fragment_v2 layout. Its root is a
 * NestedScrollView holding a filter view, a chart radio group, a recycler wrapper, trend views and
 * several empty-state containers and labels. inflate builds the tree from that layout and passes
 * it to bind, and bind can also be called on a tree inflated elsewhere. bind finds each child by
 * id beneath the root before it calls the private constructor, so a binding either has every
 * reference set or is never created. All references are final and fixed at construction, so a
 * binding stays tied to the one view tree it was built from.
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
import androidx.core.widget.NestedScrollView;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.QuestionAnswerView;
import com.melrotor.renlebex.app.kotlin.common.view.textview.KZTextView;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterView;
import com.melrotor.renlebex.view.layout.round.KZLinearLayout;
import com.melrotor.renlebex.view.refresh.v2.QRecyclerviewV2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class SalaryDistributionFragmentV2Binding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind; getRoot returns it, and nestScrollView refers
   * to it as well.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as plain View, so any widget class placed at this id in the layout is accepted.
   */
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
  public final CompanyFilterView filterView;

  @NonNull
  public final QuestionAnswerView homeQuestionAnswerView;

  @NonNull
  public final ImageView ivEmptySalaryDistribution;

  @NonNull
  public final QRecyclerviewV2 kzRecyclerViewWrapper;

  @NonNull
  public final LinearLayout llCharts;

  @NonNull
  public final LinearLayout llFilterContent;

  @NonNull
  public final KZLinearLayout llSalaryHeadView;

  /**
   * Not a child lookup: bind sets this to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final NestedScrollView nestScrollView;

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
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * Several parameters share a type, so their order must match the single call in bind; a swap
   * would still compile but point fields at the wrong views.
   */
  private SalaryDistributionFragmentV2Binding(@NonNull NestedScrollView rootView,
      @NonNull View btnMidTrend, @NonNull View btnRightTrend, @NonNull LinearLayout clEmptyHead,
      @NonNull ConstraintLayout clEmptySalary, @NonNull ConstraintLayout clSalaryDistributionNoData,
      @NonNull CompanyFilterView filterView, @NonNull QuestionAnswerView homeQuestionAnswerView,
      @NonNull ImageView ivEmptySalaryDistribution, @NonNull QRecyclerviewV2 kzRecyclerViewWrapper,
      @NonNull LinearLayout llCharts, @NonNull LinearLayout llFilterContent,
      @NonNull KZLinearLayout llSalaryHeadView, @NonNull NestedScrollView nestScrollView,
      @NonNull RadioButton rbChangeOverTheYears, @NonNull RadioButton rbExperienceDistribution,
      @NonNull RadioButton rbOverallDistribution, @NonNull RadioButton rbPositionDistribution,
      @NonNull RadioGroup rgChart, @NonNull SuperTextView svWriteSalary,
      @NonNull KZTextView tvEmptyAverageCount, @NonNull KZTextView tvEmptyAverageCountHint,
      @NonNull TextView tvEmptySalaryDesc, @NonNull TextView tvEmptySalaryDistribution,
      @NonNull TextView tvEmptyUnit, @NonNull TextView tvSalaryDetailDesc,
      @NonNull TextView tvSalaryRecomandCompany, @NonNull View viewLeftTrend) {
    this.rootView = rootView;
    this.btnMidTrend = btnMidTrend;
    this.btnRightTrend = btnRightTrend;
    this.clEmptyHead = clEmptyHead;
    this.clEmptySalary = clEmptySalary;
    this.clSalaryDistributionNoData = clSalaryDistributionNoData;
    this.filterView = filterView;
    this.homeQuestionAnswerView = homeQuestionAnswerView;
    this.ivEmptySalaryDistribution = ivEmptySalaryDistribution;
    this.kzRecyclerViewWrapper = kzRecyclerViewWrapper;
    this.llCharts = llCharts;
    this.llFilterContent = llFilterContent;
    this.llSalaryHeadView = llSalaryHeadView;
    this.nestScrollView = nestScrollView;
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

  /**
   * Returns the root given to bind; when the binding came from inflate, this is the newly inflated
   * tree, which is in a parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent-derived layout
   * params and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static SalaryDistributionFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static SalaryDistributionFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps the inflated root as the value handed to
    // bind. A non-null parent still lets LayoutInflater build layout params suited to that parent.
    View root = inflater.inflate(R.layout.salary_distribution_fragment_v2, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so it stays in the parent even if bind then throws for
      // a missing child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in the fixed order written below and stops at the first absent one, so
   * only that id appears in the error even if several are missing.
   */
  @NonNull
  public static SalaryDistributionFragmentV2Binding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path; the
    // end of the block is never reached normally because it ends with a return.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that was not
      // found.
      id = R.id.btn_midTrend;
      // findChildViewById is generic, so its result is cast to the local's declared type; a view
      // of another class at this id throws ClassCastException here instead of the missing-view
      // error.
      View btnMidTrend = ViewBindings.findChildViewById(rootView, id);
      if (btnMidTrend == null) {
        break missingId;
      }

      id = R.id.btn_rightTrend;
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

      id = R.id.filterView;
      CompanyFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.homeQuestionAnswerView;
      QuestionAnswerView homeQuestionAnswerView = ViewBindings.findChildViewById(rootView, id);
      if (homeQuestionAnswerView == null) {
        break missingId;
      }

      id = R.id.iv_empty_salary_distribution;
      ImageView ivEmptySalaryDistribution = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptySalaryDistribution == null) {
        break missingId;
      }

      id = R.id.kzRecyclerViewWrapper;
      QRecyclerviewV2 kzRecyclerViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (kzRecyclerViewWrapper == null) {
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

      id = R.id.ll_salary_head_view;
      KZLinearLayout llSalaryHeadView = ViewBindings.findChildViewById(rootView, id);
      if (llSalaryHeadView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind requires rootView to be a NestedScrollView
      // and throws ClassCastException otherwise, before the remaining lookups run.
      NestedScrollView nestScrollView = (NestedScrollView) rootView;

      id = R.id.rb_changeOverTheYears;
      RadioButton rbChangeOverTheYears = ViewBindings.findChildViewById(rootView, id);
      if (rbChangeOverTheYears == null) {
        break missingId;
      }

      id = R.id.rb_experienceDistribution;
      RadioButton rbExperienceDistribution = ViewBindings.findChildViewById(rootView, id);
      if (rbExperienceDistribution == null) {
        break missingId;
      }

      id = R.id.rb_overallDistribution;
      RadioButton rbOverallDistribution = ViewBindings.findChildViewById(rootView, id);
      if (rbOverallDistribution == null) {
        break missingId;
      }

      id = R.id.rb_positionDistribution;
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

      id = R.id.view_leftTrend;
      View viewLeftTrend = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftTrend == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new SalaryDistributionFragmentV2Binding((NestedScrollView) rootView, btnMidTrend,
          btnRightTrend, clEmptyHead, clEmptySalary, clSalaryDistributionNoData, filterView,
          homeQuestionAnswerView, ivEmptySalaryDistribution, kzRecyclerViewWrapper, llCharts,
          llFilterContent, llSalaryHeadView, nestScrollView, rbChangeOverTheYears,
          rbExperienceDistribution, rbOverallDistribution, rbPositionDistribution, rgChart,
          svWriteSalary, tvEmptyAverageCount, tvEmptyAverageCountHint, tvEmptySalaryDesc,
          tvEmptySalaryDistribution, tvEmptyUnit, tvSalaryDetailDesc, tvSalaryRecomandCompany,
          viewLeftTrend);
    }
    // Example: if R.id.cl_empty_salary is absent, the break leaves id equal to it, and
    // getResourceName turns it into the package:id/cl_empty_salary form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing with the resource name, instead of storing a null field, makes a layout that lacks
    // a required id fail at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
