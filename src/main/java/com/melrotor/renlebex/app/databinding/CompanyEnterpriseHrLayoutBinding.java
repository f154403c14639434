/*
 * Wraps the view tree of the company_enterprise_hr_layout resource in a typed object, so callers
 * reach every named child through a final field instead of calling findViewById themselves.
 * Callers use one of the inflate overloads, or pass an existing tree to bind; each inflate
 * overload ends in bind. bind looks up every required child ID in a fixed order and hands the
 * results to the private constructor. The first child it cannot find makes it throw, so a returned
 * instance always has every field filled. Children of the included experience-analysis layout are
 * reached through a nested binding rather than through fields here.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.kotlin.common.view.FastBlurView;
import com.melrotor.renlebex.app.kotlin.common.view.chart.KZHorizonBarChartMultiColor;
import com.melrotor.renlebex.chart.linechart.LineChart;
import com.melrotor.renlebex.view.layout.round.KZLinearLayout;
import com.lordera.renlebex.bg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per required child view plus the root. All fields are final and set once in
 * the constructor, so the object is a fixed snapshot of the tree it was bound to.
 */
public final class CompanyEnterpriseHrLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract with the
   * narrower KZLinearLayout type.
   */
  @NonNull
  private final KZLinearLayout rootView;

  @NonNull
  public final KZHorizonBarChartMultiColor bhcWorkCity;

  @NonNull
  public final RadioButton btnLeftFrom;

  @NonNull
  public final RadioButton btnRightTo;

  @NonNull
  public final LinearLayout clMemberTranslateSource;

  @NonNull
  public final ConstraintLayout clWorkCity;

  /**
   * Stores a nested binding rather than a view, so views inside the included layout are read as
   * icExperienceAnalysis.someField.
   */
  @NonNull
  public final LayoutCompanyExperienceAnalysisBinding icExperienceAnalysis;

  /**
   * Uses the project's own LineChart from the imported chart package, which is a different class
   * from the two charts declared with the fully qualified charting-library name.
   */
  @NonNull
  public final LineChart lineChart;

  /**
   * Written with its full package name because the simple name LineChart is already taken by the
   * import used for lineChart.
   */
  @NonNull
  public final com.kz.renlebex.charting.charts.LineChart lineChatMemberTranslate;

  @NonNull
  public final LinearLayout llEmptyEnterprise;

  @NonNull
  public final ConstraintLayout llEnterpriseTranslate;

  @NonNull
  public final ConstraintLayout llMemberTranslate;

  @NonNull
  public final ConstraintLayout llSocialSecurityNum;

  @NonNull
  public final RadioGroup rgChangeType;

  @NonNull
  public final RecyclerView rvFromEnterprise;

  @NonNull
  public final RecyclerView rvSocialSecurityNum;

  @NonNull
  public final RecyclerView rvToEnterprise;

  @NonNull
  public final TextView tvAverageName;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvEnterpriseTranslate;

  @NonNull
  public final TextView tvEnterpriseTranslateDesc;

  @NonNull
  public final TextView tvInflowHint;

  @NonNull
  public final TextView tvLineSource;

  @NonNull
  public final TextView tvMemberTranslate;

  @NonNull
  public final TextView tvMemberTranslateBottom;

  @NonNull
  public final TextView tvMemberTranslateContentSource;

  @NonNull
  public final TextView tvMemberTranslateDesc;

  @NonNull
  public final TextView tvMemberTranslateSourceTitle;

  @NonNull
  public final TextView tvOutflowHint;

  @NonNull
  public final TextView tvSocialSecurityNum;

  @NonNull
  public final TextView tvVerticalBarChartUnit;

  @NonNull
  public final TextView tvWorkCity;

  @NonNull
  public final TextView tvWorkCityHint;

  @NonNull
  public final FastBlurView vBlur;

  @NonNull
  public final SuperTextView vFlag3;

  @NonNull
  public final SuperTextView vFlag4;

  /**
   * Declared as the same charting-library LineChart class as lineChatMemberTranslate, so it is
   * configured through that line-chart API.
   */
  @NonNull
  public final com.kz.renlebex.charting.charts.LineChart verticalBarChart;

  /**
   * Private, so the only way to get an instance is through bind, which checks every argument for
   * null before calling it.
   */
  private CompanyEnterpriseHrLayoutBinding(@NonNull KZLinearLayout rootView,
      @NonNull KZHorizonBarChartMultiColor bhcWorkCity, @NonNull RadioButton btnLeftFrom,
      @NonNull RadioButton btnRightTo, @NonNull LinearLayout clMemberTranslateSource,
      @NonNull ConstraintLayout clWorkCity,
      @NonNull LayoutCompanyExperienceAnalysisBinding icExperienceAnalysis,
      @NonNull LineChart lineChart,
      @NonNull com.kz.renlebex.charting.charts.LineChart lineChatMemberTranslate,
      @NonNull LinearLayout llEmptyEnterprise, @NonNull ConstraintLayout llEnterpriseTranslate,
      @NonNull ConstraintLayout llMemberTranslate, @NonNull ConstraintLayout llSocialSecurityNum,
      @NonNull RadioGroup rgChangeType, @NonNull RecyclerView rvFromEnterprise,
      @NonNull RecyclerView rvSocialSecurityNum, @NonNull RecyclerView rvToEnterprise,
      @NonNull TextView tvAverageName, @NonNull TextView tvCompanyName,
      @NonNull TextView tvEnterpriseTranslate, @NonNull TextView tvEnterpriseTranslateDesc,
      @NonNull TextView tvInflowHint, @NonNull TextView tvLineSource,
      @NonNull TextView tvMemberTranslate, @NonNull TextView tvMemberTranslateBottom,
      @NonNull TextView tvMemberTranslateContentSource, @NonNull TextView tvMemberTranslateDesc,
      @NonNull TextView tvMemberTranslateSourceTitle, @NonNull TextView tvOutflowHint,
      @NonNull TextView tvSocialSecurityNum, @NonNull TextView tvVerticalBarChartUnit,
      @NonNull TextView tvWorkCity, @NonNull TextView tvWorkCityHint,
      @NonNull FastBlurView vBlur, @NonNull SuperTextView vFlag3, @NonNull SuperTextView vFlag4,
      @NonNull com.kz.renlebex.charting.charts.LineChart verticalBarChart) {
    this.rootView = rootView;
    this.bhcWorkCity = bhcWorkCity;
    this.btnLeftFrom = btnLeftFrom;
    this.btnRightTo = btnRightTo;
    this.clMemberTranslateSource = clMemberTranslateSource;
    this.clWorkCity = clWorkCity;
    this.icExperienceAnalysis = icExperienceAnalysis;
    this.lineChart = lineChart;
    this.lineChatMemberTranslate = lineChatMemberTranslate;
    this.llEmptyEnterprise = llEmptyEnterprise;
    this.llEnterpriseTranslate = llEnterpriseTranslate;
    this.llMemberTranslate = llMemberTranslate;
    this.llSocialSecurityNum = llSocialSecurityNum;
    this.rgChangeType = rgChangeType;
    this.rvFromEnterprise = rvFromEnterprise;
    this.rvSocialSecurityNum = rvSocialSecurityNum;
    this.rvToEnterprise = rvToEnterprise;
    this.tvAverageName = tvAverageName;
    this.tvCompanyName = tvCompanyName;
    this.tvEnterpriseTranslate = tvEnterpriseTranslate;
    this.tvEnterpriseTranslateDesc = tvEnterpriseTranslateDesc;
    this.tvInflowHint = tvInflowHint;
    this.tvLineSource = tvLineSource;
    this.tvMemberTranslate = tvMemberTranslate;
    this.tvMemberTranslateBottom = tvMemberTranslateBottom;
    this.tvMemberTranslateContentSource = tvMemberTranslateContentSource;
    this.tvMemberTranslateDesc = tvMemberTranslateDesc;
    this.tvMemberTranslateSourceTitle = tvMemberTranslateSourceTitle;
    this.tvOutflowHint = tvOutflowHint;
    this.tvSocialSecurityNum = tvSocialSecurityNum;
    this.tvVerticalBarChartUnit = tvVerticalBarChartUnit;
    this.tvWorkCity = tvWorkCity;
    this.tvWorkCityHint = tvWorkCityHint;
    this.vBlur = vBlur;
    this.vFlag3 = vFlag3;
    this.vFlag4 = vFlag4;
    this.verticalBarChart = verticalBarChart;
  }

  @Override
  @NonNull
  public KZLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyEnterpriseHrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyEnterpriseHrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root.
    // Attachment is always off here and is done by hand below, so the inflated root, not the
    // parent, is what reaches bind.
    View root = inflater.inflate(R.layout.company_enterprise_hr_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A root inflated from this layout is expected to contain every ID; bind still throws if the
    // resource lacks one.
    return bind(root);
  }

  @NonNull
  public static CompanyEnterpriseHrLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks out to the error code below, and reaching the
    // return inside the block means every view was found. The label and the String declared after
    // the block share the name missingId, which Java allows because labels and variables live in
    // separate namespaces.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID that
      // failed. The lookups run in this fixed order, so only the first missing view is reported.
      id = R.id.bhc_work_city;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when no
      // view has the ID.
      KZHorizonBarChartMultiColor bhcWorkCity = ViewBindings.findChildViewById(rootView, id);
      if (bhcWorkCity == null) {
        break missingId;
      }

      id = R.id.btn_left_from;
      RadioButton btnLeftFrom = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftFrom == null) {
        break missingId;
      }

      id = R.id.btn_right_to;
      RadioButton btnRightTo = ViewBindings.findChildViewById(rootView, id);
      if (btnRightTo == null) {
        break missingId;
      }

      id = R.id.cl_member_translate_source;
      LinearLayout clMemberTranslateSource = ViewBindings.findChildViewById(rootView, id);
      if (clMemberTranslateSource == null) {
        break missingId;
      }

      id = R.id.cl_work_city;
      ConstraintLayout clWorkCity = ViewBindings.findChildViewById(rootView, id);
      if (clWorkCity == null) {
        break missingId;
      }

      id = R.id.ic_experience_analysis;
      // The include's root is fetched as a plain View because its concrete type belongs to the
      // nested layout.
      View icExperienceAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (icExperienceAnalysis == null) {
        break missingId;
      }
      // The included subtree is bound right away, before the remaining lookups run.
      LayoutCompanyExperienceAnalysisBinding binding_icExperienceAnalysis = LayoutCompanyExperienceAnalysisBinding.bind(icExperienceAnalysis);

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.line_chat_member_translate;
      com.kz.renlebex.charting.charts.LineChart lineChatMemberTranslate = ViewBindings.findChildViewById(rootView, id);
      if (lineChatMemberTranslate == null) {
        break missingId;
      }

      id = R.id.ll_empty_enterprise;
      LinearLayout llEmptyEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyEnterprise == null) {
        break missingId;
      }

      id = R.id.ll_enterprise_translate;
      ConstraintLayout llEnterpriseTranslate = ViewBindings.findChildViewById(rootView, id);
      if (llEnterpriseTranslate == null) {
        break missingId;
      }

      id = R.id.ll_member_translate;
      ConstraintLayout llMemberTranslate = ViewBindings.findChildViewById(rootView, id);
      if (llMemberTranslate == null) {
        break missingId;
      }

      id = R.id.ll_social_security_num;
      ConstraintLayout llSocialSecurityNum = ViewBindings.findChildViewById(rootView, id);
      if (llSocialSecurityNum == null) {
        break missingId;
      }

      id = R.id.rg_change_type;
      RadioGroup rgChangeType = ViewBindings.findChildViewById(rootView, id);
      if (rgChangeType == null) {
        break missingId;
      }

      id = R.id.rv_from_enterprise;
      RecyclerView rvFromEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (rvFromEnterprise == null) {
        break missingId;
      }

      id = R.id.rv_social_security_num;
      RecyclerView rvSocialSecurityNum = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialSecurityNum == null) {
        break missingId;
      }

      id = R.id.rv_to_enterprise;
      RecyclerView rvToEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (rvToEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_average_name;
      TextView tvAverageName = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageName == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_translate;
      TextView tvEnterpriseTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseTranslate == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_translate_desc;
      TextView tvEnterpriseTranslateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseTranslateDesc == null) {
        break missingId;
      }

      id = R.id.tv_inflow_hint;
      TextView tvInflowHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInflowHint == null) {
        break missingId;
      }

      id = R.id.tv_line_source;
      TextView tvLineSource = ViewBindings.findChildViewById(rootView, id);
      if (tvLineSource == null) {
        break missingId;
      }

      id = R.id.tv_member_translate;
      TextView tvMemberTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTranslate == null) {
        break missingId;
      }

      id = R.id.tv_member_translate_bottom;
      TextView tvMemberTranslateBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTranslateBottom == null) {
        break missingId;
      }

      id = R.id.tv_member_translate_content_source;
      TextView tvMemberTranslateContentSource = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTranslateContentSource == null) {
        break missingId;
      }

      id = R.id.tv_member_translate_desc;
      TextView tvMemberTranslateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTranslateDesc == null) {
        break missingId;
      }

      id = R.id.tv_member_translate_source_title;
      TextView tvMemberTranslateSourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTranslateSourceTitle == null) {
        break missingId;
      }

      id = R.id.tv_outflow_hint;
      TextView tvOutflowHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOutflowHint == null) {
        break missingId;
      }

      id = R.id.tv_social_security_num;
      TextView tvSocialSecurityNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialSecurityNum == null) {
        break missingId;
      }

      id = R.id.tv_vertical_bar_chart_unit;
      TextView tvVerticalBarChartUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalBarChartUnit == null) {
        break missingId;
      }

      id = R.id.tv_work_city;
      TextView tvWorkCity = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkCity == null) {
        break missingId;
      }

      id = R.id.tv_work_city_hint;
      TextView tvWorkCityHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkCityHint == null) {
        break missingId;
      }

      id = R.id.v_blur;
      FastBlurView vBlur = ViewBindings.findChildViewById(rootView, id);
      if (vBlur == null) {
        break missingId;
      }

      id = R.id.v_flag3;
      SuperTextView vFlag3 = ViewBindings.findChildViewById(rootView, id);
      if (vFlag3 == null) {
        break missingId;
      }

      id = R.id.v_flag4;
      SuperTextView vFlag4 = ViewBindings.findChildViewById(rootView, id);
      if (vFlag4 == null) {
        break missingId;
      }

      id = R.id.verticalBarChart;
      com.kz.renlebex.charting.charts.LineChart verticalBarChart = ViewBindings.findChildViewById(rootView, id);
      if (verticalBarChart == null) {
        break missingId;
      }

      // Every local passed here is non-null at this point, because each one was checked before the
      // block reached this return.
      return new CompanyEnterpriseHrLayoutBinding((KZLinearLayout) rootView, bhcWorkCity,
          btnLeftFrom, btnRightTo, clMemberTranslateSource, clWorkCity,
          binding_icExperienceAnalysis, lineChart, lineChatMemberTranslate, llEmptyEnterprise,
          llEnterpriseTranslate, llMemberTranslate, llSocialSecurityNum, rgChangeType,
          rvFromEnterprise, rvSocialSecurityNum, rvToEnterprise, tvAverageName, tvCompanyName,
          tvEnterpriseTranslate, tvEnterpriseTranslateDesc, tvInflowHint, tvLineSource,
          tvMemberTranslate, tvMemberTranslateBottom, tvMemberTranslateContentSource,
          tvMemberTranslateDesc, tvMemberTranslateSourceTitle, tvOutflowHint, tvSocialSecurityNum,
          tvVerticalBarChartUnit, tvWorkCity, tvWorkCityHint, vBlur, vFlag3, vFlag4,
          verticalBarChart);
    }
    // Converts the failing int ID into its resource name for the message. For example, if
    // bhc_work_city is found but btn_left_from is not, id still holds R.id.btn_left_from, and the
    // message ends in a name such as "<package>:id/btn_left_from".
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to report the missing view, so callers see a layout that does not
    // match this binding as a crash at bind time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
