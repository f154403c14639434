/*
 * Gives typed access to the company_business_intellectual_property layout, whose root is a
 * KZConstraintLayout holding four TextIconAngleView children and one TextView. inflate builds the
 * tree, and bind resolves the five children in a fixed order. All five must be present; the first
 * absent one ends binding with a NullPointerException carrying its resource name.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TextIconAngleView;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyBusinessIntellectualPropertyBinding implements ViewBinding {
  @NonNull
  private final KZConstraintLayout rootView;

  /**
   * findChildViewById is generic, so a view declared under this id with a different class would
   * fail with ClassCastException at assignment rather than return null.
   */
  @NonNull
  public final TextIconAngleView tvCompanyApp;

  @NonNull
  public final TextIconAngleView tvCompanyPatent;

  @NonNull
  public final TextView tvCompanyProfileTitle;

  @NonNull
  public final TextIconAngleView tvCompnayWechatWeibo;

  @NonNull
  public final TextIconAngleView tvWorkCopyright;

  /**
   * Private, so instances exist only once bind has checked all five children.
   */
  private CompanyBusinessIntellectualPropertyBinding(@NonNull KZConstraintLayout rootView,
      @NonNull TextIconAngleView tvCompanyApp, @NonNull TextIconAngleView tvCompanyPatent,
      @NonNull TextView tvCompanyProfileTitle, @NonNull TextIconAngleView tvCompnayWechatWeibo,
      @NonNull TextIconAngleView tvWorkCopyright) {
    this.rootView = rootView;
    this.tvCompanyApp = tvCompanyApp;
    this.tvCompanyPatent = tvCompanyPatent;
    this.tvCompanyProfileTitle = tvCompanyProfileTitle;
    this.tvCompnayWechatWeibo = tvCompnayWechatWeibo;
    this.tvWorkCopyright = tvWorkCopyright;
  }

  @Override
  @NonNull
  public KZConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyBusinessIntellectualPropertyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyBusinessIntellectualPropertyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Called with attachToRoot false so the inflated root, not parent, comes back; parent only
    // contributes layout params, and the optional addView below needs it to be non-null.
    View root = inflater.inflate(R.layout.company_business_intellectual_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyBusinessIntellectualPropertyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before searching, so after a break id identifies the view that was not
      // found; for example, a missing tv_company_profile_title leaves id at
      // R.id.tv_company_profile_title.
      id = R.id.tv_company_app;
      TextIconAngleView tvCompanyApp = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyApp == null) {
        break missingId;
      }

      id = R.id.tv_company_patent;
      TextIconAngleView tvCompanyPatent = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyPatent == null) {
        break missingId;
      }

      id = R.id.tv_company_profile_title;
      TextView tvCompanyProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyProfileTitle == null) {
        break missingId;
      }

      id = R.id.tv_compnay_wechat_weibo;
      TextIconAngleView tvCompnayWechatWeibo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompnayWechatWeibo == null) {
        break missingId;
      }

      id = R.id.tv_work_copyright;
      TextIconAngleView tvWorkCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkCopyright == null) {
        break missingId;
      }

      // The KZConstraintLayout cast happens only here, so a wrong root type surfaces as
      // ClassCastException only when all ids were found.
      return new CompanyBusinessIntellectualPropertyBinding((KZConstraintLayout) rootView,
          tvCompanyApp, tvCompanyPatent, tvCompanyProfileTitle, tvCompnayWechatWeibo,
          tvWorkCopyright);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
