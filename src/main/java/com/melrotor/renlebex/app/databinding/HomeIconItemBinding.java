/*
 * Binds one home_icon_item cell, a ConstraintLayout root with five children: a FrameLayout, two
 * FastImageView, a TextView and a plain View. inflate builds the views from the layout and then
 * calls bind. bind fetches each child by id in a fixed order, and the first miss aborts with a
 * NullPointerException naming it. A returned binding therefore holds no null children.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public final class HomeIconItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout flIcon;

  public final FastImageView icon;

  public final TextView iconName;

  public final FastImageView ivHot;

  public final View redPoint;

  private HomeIconItemBinding(ConstraintLayout rootView, FrameLayout flIcon, FastImageView icon,
      TextView iconName, FastImageView ivHot, View redPoint) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.icon = icon;
    this.iconName = iconName;
    this.ivHot = ivHot;
    this.redPoint = redPoint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HomeIconItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeIconItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False for attachToRoot keeps root as the inflated layout root. parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.home_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeIconItemBinding bind(View rootView) {
    int id;
    // Before each search, id takes the id being sought. A break leaves it pointing at the missing
    // child.
    missingId: {
      id = R.id.flIcon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }
      id = R.id.icon;
      // Must resolve to a FastImageView for the assignment to hold.
      FastImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.iconName;
      TextView iconName = ViewBindings.findChildViewById(rootView, id);
      if (iconName == null) {
        break missingId;
      }
      id = R.id.ivHot;
      FastImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }
      // red_point is checked last, so it is reported only when the four earlier children are
      // present.
      id = R.id.red_point;
      View redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null. It casts the root to ConstraintLayout,
      // which throws ClassCastException for any other root type.
      return new HomeIconItemBinding((ConstraintLayout) rootView, flIcon, icon, iconName, ivHot, redPoint);
    }
    // getResourceName gives a package:id/entry string, such as one ending id/ivHot, and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
