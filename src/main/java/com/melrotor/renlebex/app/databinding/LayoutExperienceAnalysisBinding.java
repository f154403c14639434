/*
 * Binds the views of the experience analysis layout, whose root is a ConstraintLayout, into one
 * object with direct view references. Both inflate overloads end in bind. bind looks up nine child
 * views by id and builds the object only when all nine are found. Otherwise it throws a
 * NullPointerException naming the first id it could not find. The clExperienceAnalysis field and
 * getRoot return the same root view, and all fields are final, so a binding stays tied to the view
 * tree it was made from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.chart.barchart.VerticalBarChartTwoArea;

public final class LayoutExperienceAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton btnLeft;

  @NonNull
  public final RadioButton btnRight;

  @NonNull
  public final VerticalBarChartTwoArea bvcExperienceAnalysis;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child
   * with this id.
   */
  @NonNull
  public final ConstraintLayout clExperienceAnalysis;

  @NonNull
  public final RadioGroup rgChangeTypeExperience;

  @NonNull
  public final RecyclerView rvExperienceAnalysis;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvExperienceAnalysis;

  /**
   * Held as a SuperTextView, so the view with id v_flag_exe_ana must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final SuperTextView vFlagExeAna;

  private LayoutExperienceAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton btnLeft, @NonNull RadioButton btnRight,
      @NonNull VerticalBarChartTwoArea bvcExperienceAnalysis,
      @NonNull ConstraintLayout clExperienceAnalysis, @NonNull RadioGroup rgChangeTypeExperience,
      @NonNull RecyclerView rvExperienceAnalysis, @NonNull TextView tvDegree,
      @NonNull TextView tvExperience, @NonNull TextView tvExperienceAnalysis,
      @NonNull SuperTextView vFlagExeAna) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.bvcExperienceAnalysis = bvcExperienceAnalysis;
    this.clExperienceAnalysis = clExperienceAnalysis;
    this.rgChangeTypeExperience = rgChangeTypeExperience;
    this.rvExperienceAnalysis = rvExperienceAnalysis;
    this.tvDegree = tvDegree;
    this.tvExperience = tvExperience;
    this.tvExperienceAnalysis = tvExperienceAnalysis;
    this.vFlagExeAna = vFlagExeAna;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExperienceAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExperienceAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so that the root's layout params are resolved against it, but always with
    // attach false. Inflating with attach true would return parent instead of this layout's root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.layout_experience_analysis, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExperienceAnalysisBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view; id then names it.
    int id;
    missingId: {
      // Example: if btn_right is absent, btnLeft is found, id becomes R.id.btn_right, the break
      // skips the rest, and the exception message names that resource.
      id = R.id.btn_left;
      // findChildViewById searches the views below rootView. The result takes the variable's type,
      // so a view of another class with this id throws ClassCastException here.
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
      VerticalBarChartTwoArea bvcExperienceAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (bvcExperienceAnalysis == null) {
        break missingId;
      }

      // There is no lookup and no null check here. A root of another class fails this cast with
      // ClassCastException, before the remaining ids are checked.
      ConstraintLayout clExperienceAnalysis = (ConstraintLayout) rootView;

      id = R.id.rg_change_type_experience;
      RadioGroup rgChangeTypeExperience = ViewBindings.findChildViewById(rootView, id);
      if (rgChangeTypeExperience == null) {
        break missingId;
      }

      id = R.id.rv_experience_analysis;
      RecyclerView rvExperienceAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (rvExperienceAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_degree;
      TextView tvDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_experience_analysis;
      TextView tvExperienceAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceAnalysis == null) {
        break missingId;
      }

      id = R.id.v_flag_exe_ana;
      SuperTextView vFlagExeAna = ViewBindings.findChildViewById(rootView, id);
      if (vFlagExeAna == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so rootView and clExperienceAnalysis
      // refer to one view.
      return new LayoutExperienceAnalysisBinding((ConstraintLayout) rootView, btnLeft, btnRight,
          bvcExperienceAnalysis, clExperienceAnalysis, rgChangeTypeExperience, rvExperienceAnalysis,
          tvDegree, tvExperience, tvExperienceAnalysis, vFlagExeAna);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
