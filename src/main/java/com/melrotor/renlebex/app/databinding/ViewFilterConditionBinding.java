/*
 * Binds the view_filter_condition layout, whose root LinearLayout is exposed both as the root and
 * as llParent, alongside the inner llContainer. The one-argument inflate delegates to the
 * three-argument one, which inflates, optionally attaches and then calls bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewFilterConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llParent;

  private ViewFilterConditionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llParent) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llParent = llParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params have no parent to be resolved against, so a caller
    // adding the view later should set params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_filter_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterConditionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // llParent is the same object as rootView, and the cast succeeds only when the root is a
      // LinearLayout.
      LinearLayout llParent = (LinearLayout) rootView;

      return new ViewFilterConditionBinding((LinearLayout) rootView, llContainer, llParent);
    }
    // Only ll_container is looked up, so this message can only name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
