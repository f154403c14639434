/*
 * Binds the item_company_home_risk layout: a ShadowLayout root with two image views, a KZTagView
 * and six TextViews. Both inflate overloads inflate the layout detached, optionally add it to a
 * parent, and pass the root to bind. bind looks up the nine children by id in a fixed order and
 * fills slCompanyRiskLayout with the root itself. It then returns a binding with every field set,
 * or throws NullPointerException naming the first missing id. ItemCompanyHomeStrengthBinding uses
 * the same ids, minus tvRiskTotalHint.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordera.renlebex.animator.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.tag.KZTagView;

public final class ItemCompanyHomeRiskBinding implements ViewBinding {
  /**
   * Top-level view, typed as ShadowLayout because bind casts the root to that class; getRoot
   * returns it.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivRiskLogo;

  @NonNull
  public final KZTagView kzTagView;

  /**
   * Same object as rootView: bind assigns the cast root here rather than searching for it.
   */
  @NonNull
  public final ShadowLayout slCompanyRiskLayout;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvRiskHint;

  @NonNull
  public final TextView tvRiskTitle;

  @NonNull
  public final TextView tvRiskTotalHint;

  private ItemCompanyHomeRiskBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivProgress,
      @NonNull ImageView ivRiskLogo, @NonNull KZTagView kzTagView,
      @NonNull ShadowLayout slCompanyRiskLayout, @NonNull TextView tvCompanyName,
      @NonNull TextView tvDetail, @NonNull TextView tvLine, @NonNull TextView tvRiskHint,
      @NonNull TextView tvRiskTitle, @NonNull TextView tvRiskTotalHint) {
    this.rootView = rootView;
    this.ivProgress = ivProgress;
    this.ivRiskLogo = ivRiskLogo;
    this.kzTagView = kzTagView;
    this.slCompanyRiskLayout = slCompanyRiskLayout;
    this.tvCompanyName = tvCompanyName;
    this.tvDetail = tvDetail;
    this.tvLine = tvLine;
    this.tvRiskHint = tvRiskHint;
    this.tvRiskTitle = tvRiskTitle;
    this.tvRiskTotalHint = tvRiskTotalHint;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyHomeRiskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyHomeRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns this layout's root. Attachment, if
    // requested, happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company_home_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyHomeRiskBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null. For example, a layout lacking both
    // tvLine and tvRiskHint is reported as missing tvLine.
    missingId: {
      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, R.id.iv_progress);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.iv_risk_logo;
      ImageView ivRiskLogo = ViewBindings.findChildViewById(rootView, R.id.iv_risk_logo);
      if (ivRiskLogo == null) {
        break missingId;
      }

      id = R.id.kzTagView;
      KZTagView kzTagView = ViewBindings.findChildViewById(rootView, R.id.kzTagView);
      if (kzTagView == null) {
        break missingId;
      }

      // The root is cast without updating id, so a root that is not a ShadowLayout throws
      // ClassCastException rather than the missing-view exception.
      ShadowLayout slCompanyRiskLayout = (ShadowLayout) rootView;

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, R.id.tvCompanyName);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, R.id.tvDetail);
      if (tvDetail == null) {
        break missingId;
      }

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

      // Reached only when all nine lookups succeeded; the root is cast again, so rootView and
      // slCompanyRiskLayout are one object.
      return new ItemCompanyHomeRiskBinding((ShadowLayout) rootView, ivProgress, ivRiskLogo,
          kzTagView, slCompanyRiskLayout, tvCompanyName, tvDetail, tvLine, tvRiskHint, tvRiskTitle,
          tvRiskTotalHint);
    }
    // Reached only through a break. id then holds the missing view's id, which getResourceName
    // turns into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
