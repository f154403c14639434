/*
 * Wraps a layout whose root is itself a SelectWheelView, so no child lookups are needed, and
 * wheelViewLayout and the root are the same object.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.SelectWheelView;

import androidx.viewbinding.ViewBinding;

public final class WheelViewDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final SelectWheelView rootView;

  /**
   * Same reference as rootView, exposed publicly; getRoot returns this same object.
   */
  @NonNull
  public final SelectWheelView wheelViewLayout;

  private WheelViewDialogLayoutBinding(@NonNull SelectWheelView rootView,
      @NonNull SelectWheelView wheelViewLayout) {
    this.rootView = rootView;
    this.wheelViewLayout = wheelViewLayout;
  }

  @Override
  @NonNull
  public SelectWheelView getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelViewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelViewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than parent, and any attach happens on the
    // next lines.
    View root = inflater.inflate(R.layout.wheel_view_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelViewDialogLayoutBinding bind(@NonNull View rootView) {
    // Explicit guard, since no lookup runs that would fail first; a null root throws with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a SelectWheelView, or this cast throws ClassCastException.
    SelectWheelView wheel_view_layout = (SelectWheelView) rootView;

    return new WheelViewDialogLayoutBinding((SelectWheelView) rootView, wheel_view_layout);
  }
}
