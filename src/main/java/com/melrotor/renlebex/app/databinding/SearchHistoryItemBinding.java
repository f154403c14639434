/*
 * Wraps the search_history_item layout, whose root is a SuperTextView and which exposes no child
 * views. The binding exists only to hand back that typed root from inflate or bind.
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

public final class SearchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final SuperTextView rootView;

  private SearchHistoryItemBinding(@NonNull SuperTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SuperTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. When attachToParent is true, addView attaches the
    // view and needs a non-null parent.
    View root = inflater.inflate(R.layout.search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryItemBinding bind(@NonNull View rootView) {
    // A null rootView is rejected with the message rootView. The following cast throws
    // ClassCastException if the root is not a SuperTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SearchHistoryItemBinding((SuperTextView) rootView);
  }
}
