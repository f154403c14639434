/*
 * Wraps the base_retry layout: a ConstraintLayout root holding a logo ImageView, a SuperTextView
 * and a hint TextView. The logo and hint use the same field and ID names as in BaseEmptyBinding,
 * but here they are resolved within this layout. inflate produces the tree, and bind resolves the
 * three children in a fixed order. It then either builds the binding or throws with the name of
 * the first missing ID.
 */
package com.melrotor.renlebex.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.view.R;

public final class BaseRetryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView kzBaseEmptyLogo;

  @NonNull
  public final SuperTextView svRetry;

  @NonNull
  public final TextView tvBaseEmptyHint;

  private BaseRetryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView kzBaseEmptyLogo, @NonNull SuperTextView svRetry,
      @NonNull TextView tvBaseEmptyHint) {
    this.rootView = rootView;
    this.kzBaseEmptyLogo = kzBaseEmptyLogo;
    this.svRetry = svRetry;
    this.tvBaseEmptyHint = tvBaseEmptyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.base_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRetryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order logo, svRetry, hint; if both svRetry and the hint are missing, the
    // message names svRetry because it is checked first.
    missingId: {
      id = R.id.kzBaseEmptyLogo;
      ImageView kzBaseEmptyLogo = ViewBindings.findChildViewById(rootView, id);
      if (kzBaseEmptyLogo == null) {
        break missingId;
      }

      id = R.id.svRetry;
      SuperTextView svRetry = ViewBindings.findChildViewById(rootView, id);
      if (svRetry == null) {
        break missingId;
      }

      id = R.id.tvBaseEmptyHint;
      TextView tvBaseEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseEmptyHint == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-ID error.
      return new BaseRetryBinding((ConstraintLayout) rootView, kzBaseEmptyLogo, svRetry,
          tvBaseEmptyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
