/*
 * Wraps the inflated fragment_human_development layout in an object that holds typed references to
 * its views, so callers read fields instead of repeating id lookups. Creation runs one way: either
 * inflate overload loads the layout, then bind resolves each required child by id, wraps six
 * included sections in their own binding types, and passes everything to the private constructor.
 * The refresh layout at the root is both the value getRoot returns and the srlRoot field. A
 * binding is built only when every lookup succeeds.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHumanDevelopmentBinding implements ViewBinding {
  /**
   * Each ic field is the binding of an included sub-layout. bind builds it by handing the view
   * found under the matching id to that layout's own bind method.
   */
  @NonNull
  public final LayoutCompanyTurnoverBinding icCompanyTurnover;

  @NonNull
  public final LayoutExperienceAnalysisBinding icExperienceAnalysis;

  @NonNull
  public final LayoutPersonalTurnoverBinding icPersonalTurnover;

  @NonNull
  public final LayoutSalaryInHumanDepBinding icSalaryDis;

  @NonNull
  public final LayoutWorkCityBinding icWorkCity;

  @NonNull
  public final LayoutYearsSocialPersonNumBinding icYearsSocialPerson;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final NestedScrollView nsvRoot;

  /**
   * Private and exposed through getRoot. It holds the same object as srlRoot, because bind casts
   * the one root view for both.
   */
  @NonNull
  private final KZRefreshLayout rootView;

  @NonNull
  public final KZRefreshLayout srlRoot;

  private FragmentHumanDevelopmentBinding(@NonNull KZRefreshLayout rootView,
      @NonNull LayoutCompanyTurnoverBinding icCompanyTurnover,
      @NonNull LayoutExperienceAnalysisBinding icExperienceAnalysis,
      @NonNull LayoutPersonalTurnoverBinding icPersonalTurnover,
      @NonNull LayoutSalaryInHumanDepBinding icSalaryDis,
      @NonNull LayoutWorkCityBinding icWorkCity,
      @NonNull LayoutYearsSocialPersonNumBinding icYearsSocialPerson,
      @NonNull LinearLayout llRoot, @NonNull NestedScrollView nsvRoot,
      @NonNull KZRefreshLayout srlRoot) {
    // Only bind calls this constructor, and only after every lookup has returned non-null, so the
    // @NonNull markings hold for each field.
    this.rootView = rootView;
    this.icCompanyTurnover = icCompanyTurnover;
    this.icExperienceAnalysis = icExperienceAnalysis;
    this.icPersonalTurnover = icPersonalTurnover;
    this.icSalaryDis = icSalaryDis;
    this.icWorkCity = icWorkCity;
    this.icYearsSocialPerson = icYearsSocialPerson;
    this.llRoot = llRoot;
    this.nsvRoot = nsvRoot;
    this.srlRoot = srlRoot;
  }

  @Override
  @NonNull
  public KZRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHumanDevelopmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. Without a parent, the inflated root gets no layout
    // params from one, and the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHumanDevelopmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving the attach to the check below. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_human_development, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a layout that lacks any required id fails
    // here with the exception from bind.
    return bind(root);
  }

  @NonNull
  public static FragmentHumanDevelopmentBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ic_company_turnover;
      // findChildViewById searches the root's descendants but not the root itself. That is why
      // srlRoot, which is the root, is taken by cast further down instead of by lookup.
      View icCompanyTurnover = ViewBindings.findChildViewById(rootView, id);
      if (icCompanyTurnover == null) {
        break missingId;
      }
      // The found view is passed to the included layout's own bind, which resolves that section's
      // inner views.
      LayoutCompanyTurnoverBinding binding_icCompanyTurnover = LayoutCompanyTurnoverBinding.bind(icCompanyTurnover);

      id = R.id.ic_experience_analysis;
      View icExperienceAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (icExperienceAnalysis == null) {
        break missingId;
      }
      LayoutExperienceAnalysisBinding binding_icExperienceAnalysis = LayoutExperienceAnalysisBinding.bind(icExperienceAnalysis);

      id = R.id.ic_personal_turnover;
      View icPersonalTurnover = ViewBindings.findChildViewById(rootView, id);
      if (icPersonalTurnover == null) {
        break missingId;
      }
      LayoutPersonalTurnoverBinding binding_icPersonalTurnover = LayoutPersonalTurnoverBinding.bind(icPersonalTurnover);

      id = R.id.ic_salary_dis;
      View icSalaryDis = ViewBindings.findChildViewById(rootView, id);
      if (icSalaryDis == null) {
        break missingId;
      }
      LayoutSalaryInHumanDepBinding binding_icSalaryDis = LayoutSalaryInHumanDepBinding.bind(icSalaryDis);

      id = R.id.ic_work_city;
      View icWorkCity = ViewBindings.findChildViewById(rootView, id);
      if (icWorkCity == null) {
        break missingId;
      }
      LayoutWorkCityBinding binding_icWorkCity = LayoutWorkCityBinding.bind(icWorkCity);

      id = R.id.ic_years_social_person;
      View icYearsSocialPerson = ViewBindings.findChildViewById(rootView, id);
      if (icYearsSocialPerson == null) {
        break missingId;
      }
      LayoutYearsSocialPersonNumBinding binding_icYearsSocialPerson = LayoutYearsSocialPersonNumBinding.bind(icYearsSocialPerson);

      // Lookups run in a fixed order, so when several ids are absent the error names the first
      // one. For example, with both ll_root and nsv_root missing, id still holds ll_root when the
      // break happens.
      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.nsv_root;
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      // The root must be a KZRefreshLayout or this cast throws ClassCastException. srlRoot and
      // rootView end up as the same object.
      KZRefreshLayout srlRoot = (KZRefreshLayout) rootView;

      return new FragmentHumanDevelopmentBinding((KZRefreshLayout) rootView, binding_icCompanyTurnover,
          binding_icExperienceAnalysis, binding_icPersonalTurnover, binding_icSalaryDis,
          binding_icWorkCity, binding_icYearsSocialPerson, llRoot, nsvRoot, srlRoot);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package:id/name form, so a missing ic_work_city is reported by name rather than by a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
