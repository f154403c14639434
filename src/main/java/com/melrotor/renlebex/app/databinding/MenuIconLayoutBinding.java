/*
 * Wraps the inflated menu_icon_layout tree in an object holding typed references to its root
 * FrameLayout and the three child views the layout must contain. Both inflate overloads lead into
 * bind, which looks up each child once, so callers reach the views through final fields instead of
 * repeated findViewById calls. The root is reachable twice, privately through getRoot and publicly
 * as menu, because bind takes menu from the root itself rather than by lookup.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class MenuIconLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final FrameLayout menu;

  @NonNull
  public final TextView munuMsgNumber;

  @NonNull
  public final View munuRedPoint;

  private MenuIconLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMenu,
      @NonNull FrameLayout menu, @NonNull TextView munuMsgNumber, @NonNull View munuRedPoint) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.menu = menu;
    this.munuMsgNumber = munuMsgNumber;
    this.munuRedPoint = munuRedPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the inflater cannot build layout params and the root's own
    // layout_width and layout_height are not applied until a container supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent while still
    // returning the layout's own root, which bind needs; with true it would return parent instead.
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.menu_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuIconLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own view is taken by a cast;
      // a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout menu = (FrameLayout) rootView;

      id = R.id.munu_msg_number;
      TextView munuMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (munuMsgNumber == null) {
        break missingId;
      }

      id = R.id.munu_red_point;
      View munuRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (munuRedPoint == null) {
        break missingId;
      }

      return new MenuIconLayoutBinding((FrameLayout) rootView, ivMenu, menu, munuMsgNumber,
          munuRedPoint);
    }
    // Example: if munu_msg_number is absent, the ImageView lookup has passed, id still holds
    // R.id.munu_msg_number, and the message ends with that resource's name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
