/*
 * Gives typed access to the popup_window layout: a message row, a number text, a marker view and a
 * home text, all under a LinearLayout root. inflate builds the tree and delegates to bind, which
 * finds each child by id in a fixed order and stops at the first one missing. The private
 * constructor sets every field once and the fields are final, so an instance never changes which
 * views it points to.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final TextView popMsgNumber;

  @NonNull
  public final View popRedPoint;

  @NonNull
  public final TextView tvHome;

  private PopupWindowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMessage,
      @NonNull TextView popMsgNumber, @NonNull View popRedPoint, @NonNull TextView tvHome) {
    this.rootView = rootView;
    this.llMessage = llMessage;
    this.popMsgNumber = popMsgNumber;
    this.popRedPoint = popRedPoint;
    this.tvHome = tvHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means the returned binding
    // always wraps the layout root, never the parent.
    View root = inflater.inflate(R.layout.popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup assigns id before searching, so a break leaves the failing id behind for the
      // error message below.
      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.pop_msg_number;
      TextView popMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (popMsgNumber == null) {
        break missingId;
      }

      id = R.id.pop_red_point;
      View popRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (popRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new PopupWindowBinding((LinearLayout) rootView, llMessage, popMsgNumber, popRedPoint,
          tvHome);
    }
    // getResourceName turns the int id into its resource name. For example, if pop_red_point is
    // missing, the exception message ends with that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
