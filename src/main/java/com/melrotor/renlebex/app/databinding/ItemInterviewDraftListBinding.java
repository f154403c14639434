/*
 * Wraps the item_interview_draft_list layout, whose ConstraintLayout root is exposed both through
 * getRoot and as clContainer, together with six child views found by ID. bind performs those
 * lookups in a fixed order and builds the binding only when all of them succeed. Otherwise it
 * throws a NullPointerException with the missing ID's resource name. The inflate overloads create
 * the view tree and then pass it to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInterviewDraftListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so layout or listener changes made through either reference affect
   * the one root view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView fivCompanyLogo;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SuperTextView stvLabel;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vDivider;

  private ItemInterviewDraftListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView fivCompanyLogo,
      @NonNull ImageView ivDelete, @NonNull SuperTextView stvLabel,
      @NonNull TextView tvCompanyName, @NonNull TextView tvTime, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.fivCompanyLogo = fivCompanyLogo;
    this.ivDelete = ivDelete;
    this.stvLabel = stvLabel;
    this.tvCompanyName = tvCompanyName;
    this.tvTime = tvTime;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewDraftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false applies the parent's layout params to the root
    // without adding it yet.
    View root = inflater.inflate(R.layout.item_interview_draft_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewDraftListBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a break fires it still holds the ID that failed.
    int id;
    // The root is cast to ConstraintLayout first inside this block, before any lookup, so a root
    // of another type throws ClassCastException rather than reaching the missing-view
    // NullPointerException.
    missingId: {
      // The root view itself serves as the container.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.fiv_company_logo;
      ImageView fivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (fivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.stv_label;
      SuperTextView stvLabel = ViewBindings.findChildViewById(rootView, id);
      if (stvLabel == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // vDivider is a plain View, so any view type carrying v_divider satisfies it.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is in effect passed twice: once as the root and once, already cast, as
      // clContainer.
      return new ItemInterviewDraftListBinding((ConstraintLayout) rootView, clContainer,
          fivCompanyLogo, ivDelete, stvLabel, tvCompanyName, tvTime, vDivider);
    }
    // If only tv_time is missing, the first four lookups succeed and the message ends with the
    // resource name of tv_time, for example <package>:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
