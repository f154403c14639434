/*
 * Binds the company_business_law_risk layout: a KZConstraintLayout root with one TextView title
 * and nine TextIconAngleView entries. inflate produces the view tree, optionally attaches it to a
 * parent, and delegates to bind. bind finds each child once and hands all ten to the private
 * constructor. After that the binding is read-only, and callers reach every entry through its
 * public final field without further searches.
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
import com.melrotor.renlebex.app.kotlin.common.view.TextIconAngleView;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

/**
 * Final, and constructed only through bind, so every instance has passed all ten null checks.
 */
public final class CompanyBusinessLawRiskBinding implements ViewBinding {
  @NonNull
  private final KZConstraintLayout rootView;

  @NonNull
  public final TextIconAngleView tvAnnouncement;

  @NonNull
  public final TextIconAngleView tvBrokeRecombination;

  @NonNull
  public final TextIconAngleView tvCompanyCourtAnnouncement;

  @NonNull
  public final TextIconAngleView tvCompanyVelvovo;

  @NonNull
  public final TextIconAngleView tvCompanyHolderFreeze;

  /**
   * The only field typed as plain TextView; the other nine are TextIconAngleView.
   */
  @NonNull
  public final TextView tvCompanyProfileTitle;

  @NonNull
  public final TextIconAngleView tvExecutedPerson;

  @NonNull
  public final TextIconAngleView tvFinalCase;

  @NonNull
  public final TextIconAngleView tvJudgmentDocument;

  @NonNull
  public final TextIconAngleView tvLimitHighConsumption;

  /**
   * Nine parameters share the TextIconAngleView type, so bind must pass them in this exact order.
   * A swap would compile and attach the wrong view to a field.
   */
  private CompanyBusinessLawRiskBinding(@NonNull KZConstraintLayout rootView,
      @NonNull TextIconAngleView tvAnnouncement, @NonNull TextIconAngleView tvBrokeRecombination,
      @NonNull TextIconAngleView tvCompanyCourtAnnouncement,
      @NonNull TextIconAngleView tvCompanyVelvovo,
      @NonNull TextIconAngleView tvCompanyHolderFreeze, @NonNull TextView tvCompanyProfileTitle,
      @NonNull TextIconAngleView tvExecutedPerson, @NonNull TextIconAngleView tvFinalCase,
      @NonNull TextIconAngleView tvJudgmentDocument,
      @NonNull TextIconAngleView tvLimitHighConsumption) {
    this.rootView = rootView;
    this.tvAnnouncement = tvAnnouncement;
    this.tvBrokeRecombination = tvBrokeRecombination;
    this.tvCompanyCourtAnnouncement = tvCompanyCourtAnnouncement;
    this.tvCompanyVelvovo = tvCompanyVelvovo;
    this.tvCompanyHolderFreeze = tvCompanyHolderFreeze;
    this.tvCompanyProfileTitle = tvCompanyProfileTitle;
    this.tvExecutedPerson = tvExecutedPerson;
    this.tvFinalCase = tvFinalCase;
    this.tvJudgmentDocument = tvJudgmentDocument;
    this.tvLimitHighConsumption = tvLimitHighConsumption;
  }

  @Override
  @NonNull
  public KZConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyBusinessLawRiskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no LayoutParams from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyBusinessLawRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.company_business_law_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyBusinessLawRiskBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this block with id set to the ID that failed, skipping the
    // constructor call.
    missingId: {
      id = R.id.tvAnnouncement;
      TextIconAngleView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tvBrokeRecombination;
      TextIconAngleView tvBrokeRecombination = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokeRecombination == null) {
        break missingId;
      }

      id = R.id.tvCompanyCourtAnnouncement;
      TextIconAngleView tvCompanyCourtAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyCourtAnnouncement == null) {
        break missingId;
      }

      id = R.id.tvCompanyVelvovo;
      TextIconAngleView tvCompanyVelvovo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyVelvovo == null) {
        break missingId;
      }

      id = R.id.tvCompanyHolderFreeze;
      TextIconAngleView tvCompanyHolderFreeze = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyHolderFreeze == null) {
        break missingId;
      }

      // The generic lookup returns the found view cast to the variable's type. A view under this
      // ID that is not a TextView throws ClassCastException here rather than reaching the
      // missing-ID path.
      id = R.id.tvCompanyProfileTitle;
      TextView tvCompanyProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyProfileTitle == null) {
        break missingId;
      }

      id = R.id.tvExecutedPerson;
      TextIconAngleView tvExecutedPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutedPerson == null) {
        break missingId;
      }

      id = R.id.tvFinalCase;
      TextIconAngleView tvFinalCase = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalCase == null) {
        break missingId;
      }

      id = R.id.tvJudgmentDocument;
      TextIconAngleView tvJudgmentDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvJudgmentDocument == null) {
        break missingId;
      }

      id = R.id.tvLimitHighConsumption;
      TextIconAngleView tvLimitHighConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitHighConsumption == null) {
        break missingId;
      }

      // All ten children were found. The root cast happens last, so a root that is not a
      // KZConstraintLayout throws ClassCastException only after every lookup succeeded.
      return new CompanyBusinessLawRiskBinding((KZConstraintLayout) rootView, tvAnnouncement,
          tvBrokeRecombination, tvCompanyCourtAnnouncement, tvCompanyVelvovo,
          tvCompanyHolderFreeze, tvCompanyProfileTitle, tvExecutedPerson, tvFinalCase,
          tvJudgmentDocument, tvLimitHighConsumption);
    }
    // If tvFinalCase and tvJudgmentDocument are both absent, the message names only tvFinalCase in
    // package:id/name form, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
