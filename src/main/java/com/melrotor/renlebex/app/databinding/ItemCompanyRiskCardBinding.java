/*
 * Binds the item_company_risk_card layout, a ShadowLayout card with images, a tag view and several
 * text views. inflate builds the tree and bind fetches eight children by id in a fixed order,
 * failing fast with a NullPointerException naming the first missing id. The root view fills both
 * getRoot and the slCompanyRiskLevelLayout field, so the card's own layout is reachable under
 * either name.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.tag.KZTagView;

public final class ItemCompanyRiskCardBinding implements ViewBinding {
  private final ShadowLayout rootView;

  public final ImageView ivRiskLogo;

  public final ImageView ivRiskProgress;

  public final KZTagView kzTagView;

  /**
   * Same object as rootView, assigned from the root rather than found by lookup.
   */
  public final ShadowLayout slCompanyRiskLevelLayout;

  public final TextView tvLine;

  public final TextView tvRiskHint;

  public final TextView tvRiskTitle;

  public final TextView tvRiskTotalHint;

  public final TextView tvRuleHint;

  private ItemCompanyRiskCardBinding(ShadowLayout rootView, ImageView ivRiskLogo,
      ImageView ivRiskProgress, KZTagView kzTagView, ShadowLayout slCompanyRiskLevelLayout,
      TextView tvLine, TextView tvRiskHint, TextView tvRiskTitle, TextView tvRiskTotalHint,
      TextView tvRuleHint) {
    this.rootView = rootView;
    this.ivRiskLogo = ivRiskLogo;
    this.ivRiskProgress = ivRiskProgress;
    this.kzTagView = kzTagView;
    this.slCompanyRiskLevelLayout = slCompanyRiskLevelLayout;
    this.tvLine = tvLine;
    this.tvRiskHint = tvRiskHint;
    this.tvRiskTitle = tvRiskTitle;
    this.tvRiskTotalHint = tvRiskTotalHint;
    this.tvRuleHint = tvRuleHint;
  }

  @Override
  public ShadowLayout getRoot() {
    return rootView;
  }

  public static ItemCompanyRiskCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCompanyRiskCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params while the item root is returned; attaching follows only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_company_risk_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCompanyRiskCardBinding bind(View rootView) {
    int id;
    missingId: {
      // Each id is recorded before its lookup so a break leaves the failing id for the error
      // message.
      id = R.id.ivRiskLogo;
      ImageView ivRiskLogo = ViewBindings.findChildViewById(rootView, R.id.ivRiskLogo);
      if (ivRiskLogo == null) {
        break missingId;
      }

      id = R.id.ivRiskProgress;
      ImageView ivRiskProgress = ViewBindings.findChildViewById(rootView, R.id.ivRiskProgress);
      if (ivRiskProgress == null) {
        break missingId;
      }

      id = R.id.kzTagView;
      KZTagView kzTagView = ViewBindings.findChildViewById(rootView, R.id.kzTagView);
      if (kzTagView == null) {
        break missingId;
      }

      // The root stands in for this field, so no lookup or null check is needed; a root of another
      // type throws ClassCastException here.
      ShadowLayout slCompanyRiskLevelLayout = (ShadowLayout) rootView;

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, R.id.tvLine);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvRiskHint;
      TextView tvRiskHint = ViewBindings.findChildViewById(rootView, R.id.tvRiskHint);
      if (tvRiskHint == null) {
        break missingId;
      }

      id = R.id.tvRiskTitle;
      TextView tvRiskTitle = ViewBindings.findChildViewById(rootView, R.id.tvRiskTitle);
      if (tvRiskTitle == null) {
        break missingId;
      }

      id = R.id.tvRiskTotalHint;
      TextView tvRiskTotalHint = ViewBindings.findChildViewById(rootView, R.id.tvRiskTotalHint);
      if (tvRiskTotalHint == null) {
        break missingId;
      }

      id = R.id.tvRuleHint;
      TextView tvRuleHint = ViewBindings.findChildViewById(rootView, R.id.tvRuleHint);
      if (tvRuleHint == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, giving the same instance as
      // slCompanyRiskLevelLayout.
      return new ItemCompanyRiskCardBinding((ShadowLayout) rootView, ivRiskLogo, ivRiskProgress,
          kzTagView, slCompanyRiskLevelLayout, tvLine, tvRiskHint, tvRiskTitle, tvRiskTotalHint,
          tvRuleHint);
    }
    // Reached only through a break, for example when tvRuleHint is absent id names tvRuleHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
