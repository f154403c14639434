package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.app.kotlin.common.view.TwoLineTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the patent-detail layout, rooted at a RelativeLayout, to twenty-five typed fields. Twelve
 * of them are TwoLineTextView rows; the rest are TextViews, SuperTextViews, a TitleView,
 * containers and plain View dividers. inflate builds R.layout.activity_patent_detail and passes
 * the tree to bind. bind resolves each field by id in declaration order and passes them all to the
 * private constructor, or throws a NullPointerException naming the first id it cannot find. Only a
 * binding with every field set is ever returned.
 */
public final class ActivityPatentDetailBinding implements ViewBinding {
  /**
   * The inflated top view; bind obtains it by casting, never by id lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RelativeLayout rlLookPdf;

  /**
   * Declared as LinearLayout, so the view at this id must be a LinearLayout or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rvLawStateList;

  @NonNull
  public final SuperTextView stvLookPdf;

  /**
   * A project view class; bind treats it like any other child and only checks that it exists at
   * its id.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TwoLineTextView tltAbsText;

  @NonNull
  public final TwoLineTextView tltAgency;

  @NonNull
  public final TwoLineTextView tltApplicantAddress;

  @NonNull
  public final TwoLineTextView tltApplicantPostcode;

  @NonNull
  public final TwoLineTextView tltApplyDate;

  @NonNull
  public final TwoLineTextView tltApplyNumber;

  @NonNull
  public final TwoLineTextView tltApplyPerson;

  @NonNull
  public final TwoLineTextView tltInventor;

  @NonNull
  public final TwoLineTextView tltPatentType;

  @NonNull
  public final TwoLineTextView tltPublishDay;

  @NonNull
  public final TwoLineTextView tltPublishNumber;

  @NonNull
  public final TwoLineTextView tltTypeNum;

  @NonNull
  public final TextView tvLawState;

  @NonNull
  public final TextView tvRegister;

  /**
   * Plain View fields like this one accept a view of any class at their id.
   */
  @NonNull
  public final View vDividerCompanyType;

  @NonNull
  public final View vDividerData;

  /**
   * Typed SuperTextView, so the view at v_flag_1 must be one, not an ordinary TextView.
   */
  @NonNull
  public final SuperTextView vFlag1;

  @NonNull
  public final View vHorizontalDivider1;

  @NonNull
  public final View vHorizontalDivider2;

  @NonNull
  public final View vHorizontalDivider3;

