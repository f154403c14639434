/*
 * Binds the single-line expand layout, whose root is a LinearLayout, to its two TextView children.
 * inflate builds the view tree and hands it to bind, which can also be called directly on a view
 * that is already inflated. bind resolves each child once, and the final fields keep those
 * references for as long as the binding lives.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KzSingleLineExpandViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvExpandContent;

  private KzSingleLineExpandViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExpand,
      @NonNull TextView tvExpandContent) {
    this.rootView = rootView;
    this.tvExpand = tvExpand;
    this.tvExpandContent = tvExpandContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KzSingleLineExpandViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KzSingleLineExpandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the parent only supplies layout params;
    // attaching happens below only on request, and a null parent with attachToParent true fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.kz_single_line_expand_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KzSingleLineExpandViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The block is left either by returning a full binding or by a break, so the throw after it
    // runs only when a lookup returned null, and id still holds that failed ID.
    missingId: {
      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, R.id.tvExpand);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvExpandContent;
      TextView tvExpandContent = ViewBindings.findChildViewById(rootView, R.id.tvExpandContent);
      if (tvExpandContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new KzSingleLineExpandViewBinding((LinearLayout) rootView, tvExpand, tvExpandContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
