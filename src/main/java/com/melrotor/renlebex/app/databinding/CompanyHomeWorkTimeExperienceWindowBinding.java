/*
 * Binds the work-time and welfare popup layout, whose root is a KZConstraintLayout holding a close
 * icon, a grid, a list and three text labels. Both inflate overloads end in bind. bind resolves
 * each child by id in a fixed order and either builds the binding or stops at the first gap and
 * throws naming that id. getRoot returns the root layout, which is the view the popup should
 * display.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;
import com.melrotor.renlebex.view.refresh.QRecyclerView;
import com.melrotor.renlebex.view.scroll.CGridView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyHomeWorkTimeExperienceWindowBinding implements ViewBinding {
  @NonNull
  private final KZConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind casts the root view once and passes it in for
   * both.
   */
  @NonNull
  public final KZConstraintLayout clLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CGridView rcvCompanyDialogWorkTime;

  @NonNull
  public final QRecyclerView rvWelfareDialog;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWelfare;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private CompanyHomeWorkTimeExperienceWindowBinding(@NonNull KZConstraintLayout rootView,
      @NonNull KZConstraintLayout clLayout, @NonNull ImageView ivClose,
      @NonNull CGridView rcvCompanyDialogWorkTime, @NonNull QRecyclerView rvWelfareDialog,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvWelfare) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivClose = ivClose;
    this.rcvCompanyDialogWorkTime = rcvCompanyDialogWorkTime;
    this.rvWelfareDialog = rvWelfareDialog;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWelfare = tvWelfare;
  }

  @Override
  @NonNull
  public KZConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyHomeWorkTimeExperienceWindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyHomeWorkTimeExperienceWindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given. This lets the parent supply layout
    // params, while attaching stays under the flag below.
    View root = inflater.inflate(R.layout.company_home_work_time_experience_window, parent, false);
    // With true, parent is used directly, so a null parent must not be combined with attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyHomeWorkTimeExperienceWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before the lookups, so a root of another type fails with
      // ClassCastException rather than a missing-id error.
      KZConstraintLayout clLayout = (KZConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The lookup's result type is inferred from the variable, so a view at this id that is not a
      // CGridView fails with ClassCastException on assignment instead of breaking out.
      id = R.id.rcv_company_dialog_work_time;
      CGridView rcvCompanyDialogWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (rcvCompanyDialogWorkTime == null) {
        break missingId;
      }

      id = R.id.rv_welfare_dialog;
      // The same typing rule applies here: the view at rv_welfare_dialog must be a QRecyclerView.
      QRecyclerView rvWelfareDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvWelfareDialog == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_welfare;
      TextView tvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfare == null) {
        break missingId;
      }

      return new CompanyHomeWorkTimeExperienceWindowBinding((KZConstraintLayout) rootView, clLayout,
          ivClose, rcvCompanyDialogWorkTime, rvWelfareDialog, tvTime, tvTitle, tvWelfare);
    }
    // Reached only through a break, when id is the first required id in lookup order that was not
    // found. For example, if tv_time is absent, the message ends in "id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
