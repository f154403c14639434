/*
 * Gives typed access to the views of the recommended-company list item layout. inflate builds the
 * view tree from the layout resource and hands it to bind. bind looks up every required child,
 * stores each in a final field and returns the binding, or throws if a child is missing. getRoot
 * returns the top ConstraintLayout, which is the view to add to a list or parent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyHomeRecommendCompanyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from the one root view, so
   * anything done through either reference acts on a single ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final FastImageView ivLogo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvEmployeeReview;

  @NonNull
  public final TextView tvRecommendReason;

  @NonNull
  public final TextView tvUgc;

  @NonNull
  public final View vDivider;

  /**
   * Private, so instances come only from bind, after every child lookup has returned non-null.
   */
  private CompanyHomeRecommendCompanyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull FastImageView ivLogo,
      @NonNull TextView tvCompanyName, @NonNull TextView tvEmployeeReview,
      @NonNull TextView tvRecommendReason, @NonNull TextView tvUgc, @NonNull View vDivider) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivLogo = ivLogo;
    this.tvCompanyName = tvCompanyName;
    this.tvEmployeeReview = tvEmployeeReview;
    this.tvRecommendReason = tvRecommendReason;
    this.tvUgc = tvUgc;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyHomeRecommendCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyHomeRecommendCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when a parent is given, so the parent only
    // supplies layout params; any attaching happens in the explicit addView below.
    View root = inflater.inflate(R.layout.company_home_recommend_company_item, parent, false);
    // Attaching dereferences parent without a check, so callers passing true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyHomeRecommendCompanyItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so after a break it names exactly the view that was
    // absent. Lookups run in a fixed order: if both tv_company_name and tv_ugc are missing,
    // tv_company_name is the one reported.
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.iv_logo;
      FastImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_employee_review;
      TextView tvEmployeeReview = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeReview == null) {
        break missingId;
      }

      id = R.id.tv_recommend_reason;
      TextView tvRecommendReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendReason == null) {
        break missingId;
      }

      id = R.id.tv_ugc;
      TextView tvUgc = ViewBindings.findChildViewById(rootView, id);
      if (tvUgc == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new CompanyHomeRecommendCompanyItemBinding((ConstraintLayout) rootView, itemRoot,
          ivLogo, tvCompanyName, tvEmployeeReview, tvRecommendReason, tvUgc, vDivider);
    }
    // getResourceName returns the "package:type/entry" form, so a missing divider yields a message
    // ending in "id/v_divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
