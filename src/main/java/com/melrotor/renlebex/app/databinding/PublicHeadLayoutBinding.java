/*
 * Holds nine typed references into public_head_layout under a ConstraintLayout root: two
 * KZConstraintLayout containers and seven TextViews. inflate creates the tree and bind looks up
 * each required child before building the holder, so a binding never exists with a view missing.
 * Lookups run in field order, from cl_help to tv_salary_num, and the first failure ends the
 * search. A view of another type under cl_help or cl_read fails its KZConstraintLayout cast.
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
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PublicHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KZConstraintLayout clHelp;

  @NonNull
  public final KZConstraintLayout clRead;

  @NonNull
  public final TextView tvHelpCount;

  @NonNull
  public final TextView tvHelpTitle;

  @NonNull
  public final TextView tvInterviewNum;

  @NonNull
  public final TextView tvRatingNum;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvReadTitle;

  @NonNull
  public final TextView tvSalaryNum;

  /**
   * Private, so construction happens only in bind once all nine children are known to be non-null.
   */
  private PublicHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KZConstraintLayout clHelp, @NonNull KZConstraintLayout clRead,
      @NonNull TextView tvHelpCount, @NonNull TextView tvHelpTitle,
      @NonNull TextView tvInterviewNum, @NonNull TextView tvRatingNum,
      @NonNull TextView tvReadCount, @NonNull TextView tvReadTitle,
      @NonNull TextView tvSalaryNum) {
    this.rootView = rootView;
    this.clHelp = clHelp;
    this.clRead = clRead;
    this.tvHelpCount = tvHelpCount;
    this.tvHelpTitle = tvHelpTitle;
    this.tvInterviewNum = tvInterviewNum;
    this.tvRatingNum = tvRatingNum;
    this.tvReadCount = tvReadCount;
    this.tvReadTitle = tvReadTitle;
    this.tvSalaryNum = tvSalaryNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent supplies only layout parameters; when attachToParent is
    // true, the view is added below and parent must be non-null.
    View root = inflater.inflate(R.layout.public_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup inside this labeled block can break to the throw, so the return at its end runs
    // only when all nine views exist.
    missingId: {
      // cl_help is looked up first, so if every child is missing, the error names cl_help.
      id = R.id.cl_help;
      KZConstraintLayout clHelp = ViewBindings.findChildViewById(rootView, id);
      if (clHelp == null) {
        break missingId;
      }

      id = R.id.cl_read;
      KZConstraintLayout clRead = ViewBindings.findChildViewById(rootView, id);
      if (clRead == null) {
        break missingId;
      }

      id = R.id.tv_help_count;
      TextView tvHelpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCount == null) {
        break missingId;
      }

      id = R.id.tv_help_title;
      TextView tvHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTitle == null) {
        break missingId;
      }

      id = R.id.tv_interview_num;
      TextView tvInterviewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewNum == null) {
        break missingId;
      }

      id = R.id.tv_rating_num;
      TextView tvRatingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingNum == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_read_title;
      TextView tvReadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTitle == null) {
        break missingId;
      }

      id = R.id.tv_salary_num;
      TextView tvSalaryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryNum == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found.
      return new PublicHeadLayoutBinding((ConstraintLayout) rootView, clHelp, clRead, tvHelpCount,
          tvHelpTitle, tvInterviewNum, tvRatingNum, tvReadCount, tvReadTitle, tvSalaryNum);
    }
    // id holds the failing lookup's id; for example, with the first eight views present and
    // tv_salary_num absent, the message names tv_salary_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
