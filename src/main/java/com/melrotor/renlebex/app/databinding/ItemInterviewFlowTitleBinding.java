/*
 * Wraps the item_interview_flow_title layout, whose whole content is a single TextView root
 * exposed both by getRoot and as tvFlowTitle. bind only checks for null and casts, so no IDs are
 * looked up and the missing-view error used by the other bindings cannot occur here.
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

public final class ItemInterviewFlowTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFlowTitle;

  private ItemInterviewFlowTitleBinding(@NonNull TextView rootView,
      @NonNull TextView tvFlowTitle) {
    this.rootView = rootView;
    this.tvFlowTitle = tvFlowTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewFlowTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewFlowTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_interview_flow_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewFlowTitleBinding bind(@NonNull View rootView) {
    // Without this check the cast below would accept null and the binding would hold a null root;
    // here the NullPointerException carries the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a TextView.
    TextView tvFlowTitle = (TextView) rootView;

    return new ItemInterviewFlowTitleBinding((TextView) rootView, tvFlowTitle);
  }
}
