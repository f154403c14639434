/*
 * Binds a ConstraintLayout containing a VerticalBarChart, a text view and a SuperTextView, with
 * the root also exposed as clSalaryDistribution. inflate delegates to bind, which resolves the
 * three children in order. If any is absent, bind raises a NullPointerException naming the first
 * absent ID; otherwise every public field is non-null.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.chart.barchart.VerticalBarChart;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSalaryDistributionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerticalBarChart bvcSalaryDistribution;

  /**
   * Refers to the root, not a child; bind fills it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout clSalaryDistribution;

  @NonNull
  public final TextView tvSalaryDistribution;

  @NonNull
  public final SuperTextView vFlagSalaryDis;

  private LayoutSalaryDistributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalBarChart bvcSalaryDistribution,
      @NonNull ConstraintLayout clSalaryDistribution, @NonNull TextView tvSalaryDistribution,
      @NonNull SuperTextView vFlagSalaryDis) {
    this.rootView = rootView;
    this.bvcSalaryDistribution = bvcSalaryDistribution;
    this.clSalaryDistribution = clSalaryDistribution;
    this.tvSalaryDistribution = tvSalaryDistribution;
    this.vFlagSalaryDis = vFlagSalaryDis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSalaryDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSalaryDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent.
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_salary_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSalaryDistributionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bvc_salary_distribution;
      // findChildViewById searches only the root's descendants. A view with this ID but of another
      // type throws ClassCastException instead of reaching the missing-ID path.
      VerticalBarChart bvcSalaryDistribution = ViewBindings.findChildViewById(rootView, id);
      if (bvcSalaryDistribution == null) {
        break missingId;
      }

      // This cast sits between the lookups but needs no ID check, since a root that is not a
      // ConstraintLayout already fails here with ClassCastException.
      ConstraintLayout clSalaryDistribution = (ConstraintLayout) rootView;
      id = R.id.tv_salary_distribution;
      TextView tvSalaryDistribution = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryDistribution == null) {
        break missingId;
      }

      id = R.id.v_flag_salary_dis;
      SuperTextView vFlagSalaryDis = ViewBindings.findChildViewById(rootView, id);
      if (vFlagSalaryDis == null) {
        break missingId;
      }

      return new LayoutSalaryDistributionBinding((ConstraintLayout) rootView,
          bvcSalaryDistribution, clSalaryDistribution, tvSalaryDistribution, vFlagSalaryDis);
    }
    // id still holds the ID whose lookup returned null, so the message names that view by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
