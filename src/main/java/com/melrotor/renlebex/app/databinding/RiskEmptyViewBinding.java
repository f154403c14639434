/*
 * Binds an empty-state layout: a ConstraintLayout root with a logo image and a hint text. bind
 * exposes the root both as rootView and as clEmptyRiskLayout and finds the two children by id. It
 * throws a NullPointerException carrying the resource name of the first child not found.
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

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RiskEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as the root, taken by cast in bind.
   */
  @NonNull
  public final ConstraintLayout clEmptyRiskLayout;

  @NonNull
  public final ImageView kzBaseEmptyLogo;

  @NonNull
  public final TextView tvBaseEmptyHint;

  private RiskEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyRiskLayout, @NonNull ImageView kzBaseEmptyLogo,
      @NonNull TextView tvBaseEmptyHint) {
    this.rootView = rootView;
    this.clEmptyRiskLayout = clEmptyRiskLayout;
    this.kzBaseEmptyLogo = kzBaseEmptyLogo;
    this.tvBaseEmptyHint = tvBaseEmptyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params come from parent; attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.risk_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskEmptyViewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // The root is cast rather than looked up because the lookup helper searches only beneath the
      // root; a root of another type throws ClassCastException.
      ConstraintLayout clEmptyRiskLayout = (ConstraintLayout) rootView;

      // The logo is checked first, so if both children are missing the error names
      // kz_base_empty_logo.
      id = R.id.kz_base_empty_logo;
      ImageView kzBaseEmptyLogo = ViewBindings.findChildViewById(rootView, id);
      if (kzBaseEmptyLogo == null) {
        break missingId;
      }

      id = R.id.tv_base_empty_hint;
      TextView tvBaseEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseEmptyHint == null) {
        break missingId;
      }

      return new RiskEmptyViewBinding((ConstraintLayout) rootView, clEmptyRiskLayout,
          kzBaseEmptyLogo, tvBaseEmptyHint);
    }
    // id holds the failed lookup's id, and getResourceName turns it into the full name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
