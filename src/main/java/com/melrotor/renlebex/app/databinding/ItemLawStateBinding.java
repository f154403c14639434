/*
 * Gives typed access to the item_law_state layout, whose ConstraintLayout root holds a
 * KZConstraintLayout, a SuperTextView, two text views and two plain views. The inflate overloads
 * produce the root and delegate to bind. bind searches for six required children in a fixed order.
 * It stops with an error naming the first id it cannot find; otherwise it builds the binding from
 * the found views.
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
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

public final class ItemLawStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KZConstraintLayout kzlGreenPoint;

  @NonNull
  public final SuperTextView stvGrayPoint;

  @NonNull
  public final TextView tvStateDate;

  @NonNull
  public final TextView tvStateDesc;

  /**
   * Held only as View, so callers get just the base View API for this view and for vLastItemMask.
   */
  @NonNull
  public final View vGrayLine;

  @NonNull
  public final View vLastItemMask;

  /**
   * Private, so every instance has passed bind's checks for all six children.
   */
  private ItemLawStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull KZConstraintLayout kzlGreenPoint, @NonNull SuperTextView stvGrayPoint,
      @NonNull TextView tvStateDate, @NonNull TextView tvStateDesc, @NonNull View vGrayLine,
      @NonNull View vLastItemMask) {
    this.rootView = rootView;
    this.kzlGreenPoint = kzlGreenPoint;
    this.stvGrayPoint = stvGrayPoint;
    this.tvStateDate = tvStateDate;
    this.tvStateDesc = tvStateDesc;
    this.vGrayLine = vGrayLine;
    this.vLastItemMask = vLastItemMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLawStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLawStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given attach false, so parent only shapes the layout params. Attaching
    // happens in the addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_law_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLawStateBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // The order below decides which id is reported. For example, with both v_gray_line and
    // v_last_item_mask absent, the break happens at v_gray_line, and the last lookup never runs.
    missingId: {
      id = R.id.kzl_green_point;
      KZConstraintLayout kzlGreenPoint = ViewBindings.findChildViewById(rootView, id);
      if (kzlGreenPoint == null) {
        break missingId;
      }

      id = R.id.stv_gray_point;
      SuperTextView stvGrayPoint = ViewBindings.findChildViewById(rootView, id);
      if (stvGrayPoint == null) {
        break missingId;
      }

      id = R.id.tv_state_date;
      TextView tvStateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDate == null) {
        break missingId;
      }

      id = R.id.tv_state_desc;
      TextView tvStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDesc == null) {
        break missingId;
      }

      id = R.id.v_gray_line;
      View vGrayLine = ViewBindings.findChildViewById(rootView, id);
      if (vGrayLine == null) {
        break missingId;
      }

      id = R.id.v_last_item_mask;
      View vLastItemMask = ViewBindings.findChildViewById(rootView, id);
      if (vLastItemMask == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemLawStateBinding((ConstraintLayout) rootView, kzlGreenPoint, stvGrayPoint,
          tvStateDate, tvStateDesc, vGrayLine, vLastItemMask);
    }
    // Reached only by a break; the name of the last id tried becomes part of the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
