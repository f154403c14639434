/*
 * Wraps the base_empty layout, a ConstraintLayout root holding an ImageView and a TextView, and
 * exposes those two views as typed fields. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each child by ID and throws if one is absent, so every field of a
 * constructed instance is non-null.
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

import com.melrotor.renlebex.view.R;

public final class BaseEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView kzBaseEmptyLogo;

  @NonNull
  public final TextView tvBaseEmptyHint;

  private BaseEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView kzBaseEmptyLogo, @NonNull TextView tvBaseEmptyHint) {
    this.rootView = rootView;
    this.kzBaseEmptyLogo = kzBaseEmptyLogo;
    this.tvBaseEmptyHint = tvBaseEmptyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached (false) and attached afterwards with addView, so the
    // returned root is the layout itself and not the parent; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.base_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.kzBaseEmptyLogo;
      ImageView kzBaseEmptyLogo = ViewBindings.findChildViewById(rootView, id);
      if (kzBaseEmptyLogo == null) {
        break missingId;
      }

      id = R.id.tvBaseEmptyHint;
      TextView tvBaseEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseEmptyHint == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new BaseEmptyBinding((ConstraintLayout) rootView, kzBaseEmptyLogo, tvBaseEmptyHint);
    }
    // Turns the failing numeric ID into its resource name; for example, a missing tvBaseEmptyHint
    // produces a message ending in that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