  /**
   * Reached only from bind, after all twenty-five lookups succeed; the arguments arrive in the
   * same order as the field declarations.
   */
  private ActivityPatentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RelativeLayout rlLookPdf,
      @NonNull LinearLayout rvLawStateList, @NonNull SuperTextView stvLookPdf,
      @NonNull TitleView titleView, @NonNull TwoLineTextView tltAbsText,
      @NonNull TwoLineTextView tltAgency, @NonNull TwoLineTextView tltApplicantAddress,
      @NonNull TwoLineTextView tltApplicantPostcode, @NonNull TwoLineTextView tltApplyDate,
      @NonNull TwoLineTextView tltApplyNumber, @NonNull TwoLineTextView tltApplyPerson,
      @NonNull TwoLineTextView tltInventor, @NonNull TwoLineTextView tltPatentType,
      @NonNull TwoLineTextView tltPublishDay, @NonNull TwoLineTextView tltPublishNumber,
      @NonNull TwoLineTextView tltTypeNum, @NonNull TextView tvLawState,
      @NonNull TextView tvRegister, @NonNull View vDividerCompanyType,
      @NonNull View vDividerData, @NonNull SuperTextView vFlag1, @NonNull View vHorizontalDivider1,
      @NonNull View vHorizontalDivider2, @NonNull View vHorizontalDivider3) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.rlLookPdf = rlLookPdf;
    this.rvLawStateList = rvLawStateList;
    this.stvLookPdf = stvLookPdf;
    this.titleView = titleView;
    this.tltAbsText = tltAbsText;
    this.tltAgency = tltAgency;
    this.tltApplicantAddress = tltApplicantAddress;
    this.tltApplicantPostcode = tltApplicantPostcode;
    this.tltApplyDate = tltApplyDate;
    this.tltApplyNumber = tltApplyNumber;
    this.tltApplyPerson = tltApplyPerson;
    this.tltInventor = tltInventor;
    this.tltPatentType = tltPatentType;
    this.tltPublishDay = tltPublishDay;
    this.tltPublishNumber = tltPublishNumber;
    this.tltTypeNum = tltTypeNum;
    this.tvLawState = tvLawState;
    this.tvRegister = tvRegister;
    this.vDividerCompanyType = vDividerCompanyType;
    this.vDividerData = vDividerData;
    this.vFlag1 = vFlag1;
    this.vHorizontalDivider1 = vHorizontalDivider1;
    this.vHorizontalDivider2 = vHorizontalDivider2;
    this.vHorizontalDivider3 = vHorizontalDivider3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityPatentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view stays detached until the optional addView
    // below.
    View root = inflater.inflate(R.layout.activity_patent_detail, parent, false);
    // When attaching is requested, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. The cast happens only in the return statement, so a wrong
   * root type fails there with ClassCastException, and only after all lookups pass.
   */
  @NonNull
  public static ActivityPatentDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names exactly the view that came back null.
    int id;
    // The labeled block lets any of the twenty-five checks skip straight to the error path with a
    // single break.
    missingId: {
      // R.id.cl_content also appears in ActivityOtherHomePageBinding; the ids do not clash,
      // because each bind searches only under its own rootView.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, R.id.cl_content);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.rl_look_pdf;
      RelativeLayout rlLookPdf = ViewBindings.findChildViewById(rootView, R.id.rl_look_pdf);
      if (rlLookPdf == null) {
        break missingId;
      }

      // The lookup result is cast to the variable's type on assignment, so a view of another type
      // at this id throws ClassCastException rather than reaching the null check.
      id = R.id.rv_law_state_list;
      LinearLayout rvLawStateList = ViewBindings.findChildViewById(rootView, R.id.rv_law_state_list);
      if (rvLawStateList == null) {
        break missingId;
      }

      id = R.id.stv_look_pdf;
      SuperTextView stvLookPdf = ViewBindings.findChildViewById(rootView, R.id.stv_look_pdf);
      if (stvLookPdf == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      // From here to tlt_type_num, twelve TwoLineTextView rows are checked back to back, in the
      // same order as the fields.
      id = R.id.tlt_abs_text;
      TwoLineTextView tltAbsText = ViewBindings.findChildViewById(rootView, R.id.tlt_abs_text);
      if (tltAbsText == null) {
        break missingId;
      }

      id = R.id.tlt_agency;
      TwoLineTextView tltAgency = ViewBindings.findChildViewById(rootView, R.id.tlt_agency);
      if (tltAgency == null) {
        break missingId;
      }

      id = R.id.tlt_applicant_address;
      TwoLineTextView tltApplicantAddress = ViewBindings.findChildViewById(rootView, R.id.tlt_applicant_address);
      if (tltApplicantAddress == null) {
        break missingId;
      }

      id = R.id.tlt_applicant_postcode;
      TwoLineTextView tltApplicantPostcode = ViewBindings.findChildViewById(rootView, R.id.tlt_applicant_postcode);
      if (tltApplicantPostcode == null) {
        break missingId;
      }

      id = R.id.tlt_apply_date;
      TwoLineTextView tltApplyDate = ViewBindings.findChildViewById(rootView, R.id.tlt_apply_date);
      if (tltApplyDate == null) {
        break missingId;
      }

      id = R.id.tlt_apply_number;
      TwoLineTextView tltApplyNumber = ViewBindings.findChildViewById(rootView, R.id.tlt_apply_number);
      if (tltApplyNumber == null) {
        break missingId;
      }

      id = R.id.tlt_apply_person;
      TwoLineTextView tltApplyPerson = ViewBindings.findChildViewById(rootView, R.id.tlt_apply_person);
      if (tltApplyPerson == null) {
        break missingId;
      }

      id = R.id.tlt_inventor;
      TwoLineTextView tltInventor = ViewBindings.findChildViewById(rootView, R.id.tlt_inventor);
      if (tltInventor == null) {
        break missingId;
      }

      id = R.id.tlt_patent_type;
      TwoLineTextView tltPatentType = ViewBindings.findChildViewById(rootView, R.id.tlt_patent_type);
      if (tltPatentType == null) {
        break missingId;
      }

      id = R.id.tlt_publish_day;
      TwoLineTextView tltPublishDay = ViewBindings.findChildViewById(rootView, R.id.tlt_publish_day);
      if (tltPublishDay == null) {
        break missingId;
      }

      id = R.id.tlt_publish_number;
      TwoLineTextView tltPublishNumber = ViewBindings.findChildViewById(rootView, R.id.tlt_publish_number);
      if (tltPublishNumber == null) {
        break missingId;
      }

      id = R.id.tlt_type_num;
      TwoLineTextView tltTypeNum = ViewBindings.findChildViewById(rootView, R.id.tlt_type_num);
      if (tltTypeNum == null) {
        break missingId;
      }

      // The two plain TextViews are checked after every TwoLineTextView, so if both a row and one
      // of these are absent, the row's id is reported.
      id = R.id.tv_law_state;
      TextView tvLawState = ViewBindings.findChildViewById(rootView, R.id.tv_law_state);
      if (tvLawState == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, R.id.tv_register);
      if (tvRegister == null) {
        break missingId;
      }

      // Dividers are declared as plain View, so any view class at these ids passes; only their
      // absence fails.
      id = R.id.v_divider_company_type;
      View vDividerCompanyType = ViewBindings.findChildViewById(rootView, R.id.v_divider_company_type);
      if (vDividerCompanyType == null) {
        break missingId;
      }

      id = R.id.v_divider_data;
      View vDividerData = ViewBindings.findChildViewById(rootView, R.id.v_divider_data);
      if (vDividerData == null) {
        break missingId;
      }

      id = R.id.v_flag_1;
      SuperTextView vFlag1 = ViewBindings.findChildViewById(rootView, R.id.v_flag_1);
      if (vFlag1 == null) {
        break missingId;
      }

      id = R.id.v_horizontal_divider_1;
      View vHorizontalDivider1 = ViewBindings.findChildViewById(rootView, R.id.v_horizontal_divider_1);
      if (vHorizontalDivider1 == null) {
        break missingId;
      }

      id = R.id.v_horizontal_divider_2;
      View vHorizontalDivider2 = ViewBindings.findChildViewById(rootView, R.id.v_horizontal_divider_2);
      if (vHorizontalDivider2 == null) {
        break missingId;
      }

      // Last check; if this view is missing, every other view was already found.
      id = R.id.v_horizontal_divider_3;
      View vHorizontalDivider3 = ViewBindings.findChildViewById(rootView, R.id.v_horizontal_divider_3);
      if (vHorizontalDivider3 == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null; the arguments follow the
      // constructor's order exactly.
      return new ActivityPatentDetailBinding((RelativeLayout) rootView, clContent, rlLookPdf,
          rvLawStateList, stvLookPdf, titleView, tltAbsText, tltAgency, tltApplicantAddress,
          tltApplicantPostcode, tltApplyDate, tltApplyNumber, tltApplyPerson, tltInventor,
          tltPatentType, tltPublishDay, tltPublishNumber, tltTypeNum, tvLawState, tvRegister,
          vDividerCompanyType, vDividerData, vFlag1, vHorizontalDivider1, vHorizontalDivider2,
          vHorizontalDivider3);
    }
    // getResourceName gives the id's package:type/entry form, so a missing tlt_agency is reported
    // with a name ending in id/tlt_agency.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding fails outright rather than returning one with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
