/*
 * Binds the interview_source_item_text layout, whose root is itself a SuperTextView, so there are
 * no child lookups and bind only casts. Both inflate methods end in bind, and tvResultName and
 * getRoot return the same view.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class InterviewSourceItemTextBinding implements ViewBinding {
  @NonNull
  private final SuperTextView rootView;

  @NonNull
  public final SuperTextView tvResultName;

  private InterviewSourceItemTextBinding(@NonNull SuperTextView rootView,
      @NonNull SuperTextView tvResultName) {
    this.rootView = rootView;
    this.tvResultName = tvResultName;
  }

  @Override
  @NonNull
  public SuperTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static InterviewSourceItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterviewSourceItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.interview_source_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterviewSourceItemTextBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException that names rootView, since there is no
    // child id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so tvResultName is the root cast once; a root of another type
    // fails here with ClassCastException.
    SuperTextView tvResultName = (SuperTextView) rootView;

    return new InterviewSourceItemTextBinding((SuperTextView) rootView, tvResultName);
  }
}
