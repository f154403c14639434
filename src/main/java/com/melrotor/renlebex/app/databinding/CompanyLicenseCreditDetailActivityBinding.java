/*
 * Wraps a layout whose root is a LinearLayout with eight TwoLineTextView children and two plain
 * View children, and exposes each as a typed final field so callers skip repeated ID lookups. Both
 * inflate overloads inflate company_license_credit_detail_activity and then call bind, and bind
 * can also be given a tree that is already inflated. bind resolves all ten children before it
 * calls the private constructor, so an instance exists only once every view was found. The first
 * child it cannot find stops the lookup with a NullPointerException that names that child's
 * resource.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.kotlin.common.view.TwoLineTextView;
import com.lordera.renlebex.bg.R;

public final class CompanyLicenseCreditDetailActivityBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  private final LinearLayout rootView;

  public final TwoLineTextView tltApplyType;

  public final TwoLineTextView tltCaseNumber;

  public final TwoLineTextView tltLicenseCode;

  public final TwoLineTextView tltLicenseContent;

  public final TwoLineTextView tltLicenseDecisionDate;

  public final TwoLineTextView tltLicenseEndDate;

  public final TwoLineTextView tltLicenseOrgan;

  public final TwoLineTextView tltLicenseValidDate;

  public final View vDividerData;

  /**
   * Field for the ID v_divider_data_1; it is resolved last in bind, so it is reported only when
   * all nine earlier views were found.
   */
  public final View vDividerData1;

  /**
   * The constructor is private, so within this class only bind creates instances. It stores the
   * references without checking them and relies on bind having already rejected nulls.
   */
  private CompanyLicenseCreditDetailActivityBinding(LinearLayout rootView, TwoLineTextView tltApplyType,
      TwoLineTextView tltCaseNumber, TwoLineTextView tltLicenseCode, TwoLineTextView tltLicenseContent,
      TwoLineTextView tltLicenseDecisionDate, TwoLineTextView tltLicenseEndDate, TwoLineTextView tltLicenseOrgan,
      TwoLineTextView tltLicenseValidDate, View vDividerData, View vDividerData1) {
    this.rootView = rootView;
    this.tltApplyType = tltApplyType;
    this.tltCaseNumber = tltCaseNumber;
    this.tltLicenseCode = tltLicenseCode;
    this.tltLicenseContent = tltLicenseContent;
    this.tltLicenseDecisionDate = tltLicenseDecisionDate;
    this.tltLicenseEndDate = tltLicenseEndDate;
    this.tltLicenseOrgan = tltLicenseOrgan;
    this.tltLicenseValidDate = tltLicenseValidDate;
    this.vDividerData = vDividerData;
    this.vDividerData1 = vDividerData1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached;
   * the caller has to put getRoot() into a hierarchy.
   */
  public static CompanyLicenseCreditDetailActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with false, so parent only supplies layout params for the root,
   * and attaching happens afterwards through addView. attachToParent set to true with a null
   * parent fails at addView with a NullPointerException.
   */
  public static CompanyLicenseCreditDetailActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_license_credit_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the same order as the fields. If both tlt_case_number and tlt_license_code are
   * absent, the first break leaves the block at tlt_case_number, so only that ID appears in the
   * message.
   */
  public static CompanyLicenseCreditDetailActivityBinding bind(View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tlt_apply_type;
      TwoLineTextView tltApplyType = ViewBindings.findChildViewById(rootView, R.id.tlt_apply_type);
      if (tltApplyType == null) {
        break missingId;
      }

      id = R.id.tlt_case_number;
      TwoLineTextView tltCaseNumber = ViewBindings.findChildViewById(rootView, R.id.tlt_case_number);
      if (tltCaseNumber == null) {
        break missingId;
      }

      id = R.id.tlt_license_code;
      TwoLineTextView tltLicenseCode = ViewBindings.findChildViewById(rootView, R.id.tlt_license_code);
      if (tltLicenseCode == null) {
        break missingId;
      }

      id = R.id.tlt_license_content;
      TwoLineTextView tltLicenseContent = ViewBindings.findChildViewById(rootView, R.id.tlt_license_content);
      if (tltLicenseContent == null) {
        break missingId;
      }

      id = R.id.tlt_license_decision_date;
      TwoLineTextView tltLicenseDecisionDate = ViewBindings.findChildViewById(rootView, R.id.tlt_license_decision_date);
      if (tltLicenseDecisionDate == null) {
        break missingId;
      }

      id = R.id.tlt_license_end_date;
      TwoLineTextView tltLicenseEndDate = ViewBindings.findChildViewById(rootView, R.id.tlt_license_end_date);
      if (tltLicenseEndDate == null) {
        break missingId;
      }

      id = R.id.tlt_license_organ;
      TwoLineTextView tltLicenseOrgan = ViewBindings.findChildViewById(rootView, R.id.tlt_license_organ);
      if (tltLicenseOrgan == null) {
        break missingId;
      }

      id = R.id.tlt_license_valid_date;
      TwoLineTextView tltLicenseValidDate = ViewBindings.findChildViewById(rootView, R.id.tlt_license_valid_date);
      if (tltLicenseValidDate == null) {
        break missingId;
      }

      id = R.id.v_divider_data;
      View vDividerData = ViewBindings.findChildViewById(rootView, R.id.v_divider_data);
      if (vDividerData == null) {
        break missingId;
      }

      id = R.id.v_divider_data_1;
      View vDividerData1 = ViewBindings.findChildViewById(rootView, R.id.v_divider_data_1);
      if (vDividerData1 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views. The cast throws
      // ClassCastException if the root passed in is not a LinearLayout.
      return new CompanyLicenseCreditDetailActivityBinding((LinearLayout) rootView, tltApplyType, tltCaseNumber,
          tltLicenseCode, tltLicenseContent, tltLicenseDecisionDate, tltLicenseEndDate, tltLicenseOrgan,
          tltLicenseValidDate, vDividerData, vDividerData1);
    }
    // Reached only through a break, with id still holding the ID that was set just before the
    // failed lookup. getResourceName turns it into the package:type/entry form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
