/*
 * Binds the empty-data layout to its logo ImageView and hint TextView. Its ConstraintLayout root
 * is exposed both through getRoot and as emptyStateView. inflate creates the tree from the layout
 * resource and delegates to bind, which checks each child by ID. bind throws NullPointerException
 * naming the first child that is absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBinderEmptyDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final ConstraintLayout emptyStateView;

  @NonNull
  public final ImageView kzBaseEmptyLogo;

  @NonNull
  public final TextView tvBaseEmptyHint;

  private LayoutBinderEmptyDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyStateView, @NonNull ImageView kzBaseEmptyLogo,
      @NonNull TextView tvBaseEmptyHint) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.kzBaseEmptyLogo = kzBaseEmptyLogo;
    this.tvBaseEmptyHint = tvBaseEmptyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBinderEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBinderEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; when attachToParent is
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_binder_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBinderEmptyDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is used as this view rather than looked up, so a layout whose root is any other
      // type fails here with ClassCastException.
      ConstraintLayout emptyStateView = (ConstraintLayout) rootView;

      id = R.id.kzBaseEmptyLogo;
      ImageView kzBaseEmptyLogo = ViewBindings.findChildViewById(rootView, R.id.kzBaseEmptyLogo);
      if (kzBaseEmptyLogo == null) {
        break missingId;
      }

      id = R.id.tvBaseEmptyHint;
      TextView tvBaseEmptyHint = ViewBindings.findChildViewById(rootView, R.id.tvBaseEmptyHint);
      if (tvBaseEmptyHint == null) {
        break missingId;
      }

      return new LayoutBinderEmptyDataBinding((ConstraintLayout) rootView, emptyStateView,
          kzBaseEmptyLogo, tvBaseEmptyHint);
    }
    // Example: if kzBaseEmptyLogo is found but tvBaseEmptyHint is not, id is still
    // R.id.tvBaseEmptyHint, and the message ends with that ID's full resource name, in the form
    // package:id/tvBaseEmptyHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
