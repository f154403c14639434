/*
 * Gives typed access to the company_business_footer layout, a ConstraintLayout with two text
 * views. inflate builds the tree, and bind checks both children by id before constructing the
 * binding, throwing on the first one absent.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyBusinessFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself under another name: bind casts rootView and passes the same object to both
   * fields.
   */
  @NonNull
  public final ConstraintLayout clCompanyBusinessFooter;

  @NonNull
  public final TextView tvHintEnd;

  @NonNull
  public final TextView tvHintStart;

  private CompanyBusinessFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCompanyBusinessFooter, @NonNull TextView tvHintEnd,
      @NonNull TextView tvHintStart) {
    this.rootView = rootView;
    this.clCompanyBusinessFooter = clCompanyBusinessFooter;
    this.tvHintEnd = tvHintEnd;
    this.tvHintStart = tvHintStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyBusinessFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyBusinessFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the inflated root is returned; when attachToParent is true
    // it is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.company_business_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyBusinessFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clCompanyBusinessFooter = (ConstraintLayout) rootView;

      // tv_hint_end is checked before tv_hint_start, so if both are missing the message names
      // tv_hint_end.
      id = R.id.tv_hint_end;
      TextView tvHintEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvHintEnd == null) {
        break missingId;
      }

      id = R.id.tv_hint_start;
      TextView tvHintStart = ViewBindings.findChildViewById(rootView, id);
      if (tvHintStart == null) {
        break missingId;
      }

      return new CompanyBusinessFooterBinding((ConstraintLayout) rootView,
          clCompanyBusinessFooter, tvHintEnd, tvHintStart);
    }
    // id holds the failing lookup's id here, which getResourceName converts to a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
