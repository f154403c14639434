/*
 * Binds one stockholder row layout: two FastImageView logos, a ProgressBar, five TextViews and a
 * ConstraintLayout Group, with the root ConstraintLayout also exposed as holderLayout. inflate
 * creates the row, optionally attaches it, and passes it to bind. bind looks up every child once
 * and builds an immutable binding. A caller can keep that binding and set the fields again each
 * time the row shows new data, with no further tree searches.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public final class CompanyBusinessItemStockholderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references together. Changing
   * visibility on one of those views alone can be overridden by the group.
   */
  @NonNull
  public final Group gpRightRelevanceInfo;

  /**
   * Same object as the root returned by getRoot; bind assigns it without a lookup.
   */
  @NonNull
  public final ConstraintLayout holderLayout;

  @NonNull
  public final FastImageView ivCompanyLogo;

  @NonNull
  public final FastImageView ivUserLogo;

  @NonNull
  public final ProgressBar pbCompanyStockScale;

  @NonNull
  public final TextView tvCompanyCountHintEnd;

  @NonNull
  public final TextView tvCompanyCountHintStart;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyRelevanceCount;

  @NonNull
  public final TextView tvCompanyStockScaleDesc;

  /**
   * Several parameters share a type (five TextViews, two FastImageViews), so bind must pass them
   * in exactly this order. A swap would still compile but wire the wrong view to a field.
   */
  private CompanyBusinessItemStockholderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gpRightRelevanceInfo, @NonNull ConstraintLayout holderLayout,
      @NonNull FastImageView ivCompanyLogo, @NonNull FastImageView ivUserLogo,
      @NonNull ProgressBar pbCompanyStockScale, @NonNull TextView tvCompanyCountHintEnd,
      @NonNull TextView tvCompanyCountHintStart, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyRelevanceCount, @NonNull TextView tvCompanyStockScaleDesc) {
    this.rootView = rootView;
    this.gpRightRelevanceInfo = gpRightRelevanceInfo;
    this.holderLayout = holderLayout;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivUserLogo = ivUserLogo;
    this.pbCompanyStockScale = pbCompanyStockScale;
    this.tvCompanyCountHintEnd = tvCompanyCountHintEnd;
    this.tvCompanyCountHintStart = tvCompanyCountHintStart;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyRelevanceCount = tvCompanyRelevanceCount;
    this.tvCompanyStockScaleDesc = tvCompanyStockScaleDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyBusinessItemStockholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's root gets no LayoutParams from its XML attributes until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyBusinessItemStockholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. If attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.company_business_item_stockholder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so on failure the row is already inside the parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static CompanyBusinessItemStockholderItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id naming the view that was not found. The checks run in
    // constructor order, so the earliest missing view is the one reported.
    missingId: {
      id = R.id.gpRightRelevanceInfo;
      Group gpRightRelevanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (gpRightRelevanceInfo == null) {
        break missingId;
      }

      // No lookup is made because the root itself is holderLayout. This step can fail only by
      // ClassCastException, when the root is not a ConstraintLayout.
      ConstraintLayout holderLayout = (ConstraintLayout) rootView;

      id = R.id.ivCompanyLogo;
      FastImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ivUserLogo;
      FastImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.pbCompanyStockScale;
      ProgressBar pbCompanyStockScale = ViewBindings.findChildViewById(rootView, id);
      if (pbCompanyStockScale == null) {
        break missingId;
      }

      id = R.id.tvCompanyCountHintEnd;
      TextView tvCompanyCountHintEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyCountHintEnd == null) {
        break missingId;
      }

      id = R.id.tvCompanyCountHintStart;
      TextView tvCompanyCountHintStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyCountHintStart == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyRelevanceCount;
      TextView tvCompanyRelevanceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyRelevanceCount == null) {
        break missingId;
      }

      id = R.id.tvCompanyStockScaleDesc;
      TextView tvCompanyStockScaleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyStockScaleDesc == null) {
        break missingId;
      }

      // Reached only when all nine looked-up children are non-null, which is what lets every field
      // carry @NonNull.
      return new CompanyBusinessItemStockholderItemBinding((ConstraintLayout) rootView,
          gpRightRelevanceInfo, holderLayout, ivCompanyLogo, ivUserLogo, pbCompanyStockScale,
          tvCompanyCountHintEnd, tvCompanyCountHintStart, tvCompanyName, tvCompanyRelevanceCount,
          tvCompanyStockScaleDesc);
    }
    // For example, if ivUserLogo is absent, the message ends with its full resource name in
    // package:id/ivUserLogo form. Later views are not checked once one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
