/*
 * Binds the company_enterprise_mark_item layout to a typed object whose final fields point at its
 * banner, radar chart, icons and text views. Its inflate overloads inflate the layout and then
 * call bind, which can also be given an existing tree such as a recycled item view. bind resolves
 * each required ID in turn and builds the object only if all are found; otherwise it throws,
 * naming the first missing ID. The root must be a KZLinearLayout.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.kotlin.common.view.viewpager.banner.KZBannerV2;
import com.melrotor.renlebex.chart.radarchart.RadarView;
import com.melrotor.renlebex.view.layout.round.KZLinearLayout;
import com.lordera.renlebex.bg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder for the root and its required children, filled once by bind through the private
 * constructor.
 */
public final class CompanyEnterpriseMarkItemBinding implements ViewBinding {
  @NonNull
  private final KZLinearLayout rootView;

  @NonNull
  public final KZBannerV2 bannerDetail;

  @NonNull
  public final ConstraintLayout clRadar;

  @NonNull
  public final ConstraintLayout clRemarkEmpty;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRemarkEmptyBg;

  /**
   * Holds the project's RadarView from its chart package, found by the radar_view ID.
   */
  @NonNull
  public final RadarView radarView;

  @NonNull
  public final TextView tvCareerDevelopment;

  @NonNull
  public final TextView tvCompanyIdentify;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvRatingButton1;

  @NonNull
  public final TextView tvRemarkNum;

  @NonNull
  public final TextView tvSalaryAndWelfare;

  @NonNull
  public final TextView tvShowDetail;

  @NonNull
  public final TextView tvWorkCondition;

  @NonNull
  public final TextView tvWorkLifeBalance;

  /**
   * Private; only bind calls it, after checking each view for null.
   */
  private CompanyEnterpriseMarkItemBinding(@NonNull KZLinearLayout rootView,
      @NonNull KZBannerV2 bannerDetail, @NonNull ConstraintLayout clRadar,
      @NonNull ConstraintLayout clRemarkEmpty, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRemarkEmptyBg, @NonNull RadarView radarView,
      @NonNull TextView tvCareerDevelopment, @NonNull TextView tvCompanyIdentify,
      @NonNull TextView tvItemTitle, @NonNull TextView tvRatingButton1,
      @NonNull TextView tvRemarkNum, @NonNull TextView tvSalaryAndWelfare,
      @NonNull TextView tvShowDetail, @NonNull TextView tvWorkCondition,
      @NonNull TextView tvWorkLifeBalance) {
    this.rootView = rootView;
    this.bannerDetail = bannerDetail;
    this.clRadar = clRadar;
    this.clRemarkEmpty = clRemarkEmpty;
    this.ivIcon = ivIcon;
    this.ivRemarkEmptyBg = ivRemarkEmptyBg;
    this.radarView = radarView;
    this.tvCareerDevelopment = tvCareerDevelopment;
    this.tvCompanyIdentify = tvCompanyIdentify;
    this.tvItemTitle = tvItemTitle;
    this.tvRatingButton1 = tvRatingButton1;
    this.tvRemarkNum = tvRemarkNum;
    this.tvSalaryAndWelfare = tvSalaryAndWelfare;
    this.tvShowDetail = tvShowDetail;
    this.tvWorkCondition = tvWorkCondition;
    this.tvWorkLifeBalance = tvWorkLifeBalance;
  }

  @Override
  @NonNull
  public KZLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyEnterpriseMarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyEnterpriseMarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching, if requested, happens through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.company_enterprise_mark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyEnterpriseMarkItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block skips the return and lands on the error path, where id still holds
    // the last ID that was tried.
    missingId: {
      id = R.id.banner_detail;
      KZBannerV2 bannerDetail = ViewBindings.findChildViewById(rootView, id);
      if (bannerDetail == null) {
        break missingId;
      }

      id = R.id.cl_radar;
      ConstraintLayout clRadar = ViewBindings.findChildViewById(rootView, id);
      if (clRadar == null) {
        break missingId;
      }

      id = R.id.cl_remark_empty;
      ConstraintLayout clRemarkEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clRemarkEmpty == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_remark_empty_bg;
      ImageView ivRemarkEmptyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkEmptyBg == null) {
        break missingId;
      }

      id = R.id.radar_view;
      RadarView radarView = ViewBindings.findChildViewById(rootView, id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.tv_career_development;
      TextView tvCareerDevelopment = ViewBindings.findChildViewById(rootView, id);
      if (tvCareerDevelopment == null) {
        break missingId;
      }

      id = R.id.tv_company_identify;
      TextView tvCompanyIdentify = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyIdentify == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_rating_button_1;
      TextView tvRatingButton1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingButton1 == null) {
        break missingId;
      }

      id = R.id.tv_remark_num;
      TextView tvRemarkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkNum == null) {
        break missingId;
      }

      id = R.id.tv_salary_and_welfare;
      TextView tvSalaryAndWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryAndWelfare == null) {
        break missingId;
      }

      id = R.id.tv_show_detail;
      TextView tvShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDetail == null) {
        break missingId;
      }

      id = R.id.tv_work_condition;
      TextView tvWorkCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkCondition == null) {
        break missingId;
      }

      id = R.id.tv_work_life_balance;
      TextView tvWorkLifeBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkLifeBalance == null) {
        break missingId;
      }

      // A root that is not a KZLinearLayout fails this cast with ClassCastException even though
      // every child was found.
      return new CompanyEnterpriseMarkItemBinding((KZLinearLayout) rootView, bannerDetail, clRadar,
          clRemarkEmpty, ivIcon, ivRemarkEmptyBg, radarView, tvCareerDevelopment, tvCompanyIdentify,
          tvItemTitle, tvRatingButton1, tvRemarkNum, tvSalaryAndWelfare, tvShowDetail,
          tvWorkCondition, tvWorkLifeBalance);
    }
    // Looks up the resource name of the failing ID so the exception message names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
