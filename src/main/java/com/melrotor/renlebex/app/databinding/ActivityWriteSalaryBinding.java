/*
 * Wraps the root of the activity_write_salary layout as a typed handle; no child views are bound,
 * so bind only rejects null and casts the root to ConstraintLayout, and getRoot returns that same
 * instance.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;

public final class ActivityWriteSalaryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityWriteSalaryBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public static ActivityWriteSalaryBinding bind(View rootView) {
    // A null root is rejected here with the parameter name as the message, because the cast below
    // would let null through without complaint.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWriteSalaryBinding((ConstraintLayout) rootView);
  }

  public static ActivityWriteSalaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWriteSalaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_write_salary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
