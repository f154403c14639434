/*
 * Provides typed access to the FrameLayout root of view_line_chart_not_select_icon and exposes no
 * child views.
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

public final class ViewLineChartNotSelectIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewLineChartNotSelectIconBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineChartNotSelectIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineChartNotSelectIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.view_line_chart_not_select_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineChartNotSelectIconBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently in Java, and with no child lookups nothing else would
    // dereference rootView. Without this check, a null argument would produce a binding wrapping
    // null instead of failing here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewLineChartNotSelectIconBinding((FrameLayout) rootView);
  }
}
