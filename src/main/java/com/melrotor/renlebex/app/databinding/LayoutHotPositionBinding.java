/*
 * Binds layout_hot_position, a ConstraintLayout holding a multi-colour horizontal bar chart, a
 * text view and a SuperTextView. inflate always goes through bind, which looks up the three
 * children in order and fails fast on the first missing one. clHotJob is the root itself, cast
 * from the view passed to bind.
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
import com.melrotor.renlebex.app.kotlin.common.view.chart.KZHorizonBarChartMultiColor;

public final class LayoutHotPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved by ID like the other children, so the chart class must match what the layout
   * declares, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final KZHorizonBarChartMultiColor bhcHotPosition;

  @NonNull
  public final ConstraintLayout clHotJob;

  @NonNull
  public final TextView tvHotPosition;

  @NonNull
  public final SuperTextView vFlag4;

  private LayoutHotPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull KZHorizonBarChartMultiColor bhcHotPosition, @NonNull ConstraintLayout clHotJob,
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
  public static LayoutHotPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only supplies layout params here; adding to it happens below when
    // requested.
    View root = inflater.inflate(R.layout.layout_hot_position, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotPositionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bhc_hot_position;
      // The chart is looked up before the root is cast, so a missing chart is reported even if the
      // root has the wrong type.
      KZHorizonBarChartMultiColor bhcHotPosition = ViewBindings.findChildViewById(rootView, id);
      if (bhcHotPosition == null) {
        break missingId;
      }

      // The root doubles as clHotJob; from here on the binding assumes a ConstraintLayout root.
      ConstraintLayout clHotJob = (ConstraintLayout) rootView;

      id = R.id.tv_hot_position;
      TextView tvHotPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvHotPosition == null) {
        break missingId;
      }

      id = R.id.v_flag4;
      // v_flag4 must resolve to a SuperTextView; the generic return type is cast to it at this
      // assignment.
      SuperTextView vFlag4 = ViewBindings.findChildViewById(rootView, id);
      if (vFlag4 == null) {
        break missingId;
      }

      return new LayoutHotPositionBinding((ConstraintLayout) rootView, bhcHotPosition, clHotJob,
          tvHotPosition, vFlag4);
    }
    // The failing lookup's ID converts to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
