/*
 * Looks up the views of the activity_company_industry_commerce layout once and keeps them in final
 * fields, so callers read each view as a field instead of searching by id every time. Either
 * inflate overload builds the view tree and passes its root to bind, and bind also accepts a tree
 * inflated elsewhere. bind checks 28 child ids in a fixed order and stops at the first one absent,
 * throwing with that id's resource name, so an instance exists only when every view was found. The
 * fields are final and set only in the private constructor, so the references never change after
 * bind returns.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TwoLineTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The class is final and its constructor private, so the static bind is the only way to get an
 * instance, and every instance has passed bind's checks.
 */
public final class ActivityCompanyIndustryCommerceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a layout whose top element
   * is another class fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the 18 TwoLineTextView fields below is filled from the id with the same words in snake
   * case, as bind's lookups show (tltApprovalDate from tlt_approval_date), and none is null once
   * the object exists.
   */
  @NonNull
  public final TwoLineTextView tltApprovalDate;

  @NonNull
  public final TwoLineTextView tltEnterpriseType;

  @NonNull
  public final TwoLineTextView tltEstablishDate;

  @NonNull
  public final TwoLineTextView tltIndustry;

  @NonNull
  public final TwoLineTextView tltInsured;

  @NonNull
  public final TwoLineTextView tltLegalPerson;

  @NonNull
  public final TwoLineTextView tltOperateDeadline;

  @NonNull
  public final TwoLineTextView tltOperateScope;

  @NonNull
  public final TwoLineTextView tltOperateState;

  @NonNull
  public final TwoLineTextView tltOrganizationCode;

  @NonNull
  public final TwoLineTextView tltPersonNum;

  @NonNull
  public final TwoLineTextView tltRegisterCapital;

  @NonNull
  public final TwoLineTextView tltRegisterLocation;

  @NonNull
  public final TwoLineTextView tltRegisterNo;

  @NonNull
  public final TwoLineTextView tltRegisterOrgan;

  @NonNull
  public final TwoLineTextView tltSocialCreditCode;

  @NonNull
  public final TwoLineTextView tltTaxpayerId;

  @NonNull
  public final TwoLineTextView tltUsedName;

  /**
   * Typed as plain TextView, so any TextView subclass placed at tv_register passes bind's
   * assignment.
   */
  @NonNull
  public final TextView tvRegister;

  /**
   * The divider fields are typed as plain View, so only View methods are available on them without
   * a cast, and bind accepts any view class at their ids.
   */
  @NonNull
  public final View vDividerCompanyType;

  @NonNull
  public final View vDividerData;

  @NonNull
  public final View vDividerOrganize;

  @NonNull
  public final View vDividerSocial;

  /**
   * The only field of the library type SuperTextView. bind assigns its lookup straight to that
   * type, so the view at v_flag1 must be that class or a subclass.
   */
  @NonNull
  public final SuperTextView vFlag1;

  @NonNull
  public final View vHorizontalDivider1;

  @NonNull
  public final View vHorizontalDivider2;

  @NonNull
  public final View vHorizontalDivider3;

  @NonNull
  public final View vHorizontalDivider4;

  /**
   * Does no checks of its own and only stores the references, relying on bind to have found every
   * argument before calling it.
   */
  private ActivityCompanyIndustryCommerceBinding(@NonNull LinearLayout rootView,
      @NonNull TwoLineTextView tltApprovalDate, @NonNull TwoLineTextView tltEnterpriseType,
      @NonNull TwoLineTextView tltEstablishDate, @NonNull TwoLineTextView tltIndustry,
      @NonNull TwoLineTextView tltInsured, @NonNull TwoLineTextView tltLegalPerson,
      @NonNull TwoLineTextView tltOperateDeadline, @NonNull TwoLineTextView tltOperateScope,
      @NonNull TwoLineTextView tltOperateState, @NonNull TwoLineTextView tltOrganizationCode,
      @NonNull TwoLineTextView tltPersonNum, @NonNull TwoLineTextView tltRegisterCapital,
      @NonNull TwoLineTextView tltRegisterLocation, @NonNull TwoLineTextView tltRegisterNo,
      @NonNull TwoLineTextView tltRegisterOrgan, @NonNull TwoLineTextView tltSocialCreditCode,
      @NonNull TwoLineTextView tltTaxpayerId, @NonNull TwoLineTextView tltUsedName,
      @NonNull TextView tvRegister, @NonNull View vDividerCompanyType, @NonNull View vDividerData,
      @NonNull View vDividerOrganize, @NonNull View vDividerSocial, @NonNull SuperTextView vFlag1,
      @NonNull View vHorizontalDivider1, @NonNull View vHorizontalDivider2,
      @NonNull View vHorizontalDivider3, @NonNull View vHorizontalDivider4) {
    this.rootView = rootView;
    this.tltApprovalDate = tltApprovalDate;
    this.tltEnterpriseType = tltEnterpriseType;
    this.tltEstablishDate = tltEstablishDate;
    this.tltIndustry = tltIndustry;
    this.tltInsured = tltInsured;
    this.tltLegalPerson = tltLegalPerson;
    this.tltOperateDeadline = tltOperateDeadline;
    this.tltOperateScope = tltOperateScope;
    this.tltOperateState = tltOperateState;
    this.tltOrganizationCode = tltOrganizationCode;
    this.tltPersonNum = tltPersonNum;
    this.tltRegisterCapital = tltRegisterCapital;
    this.tltRegisterLocation = tltRegisterLocation;
    this.tltRegisterNo = tltRegisterNo;
    this.tltRegisterOrgan = tltRegisterOrgan;
    this.tltSocialCreditCode = tltSocialCreditCode;
    this.tltTaxpayerId = tltTaxpayerId;
    this.tltUsedName = tltUsedName;
    this.tvRegister = tvRegister;
    this.vDividerCompanyType = vDividerCompanyType;
    this.vDividerData = vDividerData;
    this.vDividerOrganize = vDividerOrganize;
    this.vDividerSocial = vDividerSocial;
    this.vFlag1 = vFlag1;
    this.vHorizontalDivider1 = vHorizontalDivider1;
    this.vHorizontalDivider2 = vHorizontalDivider2;
    this.vHorizontalDivider3 = vHorizontalDivider3;
    this.vHorizontalDivider4 = vHorizontalDivider4;
  }

  /**
   * Returns the same LinearLayout on every call. The return type narrows ViewBinding's View, so
   * callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params built from a parent, and placing
   * the returned root is left to the caller.
   */
  @NonNull
  public static ActivityCompanyIndustryCommerceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true the method calls
   * parent.addView.
   */
  @NonNull
  public static ActivityCompanyIndustryCommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // itself and not parent, which is what bind must cast and search. parent, when given, is still
    // passed so the root's layout attributes become params suited to it.
    View root = inflater.inflate(R.layout.activity_company_industry_commerce, parent, false);
    // The root is added by hand before bind runs, so if bind then throws, root has already been
    // placed in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated tree goes through the same checks as an outside call to bind, so a layout
    // missing an id fails here at inflation.
    return bind(root);
  }

  /**
   * Each lookup is independent of the others, so their order only decides which missing id gets
   * reported when several are absent.
   */
  @NonNull
  public static ActivityCompanyIndustryCommerceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // The labeled block gives every failed lookup one error path. A break skips the return at the
    // block's end and lands on the throw, with id still holding the id just tried.
    missingId: {
      // id is set before each lookup so that a break reports this view. For example, if
      // tlt_approval_date is found but tlt_enterprise_type is not, id holds
      // R.id.tlt_enterprise_type and none of the lookups after it run.
      id = R.id.tlt_approval_date;
      // findChildViewById returns null when no view with this id is found under rootView. Its
      // generic result is assigned to TwoLineTextView, so a view of another class at this id
      // throws ClassCastException here instead of breaking out.
      TwoLineTextView tltApprovalDate = ViewBindings.findChildViewById(rootView, id);
      if (tltApprovalDate == null) {
        break missingId;
      }

      id = R.id.tlt_enterprise_type;
      TwoLineTextView tltEnterpriseType = ViewBindings.findChildViewById(rootView, id);
      if (tltEnterpriseType == null) {
        break missingId;
      }

      id = R.id.tlt_establish_date;
      TwoLineTextView tltEstablishDate = ViewBindings.findChildViewById(rootView, id);
      if (tltEstablishDate == null) {
        break missingId;
      }

      id = R.id.tlt_industry;
      TwoLineTextView tltIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tltIndustry == null) {
        break missingId;
      }

      id = R.id.tlt_insured;
      TwoLineTextView tltInsured = ViewBindings.findChildViewById(rootView, id);
      if (tltInsured == null) {
        break missingId;
      }

      id = R.id.tlt_legal_person;
      TwoLineTextView tltLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (tltLegalPerson == null) {
        break missingId;
      }

      id = R.id.tlt_operate_deadline;
      TwoLineTextView tltOperateDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tltOperateDeadline == null) {
        break missingId;
      }

      id = R.id.tlt_operate_scope;
      TwoLineTextView tltOperateScope = ViewBindings.findChildViewById(rootView, id);
      if (tltOperateScope == null) {
        break missingId;
      }

      id = R.id.tlt_operate_state;
      TwoLineTextView tltOperateState = ViewBindings.findChildViewById(rootView, id);
      if (tltOperateState == null) {
        break missingId;
      }

      id = R.id.tlt_organization_code;
      TwoLineTextView tltOrganizationCode = ViewBindings.findChildViewById(rootView, id);
      if (tltOrganizationCode == null) {
        break missingId;
      }

      id = R.id.tlt_person_num;
      TwoLineTextView tltPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tltPersonNum == null) {
        break missingId;
      }

      id = R.id.tlt_register_capital;
      TwoLineTextView tltRegisterCapital = ViewBindings.findChildViewById(rootView, id);
      if (tltRegisterCapital == null) {
        break missingId;
      }

      id = R.id.tlt_register_location;
      TwoLineTextView tltRegisterLocation = ViewBindings.findChildViewById(rootView, id);
      if (tltRegisterLocation == null) {
        break missingId;
      }

      id = R.id.tlt_register_no;
      TwoLineTextView tltRegisterNo = ViewBindings.findChildViewById(rootView, id);
      if (tltRegisterNo == null) {
        break missingId;
      }

      id = R.id.tlt_register_organ;
      TwoLineTextView tltRegisterOrgan = ViewBindings.findChildViewById(rootView, id);
      if (tltRegisterOrgan == null) {
        break missingId;
      }

      id = R.id.tlt_social_credit_code;
      TwoLineTextView tltSocialCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (tltSocialCreditCode == null) {
        break missingId;
      }

      id = R.id.tlt_taxpayer_id;
      TwoLineTextView tltTaxpayerId = ViewBindings.findChildViewById(rootView, id);
      if (tltTaxpayerId == null) {
        break missingId;
      }

      id = R.id.tlt_used_name;
      TwoLineTextView tltUsedName = ViewBindings.findChildViewById(rootView, id);
      if (tltUsedName == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // These lookups need only a View, so only an absent id, and never a view's class, can end
      // them.
      id = R.id.v_divider_company_type;
      View vDividerCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (vDividerCompanyType == null) {
        break missingId;
      }

      id = R.id.v_divider_data;
      View vDividerData = ViewBindings.findChildViewById(rootView, id);
      if (vDividerData == null) {
        break missingId;
      }

      id = R.id.v_divider_organize;
      View vDividerOrganize = ViewBindings.findChildViewById(rootView, id);
      if (vDividerOrganize == null) {
        break missingId;
      }

      id = R.id.v_divider_social;
      View vDividerSocial = ViewBindings.findChildViewById(rootView, id);
      if (vDividerSocial == null) {
        break missingId;
      }

      // Like the TwoLineTextView lookups, this assignment checks the class, here against
      // SuperTextView.
      id = R.id.v_flag1;
      SuperTextView vFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (vFlag1 == null) {
        break missingId;
      }

      id = R.id.v_horizontal_divider1;
      View vHorizontalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalDivider1 == null) {
        break missingId;
      }

      id = R.id.v_horizontal_divider2;
      View vHorizontalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalDivider2 == null) {
        break missingId;
      }

      id = R.id.v_horizontal_divider3;
      View vHorizontalDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalDivider3 == null) {
        break missingId;
      }

      // The last of the 28 lookups. Reaching the return below means none of them broke out.
      id = R.id.v_horizontal_divider4;
      View vHorizontalDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalDivider4 == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup succeeds, so a root of the wrong
      // class that still has all the ids fails at this point.
      return new ActivityCompanyIndustryCommerceBinding((LinearLayout) rootView, tltApprovalDate,
          tltEnterpriseType, tltEstablishDate, tltIndustry, tltInsured, tltLegalPerson,
          tltOperateDeadline, tltOperateScope, tltOperateState, tltOrganizationCode, tltPersonNum,
          tltRegisterCapital, tltRegisterLocation, tltRegisterNo, tltRegisterOrgan,
          tltSocialCreditCode, tltTaxpayerId, tltUsedName, tvRegister, vDividerCompanyType,
          vDividerData, vDividerOrganize, vDividerSocial, vFlag1, vHorizontalDivider1,
          vHorizontalDivider2, vHorizontalDivider3, vHorizontalDivider4);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // For the case traced above, the message ends in id/tlt_enterprise_type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
