/*
 * Wraps the inflated layout_voted_two_option view tree and exposes its two ProportionView bars and
 * six TextViews as final fields. A caller either inflates the layout through one of the inflate
 * overloads, which always end in bind, or passes an existing root straight to bind. bind looks up
 * every child by id in a fixed order and stops at the first one that is missing. A constructed
 * instance therefore never holds a null view.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.ProportionView;

public final class LayoutVotedTwoOptionBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout. getRoot hands it
   * out so the caller can attach it or set it as content.
   */
  private final ConstraintLayout rootView;

  public final ProportionView pvLeftProgress;

  public final ProportionView pvRightProgress;

  public final TextView tvLeft1;

  public final TextView tvLeftDesc;

  public final TextView tvLeftPercent;

  public final TextView tvRight1;

  public final TextView tvRightDesc;

  public final TextView tvRightPercent;

  private LayoutVotedTwoOptionBinding(ConstraintLayout rootView, ProportionView pvLeftProgress,
      ProportionView pvRightProgress, TextView tvLeft1, TextView tvLeftDesc,
      TextView tvLeftPercent, TextView tvRight1, TextView tvRightDesc, TextView tvRightPercent) {
    this.rootView = rootView;
    this.pvLeftProgress = pvLeftProgress;
    this.pvRightProgress = pvRightProgress;
    this.tvLeft1 = tvLeft1;
    this.tvLeftDesc = tvLeftDesc;
    this.tvLeftPercent = tvLeftPercent;
    this.tvRight1 = tvRight1;
    this.tvRightDesc = tvRightDesc;
    this.tvRightPercent = tvRightPercent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout_ attributes on the layout's root are not turned into
   * LayoutParams, and the returned view is left unattached.
   */
  public static LayoutVotedTwoOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutVotedTwoOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking for no attachment lets the inflater build the root's
    // LayoutParams from parent. Attachment is then done separately, so bind always receives the
    // layout's own root and not parent.
    View root = inflater.inflate(R.layout.layout_voted_two_option, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutVotedTwoOptionBinding bind(View rootView) {
    // Holds the id currently being looked up. When a lookup fails, the break leaves it at that id,
    // so the exception names the view that was missing.
    int id;
    // The labeled block acts as a jump target: any break skips the constructor and lands on the
    // exception below.
    missingId: {
      // The order of lookups decides which id is reported when several are missing. For example,
      // if both pv_left_progress and tv_right_1 are absent, only pv_left_progress is named.
      id = R.id.pv_left_progress;
      ProportionView pvLeftProgress = ViewBindings.findChildViewById(rootView, id);
      if (pvLeftProgress == null) {
        break missingId;
      }
      id = R.id.pv_right_progress;
      ProportionView pvRightProgress = ViewBindings.findChildViewById(rootView, id);
      if (pvRightProgress == null) {
        break missingId;
      }
      id = R.id.tv_left_1;
      TextView tvLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft1 == null) {
        break missingId;
      }
      id = R.id.tv_left_desc;
      TextView tvLeftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDesc == null) {
        break missingId;
      }
      id = R.id.tv_left_percent;
      TextView tvLeftPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPercent == null) {
        break missingId;
      }
      id = R.id.tv_right_1;
      TextView tvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }
      id = R.id.tv_right_desc;
      TextView tvRightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRightDesc == null) {
        break missingId;
      }
      id = R.id.tv_right_percent;
      TextView tvRightPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPercent == null) {
        break missingId;
      }
      // Reached only when all eight lookups have succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutVotedTwoOptionBinding((ConstraintLayout) rootView, pvLeftProgress, pvRightProgress, tvLeft1, tvLeftDesc, tvLeftPercent, tvRight1, tvRightDesc, tvRightPercent);
    }
    // Converts the integer id into its full resource name, of the form package:type/entry, so the
    // message is readable.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
