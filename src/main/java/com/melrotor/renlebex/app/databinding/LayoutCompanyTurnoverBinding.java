/*
 * Binds the company turnover layout, whose root is a LinearLayout, to twenty-one typed fields. The
 * fields include ImageViews, one FastImageView for the company logo and three each with From and
 * To in their names, the LinearLayouts llFrom and llTo, several TextViews and a SuperTextView.
 * Both inflate overloads build the tree detached and pass its root to bind. bind looks up twenty
 * children in field-name order, reuses the root as llCompanyTurnover and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

public final class LayoutCompanyTurnoverBinding implements ViewBinding {
  /**
   * The root view given to bind; llCompanyTurnover holds the same object, and getRoot returns it
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCompanyTurnoverTitle;

  /**
   * Typed as KZConstraintLayout, so a view of another class under this id makes the assignment
   * from findChildViewById throw ClassCastException.
   */
  @NonNull
  public final KZConstraintLayout clFromEnterpriseMaps;

  @NonNull
  public final ImageView ivArrowFrom;

  @NonNull
  public final ImageView ivArrowTo;

  @NonNull
  public final FastImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivCompanyTurnover;

  /**
   * The three From logos and the three To logos are separate fields, and bind requires all six ids
   * to exist; a view hidden at run time still counts as found.
   */
  @NonNull
  public final FastImageView ivFromLogo1;

  @NonNull
  public final FastImageView ivFromLogo2;

  @NonNull
  public final FastImageView ivFromLogo3;

  @NonNull
  public final FastImageView ivToLogo1;

  @NonNull
  public final FastImageView ivToLogo2;

  @NonNull
  public final FastImageView ivToLogo3;

  /**
   * Not searched for: bind assigns the cast root here, so this field equals rootView.
   */
  @NonNull
  public final LinearLayout llCompanyTurnover;

  @NonNull
  public final LinearLayout llFrom;

  @NonNull
  public final LinearLayout llTo;

  @NonNull
  public final TextView tvCompanyTranslate;

  @NonNull
  public final TextView tvEnterpriseTranslateDesc;

  @NonNull
  public final TextView tvFromEnterprise;

  @NonNull
  public final TextView tvToEnterprise;

  @NonNull
  public final TextView tvTrend;

  @NonNull
  public final SuperTextView vFlagCompanyTurnover;

  /**
   * Private; only bind calls it, with arguments in declaration order, so adding a view means
   * updating the field, this signature, the assignments and the call in bind together.
   */
  private LayoutCompanyTurnoverBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCompanyTurnoverTitle,
      @NonNull KZConstraintLayout clFromEnterpriseMaps, @NonNull ImageView ivArrowFrom,
      @NonNull ImageView ivArrowTo, @NonNull FastImageView ivCompanyLogo,
      @NonNull ImageView ivCompanyTurnover, @NonNull FastImageView ivFromLogo1,
      @NonNull FastImageView ivFromLogo2, @NonNull FastImageView ivFromLogo3,
      @NonNull FastImageView ivToLogo1, @NonNull FastImageView ivToLogo2,
      @NonNull FastImageView ivToLogo3, @NonNull LinearLayout llCompanyTurnover,
      @NonNull LinearLayout llFrom, @NonNull LinearLayout llTo,
      @NonNull TextView tvCompanyTranslate, @NonNull TextView tvEnterpriseTranslateDesc,
      @NonNull TextView tvFromEnterprise, @NonNull TextView tvToEnterprise,
      @NonNull TextView tvTrend, @NonNull SuperTextView vFlagCompanyTurnover) {
    this.rootView = rootView;
    this.clCompanyTurnoverTitle = clCompanyTurnoverTitle;
    this.clFromEnterpriseMaps = clFromEnterpriseMaps;
    this.ivArrowFrom = ivArrowFrom;
    this.ivArrowTo = ivArrowTo;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivCompanyTurnover = ivCompanyTurnover;
    this.ivFromLogo1 = ivFromLogo1;
    this.ivFromLogo2 = ivFromLogo2;
    this.ivFromLogo3 = ivFromLogo3;
    this.ivToLogo1 = ivToLogo1;
    this.ivToLogo2 = ivToLogo2;
    this.ivToLogo3 = ivToLogo3;
    this.llCompanyTurnover = llCompanyTurnover;
    this.llFrom = llFrom;
    this.llTo = llTo;
    this.tvCompanyTranslate = tvCompanyTranslate;
    this.tvEnterpriseTranslateDesc = tvEnterpriseTranslateDesc;
    this.tvFromEnterprise = tvFromEnterprise;
    this.tvToEnterprise = tvToEnterprise;
    this.tvTrend = tvTrend;
    this.vFlagCompanyTurnover = vFlagCompanyTurnover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyTurnoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, so the root is created without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyTurnoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout's root rather
    // than parent, which bind relies on when it casts the root to LinearLayout.
    View root = inflater.inflate(R.layout.layout_company_turnover, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyTurnoverBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    // Twenty lookups follow; each one sets id first, so a break leaves the id of the missing view
    // for the message after the block.
    missingId: {
      id = R.id.cl_company_turnover_title;
      ConstraintLayout clCompanyTurnoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (clCompanyTurnoverTitle == null) {
        break missingId;
      }

      id = R.id.cl_from_enterprise_maps;
      KZConstraintLayout clFromEnterpriseMaps = ViewBindings.findChildViewById(rootView, id);
      if (clFromEnterpriseMaps == null) {
        break missingId;
      }

      id = R.id.iv_arrow_from;
      ImageView ivArrowFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFrom == null) {
        break missingId;
      }

      id = R.id.iv_arrow_to;
      ImageView ivArrowTo = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTo == null) {
        break missingId;
      }

      id = R.id.iv_company_logo;
      FastImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.iv_company_turnover;
      ImageView ivCompanyTurnover = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyTurnover == null) {
        break missingId;
      }

      id = R.id.iv_from_logo1;
      FastImageView ivFromLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFromLogo1 == null) {
        break missingId;
      }

      id = R.id.iv_from_logo2;
      FastImageView ivFromLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFromLogo2 == null) {
        break missingId;
      }

      id = R.id.iv_from_logo3;
      FastImageView ivFromLogo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFromLogo3 == null) {
        break missingId;
      }

      id = R.id.iv_to_logo1;
      FastImageView ivToLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivToLogo1 == null) {
        break missingId;
      }

      id = R.id.iv_to_logo2;
      FastImageView ivToLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivToLogo2 == null) {
        break missingId;
      }

      id = R.id.iv_to_logo3;
      FastImageView ivToLogo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivToLogo3 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the first twelve
      // lookups have already passed.
      LinearLayout llCompanyTurnover = (LinearLayout) rootView;

      id = R.id.ll_from;
      LinearLayout llFrom = ViewBindings.findChildViewById(rootView, id);
      if (llFrom == null) {
        break missingId;
      }

      id = R.id.ll_to;
      LinearLayout llTo = ViewBindings.findChildViewById(rootView, id);
      if (llTo == null) {
        break missingId;
      }

      id = R.id.tv_company_translate;
      TextView tvCompanyTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTranslate == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_translate_desc;
      TextView tvEnterpriseTranslateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseTranslateDesc == null) {
        break missingId;
      }

      id = R.id.tv_from_enterprise;
      TextView tvFromEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvFromEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_to_enterprise;
      TextView tvToEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvToEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_trend;
      TextView tvTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvTrend == null) {
        break missingId;
      }

      id = R.id.v_flag_company_turnover;
      SuperTextView vFlagCompanyTurnover = ViewBindings.findChildViewById(rootView, id);
      if (vFlagCompanyTurnover == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter; both arguments are the same
      // object.
      return new LayoutCompanyTurnoverBinding((LinearLayout) rootView, clCompanyTurnoverTitle,
          clFromEnterpriseMaps, ivArrowFrom, ivArrowTo, ivCompanyLogo, ivCompanyTurnover,
          ivFromLogo1, ivFromLogo2, ivFromLogo3, ivToLogo1, ivToLogo2, ivToLogo3,
          llCompanyTurnover, llFrom, llTo, tvCompanyTranslate, tvEnterpriseTranslateDesc,
          tvFromEnterprise, tvToEnterprise, tvTrend, vFlagCompanyTurnover);
    }
    // Example: with every view present except tv_trend, the last id assigned is R.id.tv_trend, so
    // the message names it and the eighteen views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
