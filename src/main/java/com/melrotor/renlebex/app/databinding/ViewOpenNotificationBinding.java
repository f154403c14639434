/*
 * Binds view_open_notification: a ConstraintLayout root with two TextViews, tvContent and tvOpen,
 * which are found by id. The root is also exposed as clTopNotifyToast, so that field and getRoot
 * return the same object. Both inflate overloads delegate to bind, which reports the first missing
 * text view by its resource name.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordera.renlebex.bg.R;

public final class ViewOpenNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopNotifyToast;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOpen;

  private ViewOpenNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopNotifyToast, @NonNull TextView tvContent,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.clTopNotifyToast = clTopNotifyToast;
    this.tvContent = tvContent;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the layout root rather
    // than the parent. The parent is only used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.view_open_notification, parent, false);
    // A true attachToParent with a null parent throws from addView before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is used directly rather than looked up by id, so no null check can fail for it. A
      // root of another type throws a ClassCastException here, before any child lookup runs.
      ConstraintLayout clTopNotifyToast = (ConstraintLayout) rootView;

      // id is set before each lookup so that a break leaves it holding the id that was not found.
      // tv_content is checked before tv_open, so if both are missing the message names tv_content.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      return new ViewOpenNotificationBinding((ConstraintLayout) rootView, clTopNotifyToast,
          tvContent, tvOpen);
    }
    // Reached only through a break. The stored id is rendered as its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
