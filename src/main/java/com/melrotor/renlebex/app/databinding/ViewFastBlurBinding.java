/*
 * Wraps the view tree of the view_fast_blur layout so callers reach its root ConstraintLayout, the
 * login SuperTextView and the hint TextView through final fields instead of repeated lookups. Both
 * inflate overloads end in bind. bind does the lookups once and fails at once, with the missing
 * view's resource name, if one is absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewFastBlurBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFastBlur;

  @NonNull
  public final SuperTextView stvLogin;

  @NonNull
  public final TextView tvHint;

  private ViewFastBlurBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFastBlur, @NonNull SuperTextView stvLogin,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.clFastBlur = clFastBlur;
    this.stvLogin = stvLogin;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFastBlurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFastBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater build layout params from
    // parent without adding the view. The addView below attaches it only when asked, and a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_fast_blur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFastBlurBinding bind(@NonNull View rootView) {
    // The root is itself clFastBlur, so it is cast rather than searched for; a root that is not a
    // ConstraintLayout fails here with ClassCastException.
    ConstraintLayout clFastBlur = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.stv_login;
      SuperTextView stvLogin = ViewBindings.findChildViewById(rootView, id);
      if (stvLogin == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ViewFastBlurBinding((ConstraintLayout) rootView, clFastBlur, stvLogin, tvHint);
    }
    // This is reached only by a break, so id holds the first id that was not found. For example, a
    // layout lacking tv_hint yields a message ending in the full resource name of tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
