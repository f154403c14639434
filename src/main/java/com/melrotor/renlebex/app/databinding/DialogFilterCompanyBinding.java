/*
 * Wraps the dialog_filter_company layout so callers reach its close icon, confirm and reset
 * buttons, list and title through typed fields instead of repeated lookups. Either inflate
 * overload creates the view tree and hands it to bind. bind locates each child by ID in a fixed
 * order and then builds the holder through the private constructor. If any lookup comes back
 * empty, bind stops at that view and throws with its resource name, so a binding object exists
 * only when all five children were found.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable: every field is set once in the constructor and refers into the single
 * view tree passed to bind.
 */
public final class DialogFilterCompanyBinding implements ViewBinding {
  @NonNull
  private final KZConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final SuperTextView stvReset;

  @NonNull
  public final RecyclerView tvCompanyList;

  @NonNull
  public final TextView tvFilterDialogTitle;

  /**
   * Private so that bind is the only way in, which means every reference has been checked for null
   * first.
   */
  private DialogFilterCompanyBinding(@NonNull KZConstraintLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull SuperTextView stvConfirm,
      @NonNull SuperTextView stvReset, @NonNull RecyclerView tvCompanyList,
      @NonNull TextView tvFilterDialogTitle) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.stvConfirm = stvConfirm;
    this.stvReset = stvReset;
    this.tvCompanyList = tvCompanyList;
    this.tvFilterDialogTitle = tvFilterDialogTitle;
  }

  @Override
  @NonNull
  public KZConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent rather
    // than the layout's own root, and bind needs that root; parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.dialog_filter_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterCompanyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.stv_confirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.stv_reset;
      SuperTextView stvReset = ViewBindings.findChildViewById(rootView, id);
      if (stvReset == null) {
        break missingId;
      }

      id = R.id.tv_company_list;
      RecyclerView tvCompanyList = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyList == null) {
        break missingId;
      }

      id = R.id.tv_filter_dialog_title;
      TextView tvFilterDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDialogTitle == null) {
        break missingId;
      }

      return new DialogFilterCompanyBinding((KZConstraintLayout) rootView, ivDialogClose, stvConfirm,
          stvReset, tvCompanyList, tvFilterDialogTitle);
    }
    // Example: if stv_reset is missing, id still holds R.id.stv_reset, so the message ends with
    // that entry's name in the form package:id/stv_reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
