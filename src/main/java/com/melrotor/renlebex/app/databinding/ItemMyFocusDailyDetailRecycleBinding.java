/*
 * Binds the item_my_focus_daily_detail_recycle layout, whose children include a nested
 * RecyclerView, a FrameLayout, a LinearLayout and several image and text views. inflate creates
 * the tree and delegates to bind. bind looks up ten children by id in the same order as the
 * constructor parameters and, only if all exist, builds a holder with the ConstraintLayout root.
 * Callers reach the children through public final fields and the root through getRoot. Any missing
 * child stops binding with a NullPointerException naming that child's id.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyFocusDailyDetailRecycleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout flDailyArrowLayout;

  public final ImageView ivCompanyLogo;

  public final ImageView ivDailyArrow;

  public final LinearLayout llLeft;

  /**
   * A RecyclerView nested in this layout. Nothing here sets its adapter or layout manager, so
   * whoever uses the binding must supply both before it can show items.
   */
  public final RecyclerView rvDailyRecord;

  public final TextView tvBottomLine;

  public final TextView tvCompanyName;

  public final TextView tvLeftLeftHint;

  public final TextView tvLeftMidValue;

  public final TextView tvLeftRightHint;

  /**
   * Private; every argument is non-null because bind calls this only after each lookup has
   * succeeded.
   */
  private ItemMyFocusDailyDetailRecycleBinding(ConstraintLayout rootView,
      FrameLayout flDailyArrowLayout, ImageView ivCompanyLogo, ImageView ivDailyArrow,
      LinearLayout llLeft, RecyclerView rvDailyRecord, TextView tvBottomLine,
      TextView tvCompanyName, TextView tvLeftLeftHint, TextView tvLeftMidValue,
      TextView tvLeftRightHint) {
    this.rootView = rootView;
    this.flDailyArrowLayout = flDailyArrowLayout;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivDailyArrow = ivDailyArrow;
    this.llLeft = llLeft;
    this.rvDailyRecord = rvDailyRecord;
    this.tvBottomLine = tvBottomLine;
    this.tvCompanyName = tvCompanyName;
    this.tvLeftLeftHint = tvLeftLeftHint;
    this.tvLeftMidValue = tvLeftMidValue;
    this.tvLeftRightHint = tvLeftRightHint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMyFocusDailyDetailRecycleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyFocusDailyDetailRecycleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated layout is returned rather than parent, while
    // parent still provides layout params; attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_my_focus_daily_detail_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyFocusDailyDetailRecycleBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    missingId: {
      // Lookups run in constructor-parameter order, so when several children are absent, the one
      // earliest in this sequence is reported.
      id = R.id.fl_daily_arrow_layout;
      FrameLayout flDailyArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flDailyArrowLayout == null) {
        break missingId;
      }

      id = R.id.iv_company_logo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ivDailyArrow;
      ImageView ivDailyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyArrow == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.rvDailyRecord;
      RecyclerView rvDailyRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyRecord == null) {
        break missingId;
      }

      id = R.id.tv_bottom_line;
      TextView tvBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_left_left_hint;
      TextView tvLeftLeftHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLeftHint == null) {
        break missingId;
      }

      id = R.id.tv_left_mid_value;
      TextView tvLeftMidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftMidValue == null) {
        break missingId;
      }

      id = R.id.tv_left_right_hint;
      TextView tvLeftRightHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftRightHint == null) {
        break missingId;
      }

      // The root is cast here, after the lookups, so a missing child is reported before a wrong
      // root type would be.
      return new ItemMyFocusDailyDetailRecycleBinding((ConstraintLayout) rootView,
          flDailyArrowLayout, ivCompanyLogo, ivDailyArrow, llLeft, rvDailyRecord, tvBottomLine,
          tvCompanyName, tvLeftLeftHint, tvLeftMidValue, tvLeftRightHint);
    }
    // For example, if only tv_left_mid_value is absent, nine lookups run, id is left at that id,
    // and the message ends in id/tv_left_mid_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
