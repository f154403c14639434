/*
 * Binds the footer layout, whose root is a single TextView that serves as both getRoot() and
 * tvReportInfo. inflate creates the view from R.layout.fragment_my_foot_layout and passes it to
 * bind, and the private constructor means every instance comes from bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMyFootLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvReportInfo;

  private FragmentMyFootLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView tvReportInfo) {
    this.rootView = rootView;
    this.tvReportInfo = tvReportInfo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-supplied layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_foot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFootLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed here; the cast throws ClassCastException if the root is not a
    // TextView.
    TextView view = (TextView) rootView;
    return new FragmentMyFootLayoutBinding((TextView) rootView, view);
  }
}
