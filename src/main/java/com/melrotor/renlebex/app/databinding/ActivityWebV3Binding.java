/*
 * Binds the activity_web_v3 layout, whose root FrameLayout also serves as flContainer; bind does
 * no child lookup, and only checks for null and casts.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityWebV3Binding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  public final FrameLayout flContainer;

  private ActivityWebV3Binding(FrameLayout rootView, FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityWebV3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWebV3Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWebV3Binding bind(View rootView) {
    // Unlike the lookup-based binds, a null root is rejected here with the message rootView; a
    // root that is not a FrameLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the container.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new ActivityWebV3Binding((FrameLayout) rootView, flContainer);
  }
}
