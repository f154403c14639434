/*
 * Wraps the base_loading layout: a FrameLayout root containing a LottieAnimationView, exposed as
 * progressWheel. inflate builds the view tree, and bind checks that the animation view is present
 * before constructing the binding, so getRoot and progressWheel are non-null afterwards.
 */
package com.melrotor.renlebex.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melrotor.renlebex.view.R;

public final class BaseLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView progressWheel;

  private BaseLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView progressWheel) {
    this.rootView = rootView;
    this.progressWheel = progressWheel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; the view is added
    // only when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.base_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadingBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so at the error path id is always R.id.progress_wheel.
    missingId: {
      id = R.id.progress_wheel;
      LottieAnimationView progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new BaseLoadingBinding((FrameLayout) rootView, progressWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
