/*
 * Wraps the home_list_loading layout, whose RelativeLayout root holds a single
 * LottieAnimationView, as a ViewBinding. Construction goes through bind, called directly or after
 * inflation, and throws a NullPointerException when progress_wheel is absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melrotor.renlebex.app.R;

public final class HomeListLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView progressWheel;

  private HomeListLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView progressWheel) {
    this.rootView = rootView;
    this.progressWheel = progressWheel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here; addView below does that only when asked, and in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.home_list_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required view, so any failure message names this id.
      id = R.id.progress_wheel;
      LottieAnimationView progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      // Casting the root requires it to be a RelativeLayout.
      return new HomeListLoadingBinding((RelativeLayout) rootView, progressWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
