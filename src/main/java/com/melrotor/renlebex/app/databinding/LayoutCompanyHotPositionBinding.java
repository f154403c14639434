/*
 * Wraps the hot position layout. bind finds a KZHorizonBarChart, a TextView and a SuperTextView
 * under the root, and reuses the root itself, cast to ConstraintLayout, as clHotJob. inflate
 * builds the tree detached and attaches it to the parent only on request before binding. A missing
 * child ends bind with a NullPointerException naming its id.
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

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.chart.KZHorizonBarChart;

public final class LayoutCompanyHotPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KZHorizonBarChart bhcHotPosition;

  /**
   * Set to the root view by bind, so this field and getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clHotJob;

  @NonNull
  public final TextView tvHotPosition;

  @NonNull
  public final SuperTextView vFlag4;

  private LayoutCompanyHotPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull KZHorizonBarChart bhcHotPosition, @NonNull ConstraintLayout clHotJob,
      @NonNull TextView tvHotPosition, @NonNull SuperTextView vFlag4) {
    this.rootView = rootView;
    this.bhcHotPosition = bhcHotPosition;
    this.clHotJob = clHotJob;
    this.tvHotPosition = tvHotPosition;
    this.vFlag4 = vFlag4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyHotPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyHotPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, when given, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.layout_company_hot_position, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyHotPositionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.bhc_hot_position;
      KZHorizonBarChart bhcHotPosition = ViewBindings.findChildViewById(rootView, id);
      if (bhcHotPosition == null) {
        break missingId;
      }

      // Cast instead of looked up; because this comes after the chart lookup, a missing chart is
      // reported before a root of the wrong type would throw ClassCastException.
      ConstraintLayout clHotJob = (ConstraintLayout) rootView;

      id = R.id.tv_hot_position;
      TextView tvHotPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvHotPosition == null) {
        break missingId;
      }

      id = R.id.v_flag4;
      SuperTextView vFlag4 = ViewBindings.findChildViewById(rootView, id);
      if (vFlag4 == null) {
        break missingId;
      }

      return new LayoutCompanyHotPositionBinding((ConstraintLayout) rootView, bhcHotPosition,
          clHotJob, tvHotPosition, vFlag4);
    }
    // Reached only by a break; id still holds the failing lookup, e.g. R.id.v_flag4 when the first
    // two children exist but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
