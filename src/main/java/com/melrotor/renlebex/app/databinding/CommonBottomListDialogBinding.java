/*
 * Binds common_bottom_list_dialog: a LinearLayout root with a RecyclerView and a SuperTextView for
 * cancelling. bind looks up the list first and the cancel text second, so when both are absent the
 * exception names the list id. The binding only hands out these views and sets up neither the list
 * nor any click handling.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lordera.renlebex.animator.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonBottomListDialogBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final RecyclerView dialogRecyclerView;

  public final SuperTextView tvDialogCancel;

  private CommonBottomListDialogBinding(LinearLayout rootView,
      RecyclerView dialogRecyclerView, SuperTextView tvDialogCancel) {
    this.rootView = rootView;
    this.dialogRecyclerView = dialogRecyclerView;
    this.tvDialogCancel = tvDialogCancel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommonBottomListDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonBottomListDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes the layout params of the root. The root is added to the
    // parent below only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.common_bottom_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonBottomListDialogBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.dialog_recyclerView;
      // The declared type fixes what the lookup returns, so a view under this id that is not a
      // RecyclerView fails with ClassCastException, not with the missing-view message.
      RecyclerView dialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      SuperTextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root with both children present fails with
      // ClassCastException here.
      return new CommonBottomListDialogBinding((LinearLayout) rootView, dialogRecyclerView,
          tvDialogCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
