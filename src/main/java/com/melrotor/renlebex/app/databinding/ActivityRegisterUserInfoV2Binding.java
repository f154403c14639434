/*
 * Wraps the activity_register_user_info_v2 layout, whose root must be a LinearLayout and which
 * exposes no child views. bind checks only the root: a null root throws NullPointerException with
 * the message rootView, and a root of another class throws ClassCastException.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;

import java.util.Objects;

public final class ActivityRegisterUserInfoV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityRegisterUserInfoV2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterUserInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterUserInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_user_info_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child is looked up, so any LinearLayout root is accepted whatever it contains.
   */
  @NonNull
  public static ActivityRegisterUserInfoV2Binding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityRegisterUserInfoV2Binding((LinearLayout) rootView);
  }
}
