/*
 * Binds the layout_years_social_person_num tree: a VerticalBarChart, a TextView and a
 * SuperTextView under a ConstraintLayout root, which is also exposed as clYearSocialPersonNo. Both
 * inflate overloads inflate the layout and end in bind. bind checks each child in order and turns
 * the first missing id into a NullPointerException that names the resource.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.chart.barchart.VerticalBarChart;

public final class LayoutYearsSocialPersonNumBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final VerticalBarChart bvcSocialPersonNo;

  /**
   * Refers to the same ConstraintLayout as rootView and getRoot; it is not a separate child.
   */
  public final ConstraintLayout clYearSocialPersonNo;

  public final TextView tvSocialPersonNo;

  public final SuperTextView vFlag2;

  private LayoutYearsSocialPersonNumBinding(ConstraintLayout rootView,
      VerticalBarChart bvcSocialPersonNo, ConstraintLayout clYearSocialPersonNo,
      TextView tvSocialPersonNo, SuperTextView vFlag2) {
    this.rootView = rootView;
    this.bvcSocialPersonNo = bvcSocialPersonNo;
    this.clYearSocialPersonNo = clYearSocialPersonNo;
    this.tvSocialPersonNo = tvSocialPersonNo;
    this.vFlag2 = vFlag2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutYearsSocialPersonNumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutYearsSocialPersonNumBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. attachToParent true with a null parent makes the
    // addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_years_social_person_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is bvc_social_person_no, then the root cast, then tv_social_person_no, then
   * v_flag_2. If the chart and v_flag_2 are both missing, the exception names
   * bvc_social_person_no.
   */
  public static LayoutYearsSocialPersonNumBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bvc_social_person_no;
      VerticalBarChart bvcSocialPersonNo = ViewBindings.findChildViewById(rootView, id);
      if (bvcSocialPersonNo == null) {
        break missingId;
      }

      // Cast rather than searched for, since findChildViewById does not match the root itself. A
      // root of another type throws ClassCastException before tv_social_person_no is checked.
      ConstraintLayout clYearSocialPersonNo = (ConstraintLayout) rootView;

      id = R.id.tv_social_person_no;
      TextView tvSocialPersonNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialPersonNo == null) {
        break missingId;
      }

      id = R.id.v_flag_2;
      SuperTextView vFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (vFlag2 == null) {
        break missingId;
      }

      return new LayoutYearsSocialPersonNumBinding((ConstraintLayout) rootView, bvcSocialPersonNo, clYearSocialPersonNo, tvSocialPersonNo, vFlag2);
    }
    // Only reached through a break, with id set to the lookup that returned null.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
