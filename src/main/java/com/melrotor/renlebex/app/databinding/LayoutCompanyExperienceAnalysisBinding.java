/*
 * Binds the views of the experience analysis layout to typed fields so callers reach them without
 * their own lookups. Both inflate overloads build the view tree with LayoutInflater and hand its
 * root to bind. bind finds each required child, casts the root to ConstraintLayout and stores
 * everything in one immutable instance. A missing child stops bind with a NullPointerException
 * naming that id, so a binding either holds every view or is not created.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.EmptyStateView;
import com.melrotor.renlebex.chart.barchart.VerticalBarChartV3;

public final class LayoutCompanyExperienceAnalysisBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; it is the same object as
   * clExperienceAnalysis.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton btnLeft;

  @NonNull
  public final RadioButton btnRight;

  @NonNull
  public final VerticalBarChartV3 bvcExperienceAnalysis;

  /**
   * Not a child lookup: bind stores the cast root here, so this field and getRoot refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout clExperienceAnalysis;

  @NonNull
  public final EmptyStateView emptyExperienceAnalysis;

  @NonNull
  public final RadioGroup rgChangeTypeExperience;

  @NonNull
  public final TextView tvExperienceAnalysis;

  @NonNull
  public final TextView tvExperienceAnalysisHint;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private LayoutCompanyExperienceAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton btnLeft, @NonNull RadioButton btnRight,
      @NonNull VerticalBarChartV3 bvcExperienceAnalysis,
      @NonNull ConstraintLayout clExperienceAnalysis,
      @NonNull EmptyStateView emptyExperienceAnalysis, @NonNull RadioGroup rgChangeTypeExperience,
      @NonNull TextView tvExperienceAnalysis, @NonNull TextView tvExperienceAnalysisHint) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.bvcExperienceAnalysis = bvcExperienceAnalysis;
    this.clExperienceAnalysis = clExperienceAnalysis;
    this.emptyExperienceAnalysis = emptyExperienceAnalysis;
    this.rgChangeTypeExperience = rgChangeTypeExperience;
    this.tvExperienceAnalysis = tvExperienceAnalysis;
    this.tvExperienceAnalysisHint = tvExperienceAnalysisHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyExperienceAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyExperienceAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, never by the inflater.
    View root = inflater.inflate(R.layout.layout_company_experience_analysis, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException; the view is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyExperienceAnalysisBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    // break missingId leaves this block with id still set to the lookup that failed; a full pass
    // returns from inside and never reaches the code after it.
    missingId: {
      id = R.id.btn_left;
      RadioButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      RadioButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.bvc_experience_analysis;
      VerticalBarChartV3 bvcExperienceAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (bvcExperienceAnalysis == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the first three lookups have passed.
      ConstraintLayout clExperienceAnalysis = (ConstraintLayout) rootView;

      id = R.id.empty_experience_analysis;
      EmptyStateView emptyExperienceAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (emptyExperienceAnalysis == null) {
        break missingId;
      }

      id = R.id.rg_change_type_experience;
      RadioGroup rgChangeTypeExperience = ViewBindings.findChildViewById(rootView, id);
      if (rgChangeTypeExperience == null) {
        break missingId;
      }

      id = R.id.tv_experience_analysis;
      TextView tvExperienceAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_experience_analysis_hint;
      TextView tvExperienceAnalysisHint = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceAnalysisHint == null) {
        break missingId;
      }

      return new LayoutCompanyExperienceAnalysisBinding((ConstraintLayout) rootView, btnLeft,
          btnRight, bvcExperienceAnalysis, clExperienceAnalysis, emptyExperienceAnalysis,
          rgChangeTypeExperience, tvExperienceAnalysis, tvExperienceAnalysisHint);
    }
    // Example: if btn_left and btn_right are found but bvc_experience_analysis is not, id holds
    // R.id.bvc_experience_analysis, and getResourceName turns it into the full resource name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
