/*
 * Wraps position_child_index_item, whose whole layout is a single SuperTextView, so the root and
 * tvChildContent are the same object. bind does no id lookup; it only checks for null and casts.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

public final class PositionChildIndexItemBinding implements ViewBinding {
  @NonNull
  private final SuperTextView rootView;

  @NonNull
  public final SuperTextView tvChildContent;

  private PositionChildIndexItemBinding(@NonNull SuperTextView rootView,
      @NonNull SuperTextView tvChildContent) {
    this.rootView = rootView;
    this.tvChildContent = tvChildContent;
  }

  @Override
  @NonNull
  public SuperTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionChildIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionChildIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.position_child_index_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionChildIndexItemBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no child lookup runs here that would otherwise fail on
    // a null root; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a SuperTextView; the same reference is
    // then stored in both fields.
    SuperTextView tvChildContent = (SuperTextView) rootView;

    return new PositionChildIndexItemBinding((SuperTextView) rootView, tvChildContent);
  }
}
