/*
 * Binds motion_company_add_show_layout, a MotionLayout root holding two buttons, three
 * LinearLayout groups and a salary name text. inflate creates the tree and bind checks the six
 * children in declaration order, taking the root as motionLayout without a lookup, so motionLayout
 * and getRoot() return the same object typed as MotionLayout. A binding exists only when all six
 * children were found and the root cast succeeded.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class MotionCompanyAddShowLayoutBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnActionEnd;

  @NonNull
  public final LinearLayout ivInterView;

  @NonNull
  public final LinearLayout ivRating;

  @NonNull
  public final LinearLayout ivSalary;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView tvSalaryName;

  private MotionCompanyAddShowLayoutBinding(@NonNull MotionLayout rootView,
      @NonNull Button btnAction, @NonNull Button btnActionEnd, @NonNull LinearLayout ivInterView,
      @NonNull LinearLayout ivRating, @NonNull LinearLayout ivSalary,
      @NonNull MotionLayout motionLayout, @NonNull TextView tvSalaryName) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnActionEnd = btnActionEnd;
    this.ivInterView = ivInterView;
    this.ivRating = ivRating;
    this.ivSalary = ivSalary;
    this.motionLayout = motionLayout;
    this.tvSalaryName = tvSalaryName;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionCompanyAddShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation for callers that attach the root later and supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionCompanyAddShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below attaches the returned MotionLayout,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.motion_company_add_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionCompanyAddShowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The id keeps its capital E, so R.id.btn_action_End must match the layout's spelling
      // exactly, since resource ids are case-sensitive.
      id = R.id.btn_action_End;
      Button btnActionEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnActionEnd == null) {
        break missingId;
      }

      id = R.id.iv_inter_view;
      // The layout must declare a LinearLayout under iv_inter_view; any other view type throws
      // ClassCastException at this assignment.
      LinearLayout ivInterView = ViewBindings.findChildViewById(rootView, id);
      if (ivInterView == null) {
        break missingId;
      }

      id = R.id.iv_rating;
      LinearLayout ivRating = ViewBindings.findChildViewById(rootView, id);
      if (ivRating == null) {
        break missingId;
      }

      id = R.id.iv_salary;
      LinearLayout ivSalary = ViewBindings.findChildViewById(rootView, id);
      if (ivSalary == null) {
        break missingId;
      }

      // The root is used for motionLayout because findChildViewById only searches descendants; a
      // root that is not a MotionLayout throws ClassCastException here, before tv_salary_name is
      // checked.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.tv_salary_name;
      TextView tvSalaryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryName == null) {
        break missingId;
      }

      return new MotionCompanyAddShowLayoutBinding((MotionLayout) rootView, btnAction, btnActionEnd,
          ivInterView, ivRating, ivSalary, motionLayout, tvSalaryName);
    }
    // Example: with iv_rating missing, btn_action, btn_action_End and iv_inter_view pass, id
    // remains R.id.iv_rating, and the root cast is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
