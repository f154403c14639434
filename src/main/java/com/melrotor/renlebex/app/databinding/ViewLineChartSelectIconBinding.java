/*
 * Provides typed access to the FrameLayout root of view_line_chart_select_icon and holds no child
 * view fields.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ViewLineChartSelectIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewLineChartSelectIconBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineChartSelectIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineChartSelectIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters; attaching happens
    // separately so the returned binding wraps the layout root.
    View root = inflater.inflate(R.layout.view_line_chart_select_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineChartSelectIconBinding bind(@NonNull View rootView) {
    // The cast below accepts null, so this check is what makes a null root fail early instead of
    // yielding an empty binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any FrameLayout root is accepted, since no ids are looked up. Any other root type throws a
    // ClassCastException here.
    return new ViewLineChartSelectIconBinding((FrameLayout) rootView);
  }
}
