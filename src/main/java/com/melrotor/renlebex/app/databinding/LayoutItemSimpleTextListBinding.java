/*
 * Binds the simple text list item layout. The inflate overloads inflate
 * R.layout.layout_item_simple_text_list, optionally attach it to a parent, and pass it to bind.
 * bind exposes the root as clItem and looks up two images and three text views beneath it. Any
 * lookup that returns null ends binding with a NullPointerException naming that view's id, so
 * callers can use every field without null checks.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutItemSimpleTextListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind takes it by a cast, not a lookup.
   */
  public final ConstraintLayout clItem;

  public final ImageView ivArrow;

  public final ImageView ivPermission;

  public final TextView tvDesc;

  public final TextView tvState;

  public final TextView tvTitleName;

  private LayoutItemSimpleTextListBinding(ConstraintLayout rootView, ConstraintLayout clItem,
      ImageView ivArrow, ImageView ivPermission, TextView tvDesc, TextView tvState,
      TextView tvTitleName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivArrow = ivArrow;
    this.ivPermission = ivPermission;
    this.tvDesc = tvDesc;
    this.tvState = tvState;
    this.tvTitleName = tvTitleName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutItemSimpleTextListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutItemSimpleTextListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same result as
    // attaching during inflation, but keeps the choice in attachToParent.
    View root = inflater.inflate(R.layout.layout_item_simple_text_list, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemSimpleTextListBinding bind(View rootView) {
    int id;
    missingId: {
      // The root cannot be found by findChildViewById, which searches only children, so it comes
      // from a cast. A non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // The five lookups run in order ivArrow, ivPermission, tvDesc, tvState, tvTitleName. The
      // first null one wins, so if ivPermission and tvTitleName are both absent, only ivPermission
      // is reported.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivPermission;
      ImageView ivPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivPermission == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new LayoutItemSimpleTextListBinding((ConstraintLayout) rootView, clItem, ivArrow, ivPermission, tvDesc, tvState, tvTitleName);
    }
    // id still holds the last id tried, which is the missing one, because every break happens
    // right after that id was assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
