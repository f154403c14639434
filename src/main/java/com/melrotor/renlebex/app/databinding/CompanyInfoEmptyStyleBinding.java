/*
 * Binds the empty-state layout for company info. It exposes two nested LinearLayout sections and
 * two TextViews under a LinearLayout root. inflate produces the view tree and hands it to bind.
 * bind requires all four children, checks them in declaration order and throws naming the first
 * absent id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyInfoEmptyStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child section found by id, separate from the root, unlike layouts where the root doubles as
   * a field.
   */
  @NonNull
  public final LinearLayout llAllNone;

  @NonNull
  public final LinearLayout llEmptyJob;

  @NonNull
  public final TextView tvContextOne;

  @NonNull
  public final TextView tvContextTwo;

  private CompanyInfoEmptyStyleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAllNone, @NonNull LinearLayout llEmptyJob,
      @NonNull TextView tvContextOne, @NonNull TextView tvContextTwo) {
    this.rootView = rootView;
    this.llAllNone = llAllNone;
    this.llEmptyJob = llEmptyJob;
    this.tvContextOne = tvContextOne;
    this.tvContextTwo = tvContextTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyInfoEmptyStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyInfoEmptyStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the parent only provides layout params. Attaching happens
    // in the branch below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.company_info_empty_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyInfoEmptyStyleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id pointing at the absent
    // view. If ll_empty_job and tv_contextTwo are both missing, ll_empty_job is reported because
    // it is checked earlier.
    missingId: {
      id = R.id.ll_all_none;
      LinearLayout llAllNone = ViewBindings.findChildViewById(rootView, id);
      if (llAllNone == null) {
        break missingId;
      }

      id = R.id.ll_empty_job;
      LinearLayout llEmptyJob = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyJob == null) {
        break missingId;
      }

      id = R.id.tv_contextOne;
      TextView tvContextOne = ViewBindings.findChildViewById(rootView, id);
      if (tvContextOne == null) {
        break missingId;
      }

      id = R.id.tv_contextTwo;
      TextView tvContextTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvContextTwo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a
      // ClassCastException for the root can only follow successful lookups.
      return new CompanyInfoEmptyStyleBinding((LinearLayout) rootView, llAllNone, llEmptyJob,
          tvContextOne, tvContextTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, in the "package:id/entry"
    // form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
