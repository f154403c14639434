/*
 * Wraps the company_business_item_risk layout so callers get typed, non-null access to its three
 * ConstraintLayout sections and seven TextViews without searching the view tree. Either inflate
 * overload builds the tree, attaches it to a parent if asked, and passes it to bind. bind resolves
 * every child by ID once and hands them to the private constructor. The result is an immutable
 * holder whose getRoot returns the top ConstraintLayout, and that root is what a caller adds to a
 * screen when it inflated without attaching.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class CompanyBusinessItemRiskBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, so the ViewBinding interface is the single
   * way to obtain the top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRiskCredit;

  @NonNull
  public final ConstraintLayout clRiskManager;

  @NonNull
  public final ConstraintLayout clRiskPunish;

  @NonNull
  public final TextView tvCompanyRiskTitle;

  @NonNull
  public final TextView tvRiskCredit;

  @NonNull
  public final TextView tvRiskCreditHint;

  @NonNull
  public final TextView tvRiskManager;

  @NonNull
  public final TextView tvRiskManagerHint;

  @NonNull
  public final TextView tvRiskPunish;

  @NonNull
  public final TextView tvRiskPunishHint;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself checks nothing.
   */
  private CompanyBusinessItemRiskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRiskCredit, @NonNull ConstraintLayout clRiskManager,
      @NonNull ConstraintLayout clRiskPunish, @NonNull TextView tvCompanyRiskTitle,
      @NonNull TextView tvRiskCredit, @NonNull TextView tvRiskCreditHint,
      @NonNull TextView tvRiskManager, @NonNull TextView tvRiskManagerHint,
      @NonNull TextView tvRiskPunish, @NonNull TextView tvRiskPunishHint) {
    this.rootView = rootView;
    this.clRiskCredit = clRiskCredit;
    this.clRiskManager = clRiskManager;
    this.clRiskPunish = clRiskPunish;
    this.tvCompanyRiskTitle = tvCompanyRiskTitle;
    this.tvRiskCredit = tvRiskCredit;
    this.tvRiskCreditHint = tvRiskCreditHint;
    this.tvRiskManager = tvRiskManager;
    this.tvRiskManagerHint = tvRiskManagerHint;
    this.tvRiskPunish = tvRiskPunish;
    this.tvRiskPunishHint = tvRiskPunishHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyBusinessItemRiskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its XML layout attributes until some
    // caller adds it to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyBusinessItemRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here, and attaching is left to the explicit addView
    // below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.company_business_item_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws while the root already sits in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static CompanyBusinessItemRiskBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID that was not
    // found. Only a complete set of ten children reaches the return inside.
    missingId: {
      id = R.id.clRiskCredit;
      ConstraintLayout clRiskCredit = ViewBindings.findChildViewById(rootView, id);
      if (clRiskCredit == null) {
        break missingId;
      }

      id = R.id.clRiskManager;
      ConstraintLayout clRiskManager = ViewBindings.findChildViewById(rootView, id);
      if (clRiskManager == null) {
        break missingId;
      }

      id = R.id.clRiskPunish;
      ConstraintLayout clRiskPunish = ViewBindings.findChildViewById(rootView, id);
      if (clRiskPunish == null) {
        break missingId;
      }

      id = R.id.tvCompanyRiskTitle;
      TextView tvCompanyRiskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyRiskTitle == null) {
        break missingId;
      }

      id = R.id.tvRiskCredit;
      TextView tvRiskCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskCredit == null) {
        break missingId;
      }

      id = R.id.tvRiskCreditHint;
      TextView tvRiskCreditHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskCreditHint == null) {
        break missingId;
      }

      id = R.id.tvRiskManager;
      TextView tvRiskManager = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskManager == null) {
        break missingId;
      }

      id = R.id.tvRiskManagerHint;
      TextView tvRiskManagerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskManagerHint == null) {
        break missingId;
      }

      id = R.id.tvRiskPunish;
      TextView tvRiskPunish = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskPunish == null) {
        break missingId;
      }

      id = R.id.tvRiskPunishHint;
      TextView tvRiskPunishHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskPunishHint == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all ten lookups succeeded.
      return new CompanyBusinessItemRiskBinding((ConstraintLayout) rootView, clRiskCredit,
          clRiskManager, clRiskPunish, tvCompanyRiskTitle, tvRiskCredit, tvRiskCreditHint,
          tvRiskManager, tvRiskManagerHint, tvRiskPunish, tvRiskPunishHint);
    }
    // getResourceName expands the integer ID to its package:id/name form, for example ending in
    // id/tvRiskCredit. If tvRiskCredit and tvRiskPunish were both absent, only tvRiskCredit is
    // reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
