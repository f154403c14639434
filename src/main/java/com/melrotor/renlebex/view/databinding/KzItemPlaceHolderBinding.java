/*
 * Wraps kz_item_place_holder: a ConstraintLayout root with a single TextView, exposed as
 * kzPlaceHolder1. inflate creates the views. bind requires that TextView beneath the root and
 * otherwise throws naming its ID.
 */
package com.melrotor.renlebex.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.view.R;

public final class KzItemPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kzPlaceHolder1;

  private KzItemPlaceHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kzPlaceHolder1) {
    this.rootView = rootView;
    this.kzPlaceHolder1 = kzPlaceHolder1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KzItemPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KzItemPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the view is added with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.kz_item_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KzItemPlaceHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a failure always reports kzPlaceHolder1.
      id = R.id.kzPlaceHolder1;
      TextView kzPlaceHolder1 = ViewBindings.findChildViewById(rootView, id);
      if (kzPlaceHolder1 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new KzItemPlaceHolderBinding((ConstraintLayout) rootView, kzPlaceHolder1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
