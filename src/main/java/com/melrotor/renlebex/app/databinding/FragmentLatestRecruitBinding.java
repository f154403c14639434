/*
 * Holds typed references to the views of fragment_latest_recruit, so a fragment can fill its
 * sections without id lookups. inflate loads the layout under a LinearLayout root and calls bind,
 * which walks nineteen ids in a fixed order. bind wraps six of the found views in their own
 * included-layout bindings and passes the rest as they are. Here srlRoot is a descendant found by
 * id, not the root. Only a complete set of views reaches the private constructor, and the first
 * missing id ends the walk with an exception.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLatestRecruitBinding implements ViewBinding {
  /**
   * The six ic fields are bindings of included sub-layouts. Each is built by that layout's own
   * bind from the view found under the matching id.
   */
  @NonNull
  public final LayoutDepartmentDistributionBinding icDepartDistribution;

  @NonNull
  public final LayoutEduRequirementBinding icEduRequirement;

  @NonNull
  public final LayoutExperienceAnalysisBinding icExperienceAnalysis;

  @NonNull
  public final LayoutHotPositionBinding icHotPosition;

  @NonNull
  public final LayoutSalaryDistributionBinding icSalaryDistribution;

  @NonNull
  public final LayoutWorkCityBinding icWorkCity;

  @NonNull
  public final LinearLayout llColleagueFrom;

  @NonNull
  public final LinearLayout llDataAnalysis;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTeachIn;

  @NonNull
  public final LinearLayout llTeachInRoot;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final RecyclerView rvColleagueFromLabel;

  /**
   * A descendant of the root rather than the root itself, so bind finds it by id.
   */
  @NonNull
  public final KZRefreshLayout srlRoot;

  @NonNull
  public final TextView tvColleagueFrom;

  @NonNull
  public final TextView tvLookAllTeachIn;

  @NonNull
  public final TextView tvTeachIn;

  /**
   * vForTeachIn1 and vForTeachIn2 are typed as plain View, so bind accepts any view class under
   * their ids.
   */
  @NonNull
  public final View vForTeachIn1;

  @NonNull
  public final View vForTeachIn2;

  /**
   * Private and exposed only through getRoot. It is cast from the view passed to bind, so it is a
   * LinearLayout and a different object from srlRoot and llRoot, which are found among its
   * descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  private FragmentLatestRecruitBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDepartmentDistributionBinding icDepartDistribution,
      @NonNull LayoutEduRequirementBinding icEduRequirement,
      @NonNull LayoutExperienceAnalysisBinding icExperienceAnalysis,
      @NonNull LayoutHotPositionBinding icHotPosition,
      @NonNull LayoutSalaryDistributionBinding icSalaryDistribution,
      @NonNull LayoutWorkCityBinding icWorkCity, @NonNull LinearLayout llColleagueFrom,
      @NonNull LinearLayout llDataAnalysis, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llTeachIn, @NonNull LinearLayout llTeachInRoot,
      @NonNull NestedScrollView nsvRoot, @NonNull RecyclerView rvColleagueFromLabel,
      @NonNull KZRefreshLayout srlRoot, @NonNull TextView tvColleagueFrom,
      @NonNull TextView tvLookAllTeachIn, @NonNull TextView tvTeachIn, @NonNull View vForTeachIn1,
      @NonNull View vForTeachIn2) {
    // The parameter order matches the argument order in bind. With twenty parameters of repeated
    // types, such as five LinearLayouts in a row, swapping two would still compile, so any change
    // must keep both lists aligned.
    this.rootView = rootView;
    this.icDepartDistribution = icDepartDistribution;
    this.icEduRequirement = icEduRequirement;
    this.icExperienceAnalysis = icExperienceAnalysis;
    this.icHotPosition = icHotPosition;
    this.icSalaryDistribution = icSalaryDistribution;
    this.icWorkCity = icWorkCity;
    this.llColleagueFrom = llColleagueFrom;
    this.llDataAnalysis = llDataAnalysis;
    this.llRoot = llRoot;
    this.llTeachIn = llTeachIn;
    this.llTeachInRoot = llTeachInRoot;
    this.nsvRoot = nsvRoot;
    this.rvColleagueFromLabel = rvColleagueFromLabel;
    this.srlRoot = srlRoot;
    this.tvColleagueFrom = tvColleagueFrom;
    this.tvLookAllTeachIn = tvLookAllTeachIn;
    this.tvTeachIn = tvTeachIn;
    this.vForTeachIn1 = vForTeachIn1;
    this.vForTeachIn2 = vForTeachIn2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLatestRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root has no parent-derived layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLatestRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_latest_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLatestRecruitBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ic_depart_distribution;
      // Looked up as a plain View, then passed to the included binding's bind, which resolves that
      // section's own children.
      View icDepartDistribution = ViewBindings.findChildViewById(rootView, id);
      if (icDepartDistribution == null) {
        break missingId;
      }
      LayoutDepartmentDistributionBinding binding_icDepartDistribution = LayoutDepartmentDistributionBinding.bind(icDepartDistribution);

      id = R.id.ic_edu_requirement;
      View icEduRequirement = ViewBindings.findChildViewById(rootView, id);
      if (icEduRequirement == null) {
        break missingId;
      }
      LayoutEduRequirementBinding binding_icEduRequirement = LayoutEduRequirementBinding.bind(icEduRequirement);

      id = R.id.ic_experience_analysis;
      View icExperienceAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (icExperienceAnalysis == null) {
        break missingId;
      }
      LayoutExperienceAnalysisBinding binding_icExperienceAnalysis = LayoutExperienceAnalysisBinding.bind(icExperienceAnalysis);

      id = R.id.ic_hot_position;
      View icHotPosition = ViewBindings.findChildViewById(rootView, id);
      if (icHotPosition == null) {
        break missingId;
      }
      LayoutHotPositionBinding binding_icHotPosition = LayoutHotPositionBinding.bind(icHotPosition);

      id = R.id.ic_salary_distribution;
      View icSalaryDistribution = ViewBindings.findChildViewById(rootView, id);
      if (icSalaryDistribution == null) {
        break missingId;
      }
      LayoutSalaryDistributionBinding binding_icSalaryDistribution = LayoutSalaryDistributionBinding.bind(icSalaryDistribution);

      id = R.id.ic_work_city;
      View icWorkCity = ViewBindings.findChildViewById(rootView, id);
      if (icWorkCity == null) {
        break missingId;
      }
      LayoutWorkCityBinding binding_icWorkCity = LayoutWorkCityBinding.bind(icWorkCity);

      id = R.id.ll_colleague_from;
      LinearLayout llColleagueFrom = ViewBindings.findChildViewById(rootView, id);
      if (llColleagueFrom == null) {
        break missingId;
      }

      id = R.id.ll_data_analysis;
      LinearLayout llDataAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (llDataAnalysis == null) {
        break missingId;
      }

      // findChildViewById never returns the root itself, so ll_root must name a separate container
      // inside the root.
      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_teach_in;
      LinearLayout llTeachIn = ViewBindings.findChildViewById(rootView, id);
      if (llTeachIn == null) {
        break missingId;
      }

      id = R.id.ll_teach_in_root;
      LinearLayout llTeachInRoot = ViewBindings.findChildViewById(rootView, id);
      if (llTeachInRoot == null) {
        break missingId;
      }

      id = R.id.nsv_root;
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.rv_colleague_from_label;
      // The generic lookup takes its return type from this local. A view of another class under
      // rv_colleague_from_label fails the assignment with ClassCastException.
      RecyclerView rvColleagueFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvColleagueFromLabel == null) {
        break missingId;
      }

      // srl_root must sit below the root. If the layout made the refresh layout its top level,
      // this lookup would return null and bind would throw with srl_root.
      id = R.id.srl_root;
      KZRefreshLayout srlRoot = ViewBindings.findChildViewById(rootView, id);
      if (srlRoot == null) {
        break missingId;
      }

      id = R.id.tv_colleague_from;
      TextView tvColleagueFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvColleagueFrom == null) {
        break missingId;
      }

      id = R.id.tv_look_all_teach_in;
      TextView tvLookAllTeachIn = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAllTeachIn == null) {
        break missingId;
      }

      id = R.id.tv_teach_in;
      TextView tvTeachIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachIn == null) {
        break missingId;
      }

      id = R.id.v_for_teach_in_1;
      View vForTeachIn1 = ViewBindings.findChildViewById(rootView, id);
      if (vForTeachIn1 == null) {
        break missingId;
      }

      id = R.id.v_for_teach_in_2;
      View vForTeachIn2 = ViewBindings.findChildViewById(rootView, id);
      if (vForTeachIn2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which the compiler checks only by
      // type.
      return new FragmentLatestRecruitBinding((LinearLayout) rootView,
          binding_icDepartDistribution, binding_icEduRequirement, binding_icExperienceAnalysis,
          binding_icHotPosition, binding_icSalaryDistribution, binding_icWorkCity,
          llColleagueFrom, llDataAnalysis, llRoot, llTeachIn, llTeachInRoot, nsvRoot,
          rvColleagueFromLabel, srlRoot, tvColleagueFrom, tvLookAllTeachIn, tvTeachIn,
          vForTeachIn1, vForTeachIn2);
    }
    // id holds the first absent id in lookup order. For example, if tv_teach_in and
    // v_for_teach_in_2 are both missing, the error names tv_teach_in, because the walk stops
    // there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
