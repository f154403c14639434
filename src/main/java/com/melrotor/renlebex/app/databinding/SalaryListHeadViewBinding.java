/*
 * Binds the salary list header layout to typed fields. inflate turns the salary_list_head_view
 * layout into a view tree, and bind walks that tree, looking up twenty-two child views by id
 * before handing them with the root to the private constructor. Callers either inflate a fresh
 * header or bind a tree inflated elsewhere, and both paths end in bind, so a returned binding
 * holds a found view in every looked-up field. A lookup that comes back empty stops the walk and
 * raises NullPointerException naming that resource, and getRoot exposes the LinearLayout at the
 * top.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SalaryListHeadViewBinding implements ViewBinding {
  /**
   * The top of the inflated tree, reached through getRoot; bind fills it by casting its argument
   * to LinearLayout, so the layout's outermost element must be a LinearLayout or subclass.
   */
  private final LinearLayout rootView;

  /**
   * Found under id clMemberTranslateSource and typed as LinearLayout, so the layout must put a
   * LinearLayout or subclass at that id or the assignment in bind fails with ClassCastException.
   */
  public final LinearLayout clMemberTranslateSource;

  public final ConstraintLayout clSalary;

  /**
   * Bound from the id cl_salary_distribution_no_data; several ids in this layout use underscores
   * while the fields are camel case, so search the layout by the id used in bind, not by the field
   * name.
   */
  public final ConstraintLayout clSalaryDistributionNoData;

  public final ConstraintLayout clSalaryLayout;

  /**
   * divider1 to divider3 come from ids divider_1 to divider_3 and are typed only as View, so any
   * kind of view at those ids satisfies them.
   */
  public final View divider1;

  public final View divider2;

  public final View divider3;

  /**
   * Typed as the app's CompanyFilterView, so the element at id filterView must be that class or a
   * subclass.
   */
  public final CompanyFilterView filterView;

  public final ImageView ivEmptySalaryDistribution;

  /**
   * Like vFlagSalaryChat, this uses SuperTextView from the com.coorchice library rather than the
   * platform TextView, and the layout element must match that type.
   */
  public final SuperTextView svWriteSalary;

  public final TextView tvAverageCount;

  public final TextView tvAverageCountHint;

  public final TextView tvEmptySalaryDistribution;

  public final TextView tvLineSource;

  public final TextView tvMemberTranslateBottom;

  public final TextView tvMemberTranslateContentSource;

  public final TextView tvMemberTranslateSourceTitle;

  public final TextView tvSalaryDesc;

  public final TextView tvSalaryDistributeChart;

  public final TextView tvSalaryRecomandCompany;

  public final TextView tvUnit;

  public final SuperTextView vFlagSalaryChat;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null; the arguments follow the field order.
   */
  private SalaryListHeadViewBinding(LinearLayout rootView, LinearLayout clMemberTranslateSource,
      ConstraintLayout clSalary, ConstraintLayout clSalaryDistributionNoData,
      ConstraintLayout clSalaryLayout, View divider1, View divider2, View divider3,
      CompanyFilterView filterView, ImageView ivEmptySalaryDistribution,
      SuperTextView svWriteSalary, TextView tvAverageCount, TextView tvAverageCountHint,
      TextView tvEmptySalaryDistribution, TextView tvLineSource, TextView tvMemberTranslateBottom,
      TextView tvMemberTranslateContentSource, TextView tvMemberTranslateSourceTitle,
      TextView tvSalaryDesc, TextView tvSalaryDistributeChart, TextView tvSalaryRecomandCompany,
      TextView tvUnit, SuperTextView vFlagSalaryChat) {
    this.rootView = rootView;
    this.clMemberTranslateSource = clMemberTranslateSource;
    this.clSalary = clSalary;
    this.clSalaryDistributionNoData = clSalaryDistributionNoData;
    this.clSalaryLayout = clSalaryLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.filterView = filterView;
    this.ivEmptySalaryDistribution = ivEmptySalaryDistribution;
    this.svWriteSalary = svWriteSalary;
    this.tvAverageCount = tvAverageCount;
    this.tvAverageCountHint = tvAverageCountHint;
    this.tvEmptySalaryDistribution = tvEmptySalaryDistribution;
    this.tvLineSource = tvLineSource;
    this.tvMemberTranslateBottom = tvMemberTranslateBottom;
    this.tvMemberTranslateContentSource = tvMemberTranslateContentSource;
    this.tvMemberTranslateSourceTitle = tvMemberTranslateSourceTitle;
    this.tvSalaryDesc = tvSalaryDesc;
    this.tvSalaryDistributeChart = tvSalaryDistributeChart;
    this.tvSalaryRecomandCompany = tvSalaryRecomandCompany;
    this.tvUnit = tvUnit;
    this.vFlagSalaryChat = vFlagSalaryChat;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater cannot derive layout params for the root from a container, and
   * nothing is attached.
   */
  public static SalaryListHeadViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SalaryListHeadViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater only so the root gets matching layout params; attaching
    // is left to addView below, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.salary_list_head_view, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated from salary_list_head_view elsewhere. Lookups run in the listed
   * order and the first absence wins, so if both clSalary and tvUnit are missing, the error names
   * only clSalary.
   */
  public static SalaryListHeadViewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so at a break id still names the view that was not
    // found; if the divider_2 lookup returns null, for example, id equals R.id.divider_2 when
    // control reaches the throw.
    missingId: {
      id = R.id.clMemberTranslateSource;
      LinearLayout clMemberTranslateSource = ViewBindings.findChildViewById(rootView, id);
      if (clMemberTranslateSource == null) {
        break missingId;
      }

      id = R.id.clSalary;
      ConstraintLayout clSalary = ViewBindings.findChildViewById(rootView, id);
      if (clSalary == null) {
        break missingId;
      }

      id = R.id.cl_salary_distribution_no_data;
      ConstraintLayout clSalaryDistributionNoData = ViewBindings.findChildViewById(rootView, id);
      if (clSalaryDistributionNoData == null) {
        break missingId;
      }

      id = R.id.clSalaryLayout;
      ConstraintLayout clSalaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (clSalaryLayout == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.filterView;
      CompanyFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.ivEmptySalaryDistribution;
      ImageView ivEmptySalaryDistribution = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptySalaryDistribution == null) {
        break missingId;
      }

      id = R.id.svWriteSalary;
      SuperTextView svWriteSalary = ViewBindings.findChildViewById(rootView, id);
      if (svWriteSalary == null) {
        break missingId;
      }

      id = R.id.tvAverageCount;
      TextView tvAverageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageCount == null) {
        break missingId;
      }

      id = R.id.tvAverageCountHint;
      TextView tvAverageCountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageCountHint == null) {
        break missingId;
      }

      id = R.id.tvEmptySalaryDistribution;
      TextView tvEmptySalaryDistribution = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySalaryDistribution == null) {
        break missingId;
      }

      id = R.id.tvLineSource;
      TextView tvLineSource = ViewBindings.findChildViewById(rootView, id);
      if (tvLineSource == null) {
        break missingId;
      }

      id = R.id.tvMemberTranslateBottom;
      TextView tvMemberTranslateBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTranslateBottom == null) {
        break missingId;
      }

      id = R.id.tvMemberTranslateContentSource;
      TextView tvMemberTranslateContentSource = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTranslateContentSource == null) {
        break missingId;
      }

      id = R.id.tvMemberTranslateSourceTitle;
      TextView tvMemberTranslateSourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTranslateSourceTitle == null) {
        break missingId;
      }

      id = R.id.tvSalaryDesc;
      TextView tvSalaryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryDesc == null) {
        break missingId;
      }

      id = R.id.tvSalaryDistributeChart;
      TextView tvSalaryDistributeChart = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryDistributeChart == null) {
        break missingId;
      }

      id = R.id.tvSalaryRecomandCompany;
      TextView tvSalaryRecomandCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryRecomandCompany == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.vFlagSalaryChat;
      SuperTextView vFlagSalaryChat = ViewBindings.findChildViewById(rootView, id);
      if (vFlagSalaryChat == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all twenty-two lookups succeed, so a root of
      // another type fails here with ClassCastException rather than with the missing-view error.
      return new SalaryListHeadViewBinding((LinearLayout) rootView, clMemberTranslateSource,
          clSalary, clSalaryDistributionNoData, clSalaryLayout, divider1, divider2, divider3,
          filterView, ivEmptySalaryDistribution, svWriteSalary, tvAverageCount, tvAverageCountHint,
          tvEmptySalaryDistribution, tvLineSource, tvMemberTranslateBottom,
          tvMemberTranslateContentSource, tvMemberTranslateSourceTitle, tvSalaryDesc,
          tvSalaryDistributeChart, tvSalaryRecomandCompany, tvUnit, vFlagSalaryChat);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, in the form package:type/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means a layout and this class that disagree
    // on ids fail at bind time, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
