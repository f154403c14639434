/*
 * Wraps the other_publish_interview_item layout, whose ConstraintLayout root has no child views
 * bound; the holder only exposes that root through getRoot. inflate parses the layout and passes
 * it to bind, which checks for null and casts.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;

public final class OtherPublishInterviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OtherPublishInterviewItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherPublishInterviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherPublishInterviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_publish_interview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherPublishInterviewItemBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard in bind; it
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new OtherPublishInterviewItemBinding((ConstraintLayout) rootView);
  }
}
