/*
 * Binds the company_business_manage_risk layout: a KZConstraintLayout root with one TextView title
 * and five TextIconAngleView entries. inflate creates the tree and bind resolves all six children
 * in field order, throwing on the first one that is absent. The private constructor then stores
 * them. The resulting binding is immutable, and getRoot hands back the root for attaching or
 * display.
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

public final class CompanyBusinessManageRiskBinding implements ViewBinding {
  @NonNull
  private final KZConstraintLayout rootView;

  @NonNull
  public final TextIconAngleView tvClearInfo;

  @NonNull
  public final TextIconAngleView tvCompanyIllegal;

  @NonNull
  public final TextView tvCompanyProfileTitle;

  @NonNull
  public final TextIconAngleView tvCompanyPunish;

  @NonNull
  public final TextIconAngleView tvHolderOut;

  @NonNull
  public final TextIconAngleView tvManagerAbnormal;

  /**
   * Five parameters share the TextIconAngleView type, so bind must keep this order. A swapped pair
   * would compile and show data in the wrong entry.
   */
  private CompanyBusinessManageRiskBinding(@NonNull KZConstraintLayout rootView,
      @NonNull TextIconAngleView tvClearInfo, @NonNull TextIconAngleView tvCompanyIllegal,
      @NonNull TextView tvCompanyProfileTitle, @NonNull TextIconAngleView tvCompanyPunish,
      @NonNull TextIconAngleView tvHolderOut, @NonNull TextIconAngleView tvManagerAbnormal) {
    this.rootView = rootView;
    this.tvClearInfo = tvClearInfo;
    this.tvCompanyIllegal = tvCompanyIllegal;
    this.tvCompanyProfileTitle = tvCompanyProfileTitle;
    this.tvCompanyPunish = tvCompanyPunish;
    this.tvHolderOut = tvHolderOut;
    this.tvManagerAbnormal = tvManagerAbnormal;
  }

  @Override
  @NonNull
  public KZConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyBusinessManageRiskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no LayoutParams from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyBusinessManageRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only. If attachToParent is true, parent must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.company_business_manage_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyBusinessManageRiskBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Breaking out leaves id on the failing ID and skips the constructor call.
    missingId: {
      id = R.id.tvClearInfo;
      TextIconAngleView tvClearInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvClearInfo == null) {
        break missingId;
      }

      id = R.id.tvCompanyIllegal;
      TextIconAngleView tvCompanyIllegal = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyIllegal == null) {
        break missingId;
      }

      id = R.id.tvCompanyProfileTitle;
      TextView tvCompanyProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyProfileTitle == null) {
        break missingId;
      }

      id = R.id.tvCompanyPunish;
      TextIconAngleView tvCompanyPunish = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyPunish == null) {
        break missingId;
      }

      id = R.id.tvHolderOut;
      TextIconAngleView tvHolderOut = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderOut == null) {
        break missingId;
      }

      id = R.id.tvManagerAbnormal;
      TextIconAngleView tvManagerAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerAbnormal == null) {
        break missingId;
      }

      // Reached only with all six children non-null. The cast throws ClassCastException if the
      // root is not a KZConstraintLayout.
      return new CompanyBusinessManageRiskBinding((KZConstraintLayout) rootView, tvClearInfo,
          tvCompanyIllegal, tvCompanyProfileTitle, tvCompanyPunish, tvHolderOut, tvManagerAbnormal);
    }
    // For example, a missing tvHolderOut yields a message ending in its package:id/tvHolderOut
    // name, and tvManagerAbnormal is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
