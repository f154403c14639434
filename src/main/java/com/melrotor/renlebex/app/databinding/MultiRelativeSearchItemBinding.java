/*
 * Wraps the multi_relative_search_item layout, whose root is a SuperTextView with no children
 * looked up, so the same view serves both as getRoot and as tvRelativeSearch.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

public final class MultiRelativeSearchItemBinding implements ViewBinding {
  @NonNull
  private final SuperTextView rootView;

  /**
   * Same object as rootView, because bind passes the one root view for both constructor arguments.
   */
  @NonNull
  public final SuperTextView tvRelativeSearch;

  private MultiRelativeSearchItemBinding(@NonNull SuperTextView rootView,
      @NonNull SuperTextView tvRelativeSearch) {
    this.rootView = rootView;
    this.tvRelativeSearch = tvRelativeSearch;
  }

  @Override
  @NonNull
  public SuperTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiRelativeSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiRelativeSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens through addView
    // only if attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.multi_relative_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiRelativeSearchItemBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView" before the casts below, which throw
    // ClassCastException for any root that is not a SuperTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SuperTextView tvRelativeSearch = (SuperTextView) rootView;

    return new MultiRelativeSearchItemBinding((SuperTextView) rootView, tvRelativeSearch);
  }
}
