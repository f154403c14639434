/*
 * Binds the view_icon_text_red_point layout, a RelativeLayout root holding two images, two
 * SuperTextViews and a caption TextView, to typed final fields. Both inflate overloads end in
 * bind. bind looks up each child by id in field order, then either builds the binding or throws an
 * exception that names the first id it could not find. The root is stored twice, as rootView and
 * as rlMessageCenter, so getRoot and rlMessageCenter return the same object.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewIconTextRedPointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final RelativeLayout rlMessageCenter;

  @NonNull
  public final SuperTextView stvRedPoint;

  @NonNull
  public final TextView tvBelowText;

  @NonNull
  public final SuperTextView tvUnreadNumber;

  private ViewIconTextRedPointBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivNew, @NonNull RelativeLayout rlMessageCenter,
      @NonNull SuperTextView stvRedPoint, @NonNull TextView tvBelowText,
      @NonNull SuperTextView tvUnreadNumber) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivNew = ivNew;
    this.rlMessageCenter = rlMessageCenter;
    this.stvRedPoint = stvRedPoint;
    this.tvBelowText = tvBelowText;
    this.tvUnreadNumber = tvUnreadNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIconTextRedPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIconTextRedPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The inflater then returns the layout's own root, which is what bind
    // expects, rather than the parent.
    View root = inflater.inflate(R.layout.view_icon_text_red_point, parent, false);
    // A true attachToParent needs a non-null parent. The one-argument overload passes null with
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIconTextRedPointBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // id always holds the id being tried. When a lookup returns null, the break leaves id naming
    // that view for the message below.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      // rlMessageCenter gets no lookup of its own: it is the root view cast to RelativeLayout. A
      // root of another type throws ClassCastException here instead of the missing-view error.
      RelativeLayout rlMessageCenter = (RelativeLayout) rootView;

      id = R.id.stv_red_point;
      SuperTextView stvRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (stvRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_below_text;
      TextView tvBelowText = ViewBindings.findChildViewById(rootView, id);
      if (tvBelowText == null) {
        break missingId;
      }

      id = R.id.tv_unread_number;
      SuperTextView tvUnreadNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadNumber == null) {
        break missingId;
      }

      return new ViewIconTextRedPointBinding((RelativeLayout) rootView, ivIcon, ivNew,
          rlMessageCenter, stvRedPoint, tvBelowText, tvUnreadNumber);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // tv_below_text is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
