/*
 * Binds a LinearLayout root and nine of its descendants (six text views, a BarChartView, a
 * TagCloudView and a plain View) to public final fields. Either inflate overload builds the tree
 * and calls bind. bind looks the children up one by one and, on the first null result, throws a
 * NullPointerException naming that ID, so a returned binding never holds a null view. The root is
 * available only through getRoot.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.BarChartView;
import com.melrotor.renlebex.app.views.tagview.TagCloudView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSalaryHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView averageSalaryTv;

  @NonNull
  public final BarChartView barchartView;

  @NonNull
  public final TextView compareTv;

  @NonNull
  public final TextView jdCountTv;

  @NonNull
  public final TextView providerCountTv;

  @NonNull
  public final TextView salaryHintTv;

  /**
   * Typed as plain View, so a view of any class with this ID binds without a cast failure.
   */
  @NonNull
  public final View salryHeadDivider;

  @NonNull
  public final TextView tvSalaryRecomandCompany;

  @NonNull
  public final TagCloudView userCommentTagListTcv;

  /**
   * Private: instances come only from bind, which has already checked that none of these arguments
   * is null.
   */
  private LayoutSalaryHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView averageSalaryTv, @NonNull BarChartView barchartView,
      @NonNull TextView compareTv, @NonNull TextView jdCountTv, @NonNull TextView providerCountTv,
      @NonNull TextView salaryHintTv, @NonNull View salryHeadDivider,
      @NonNull TextView tvSalaryRecomandCompany, @NonNull TagCloudView userCommentTagListTcv) {
    this.rootView = rootView;
    this.averageSalaryTv = averageSalaryTv;
    this.barchartView = barchartView;
    this.compareTv = compareTv;
    this.jdCountTv = jdCountTv;
    this.providerCountTv = providerCountTv;
    this.salaryHintTv = salaryHintTv;
    this.salryHeadDivider = salryHeadDivider;
    this.tvSalaryRecomandCompany = tvSalaryRecomandCompany;
    this.userCommentTagListTcv = userCommentTagListTcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no layout params from its XML layout_ attributes until the
   * caller adds it to a container with its own params.
   */
  @NonNull
  public static LayoutSalaryHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSalaryHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so the addView below is the single place attaching
    // happens. parent may be null only while attachToParent is false.
    View root = inflater.inflate(R.layout.layout_salary_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSalaryHeaderViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can read whichever ID failed last.
    int id;
    missingId: {
      // Lookups run in this fixed order; with several views absent, only the earliest in this list
      // is reported.
      id = R.id.average_salary_tv;
      TextView averageSalaryTv = ViewBindings.findChildViewById(rootView, id);
      if (averageSalaryTv == null) {
        break missingId;
      }

      id = R.id.barchart_view;
      BarChartView barchartView = ViewBindings.findChildViewById(rootView, id);
      if (barchartView == null) {
        break missingId;
      }

      id = R.id.compare_tv;
      TextView compareTv = ViewBindings.findChildViewById(rootView, id);
      if (compareTv == null) {
        break missingId;
      }

      id = R.id.jd_count_tv;
      TextView jdCountTv = ViewBindings.findChildViewById(rootView, id);
      if (jdCountTv == null) {
        break missingId;
      }

      id = R.id.provider_count_tv;
      TextView providerCountTv = ViewBindings.findChildViewById(rootView, id);
      if (providerCountTv == null) {
        break missingId;
      }

      id = R.id.salary_hint_tv;
      TextView salaryHintTv = ViewBindings.findChildViewById(rootView, id);
      if (salaryHintTv == null) {
        break missingId;
      }

      id = R.id.salry_head_divider;
      View salryHeadDivider = ViewBindings.findChildViewById(rootView, id);
      if (salryHeadDivider == null) {
        break missingId;
      }

      id = R.id.tv_salary_recomand_company;
      TextView tvSalaryRecomandCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryRecomandCompany == null) {
        break missingId;
      }

      id = R.id.user_comment_tag_list_tcv;
      TagCloudView userCommentTagListTcv = ViewBindings.findChildViewById(rootView, id);
      if (userCommentTagListTcv == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout. Any other root type throws ClassCastException, but
      // only after every child lookup has succeeded.
      return new LayoutSalaryHeaderViewBinding((LinearLayout) rootView, averageSalaryTv,
          barchartView, compareTv, jdCountTv, providerCountTv, salaryHintTv, salryHeadDivider,
          tvSalaryRecomandCompany, userCommentTagListTcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
