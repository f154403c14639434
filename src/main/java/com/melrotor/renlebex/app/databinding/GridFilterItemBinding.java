/*
 * Gives typed access to the grid_filter_item layout, whose whole content is one TagTextView root;
 * inflate creates it and bind casts and wraps it.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.TagTextView;

import java.util.Objects;

public final class GridFilterItemBinding implements ViewBinding {

  /**
   * Refers to the same TagTextView as rootView.
   */
  @NonNull
  public final TagTextView tag;

  @NonNull
  private final TagTextView rootView;

  private GridFilterItemBinding(@NonNull TagTextView rootView, @NonNull TagTextView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public TagTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GridFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the new view, not parent, which is what bind
    // needs; parent only lends layout params here.
    View root = inflater.inflate(R.layout.grid_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridFilterItemBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView"; a root that is not a TagTextView fails
    // at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    TagTextView tag = (TagTextView) rootView;

    return new GridFilterItemBinding((TagTextView) rootView, tag);
  }
}
