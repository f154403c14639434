/*
 * View binding for the act_welcom layout: bind finds the required children fl_container and
 * iv_logo by id and stops at the first absent one with an exception naming it. Otherwise it
 * exposes them with the ConstraintLayout root, which is also handed out as rlRoot.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActWelcomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LottieAnimationView ivLogo;

  @NonNull
  public final ConstraintLayout rlRoot;

  private ActWelcomBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull LottieAnimationView ivLogo, @NonNull ConstraintLayout rlRoot) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivLogo = ivLogo;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWelcomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWelcomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; attaching happens after.
    View root = inflater.inflate(R.layout.act_welcom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWelcomBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the id that failed; e.g. with
      // iv_logo absent, id has moved on from fl_container and iv_logo is named.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      LottieAnimationView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // No lookup for rlRoot: the root itself is reused, and a root that is not a ConstraintLayout
      // throws ClassCastException.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      return new ActWelcomBinding((ConstraintLayout) rootView, flContainer, ivLogo, rlRoot);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
