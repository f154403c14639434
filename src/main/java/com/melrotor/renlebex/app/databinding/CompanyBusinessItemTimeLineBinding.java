/*
 * Binds the company_business_item_time_line layout, whose KZConstraintLayout root holds a
 * ComplexTimeLineChart, a ComplexTimeLineChartScrollView and a title TextView. inflate builds the
 * tree and bind resolves the three children once into final fields. clLineChartLayout is the root
 * itself, so it and getRoot return the same object.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.chart.ComplexTimeLineChart;
import com.melrotor.renlebex.app.kotlin.common.view.chart.ComplexTimeLineChartScrollView;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

public final class CompanyBusinessItemTimeLineBinding implements ViewBinding {
  /**
   * Typed as KZConstraintLayout, so getRoot returns that type and callers can use its methods
   * without casting.
   */
  @NonNull
  private final KZConstraintLayout rootView;

  @NonNull
  public final KZConstraintLayout clLineChartLayout;

  @NonNull
  public final ComplexTimeLineChart lineChart;

  @NonNull
  public final ComplexTimeLineChartScrollView lineScrollView;

  @NonNull
  public final TextView tvCompanyProfileTitle;

  private CompanyBusinessItemTimeLineBinding(@NonNull KZConstraintLayout rootView,
      @NonNull KZConstraintLayout clLineChartLayout, @NonNull ComplexTimeLineChart lineChart,
      @NonNull ComplexTimeLineChartScrollView lineScrollView,
      @NonNull TextView tvCompanyProfileTitle) {
    this.rootView = rootView;
    this.clLineChartLayout = clLineChartLayout;
    this.lineChart = lineChart;
    this.lineScrollView = lineScrollView;
    this.tvCompanyProfileTitle = tvCompanyProfileTitle;
  }

  @Override
  @NonNull
  public KZConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyBusinessItemTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without LayoutParams derived from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyBusinessItemTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs LayoutParams here, and attaching happens below. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.company_business_item_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyBusinessItemTimeLineBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root cast comes before any child search, so a root of another type throws
      // ClassCastException without any lookup being tried.
      KZConstraintLayout clLineChartLayout = (KZConstraintLayout) rootView;

      // Only three lookups can fail in this method, so id at the end always names lineChart,
      // lineScrollView or tvCompanyProfileTitle.
      id = R.id.lineChart;
      ComplexTimeLineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.lineScrollView;
      ComplexTimeLineChartScrollView lineScrollView = ViewBindings.findChildViewById(rootView, id);
      if (lineScrollView == null) {
        break missingId;
      }

      id = R.id.tvCompanyProfileTitle;
      TextView tvCompanyProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyProfileTitle == null) {
        break missingId;
      }

      return new CompanyBusinessItemTimeLineBinding((KZConstraintLayout) rootView, clLineChartLayout,
          lineChart, lineScrollView, tvCompanyProfileTitle);
    }
    // id still holds the ID that failed, and getResourceName expands it to package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
