/*
 * Binds the interview_search_relative_company_item layout, whose ShadowLayout root holds a heading
 * text view and three company rows. Each row reuses the layout bound by
 * InterviewSearchRelativeComapnysBinding. bind checks the heading and then each row in order,
 * binding every row as soon as it is found. A row missing one of its own children therefore fails
 * inside that nested bind before later rows are looked up. Both inflate methods funnel into bind,
 * and callers reach a row's views through the nested fields, for example vCompany2.tvCompanyName.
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
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

public final class InterviewSearchRelativeCompanyItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Same view object as rootView, since bind takes it from the root itself rather than by an id
   * lookup.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvRelativeCompany;

  @NonNull
  public final InterviewSearchRelativeComapnysBinding vCompany1;

  @NonNull
  public final InterviewSearchRelativeComapnysBinding vCompany2;

  @NonNull
  public final InterviewSearchRelativeComapnysBinding vCompany3;

  private InterviewSearchRelativeCompanyItemBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView tvRelativeCompany,
      @NonNull InterviewSearchRelativeComapnysBinding vCompany1,
      @NonNull InterviewSearchRelativeComapnysBinding vCompany2,
      @NonNull InterviewSearchRelativeComapnysBinding vCompany3) {
    this.rootView = rootView;
    this.shadowLayout = shadowLayout;
    this.tvRelativeCompany = tvRelativeCompany;
    this.vCompany1 = vCompany1;
    this.vCompany2 = vCompany2;
    this.vCompany3 = vCompany3;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterviewSearchRelativeCompanyItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterviewSearchRelativeCompanyItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater derive the root's layout params while the addView below
    // controls attachment; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.interview_search_relative_company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterviewSearchRelativeCompanyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ShadowLayout fails with
      // ClassCastException and never reaches the missing-id message.
      ShadowLayout shadowLayout = (ShadowLayout) rootView;

      id = R.id.tv_relative_company;
      TextView tvRelativeCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativeCompany == null) {
        break missingId;
      }

      id = R.id.vCompany1;
      // Each row is fetched as a plain View because it is handed to the nested bind, which does
      // its own typed lookups of ivHeader, tvCompanyName, tvCompanyShortName and tvRightText.
      View vCompany1 = ViewBindings.findChildViewById(rootView, id);
      if (vCompany1 == null) {
        break missingId;
      }
      // A failure here names the row's missing child, not vCompany1, because the nested bind
      // throws its own NullPointerException before control returns.
      InterviewSearchRelativeComapnysBinding binding_vCompany1 = InterviewSearchRelativeComapnysBinding.bind(vCompany1);

      id = R.id.vCompany2;
      View vCompany2 = ViewBindings.findChildViewById(rootView, id);
      if (vCompany2 == null) {
        break missingId;
      }
      InterviewSearchRelativeComapnysBinding binding_vCompany2 = InterviewSearchRelativeComapnysBinding.bind(vCompany2);

      id = R.id.vCompany3;
      View vCompany3 = ViewBindings.findChildViewById(rootView, id);
      if (vCompany3 == null) {
        break missingId;
      }
      InterviewSearchRelativeComapnysBinding binding_vCompany3 = InterviewSearchRelativeComapnysBinding.bind(vCompany3);

      // The root is passed twice, as rootView and as shadowLayout, to fill the constructor's two
      // ShadowLayout parameters.
      return new InterviewSearchRelativeCompanyItemBinding((ShadowLayout) rootView, shadowLayout,
          tvRelativeCompany, binding_vCompany1, binding_vCompany2, binding_vCompany3);
    }
    // The message carries the resource name of the last id tried, ending in id/vCompany2 when
    // the second row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
