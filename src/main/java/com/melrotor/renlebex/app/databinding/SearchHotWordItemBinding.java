/*
 * Wraps the hot-word item layout, whose root is itself a SuperTextView with no bound children, so
 * bind only null-checks and casts the view it is given.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class SearchHotWordItemBinding implements ViewBinding {
  private final SuperTextView rootView;

  private SearchHotWordItemBinding(SuperTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public SuperTextView getRoot() {
    return rootView;
  }

  public static SearchHotWordItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type fails here with ClassCastException rather than the missing-ID
    // exception the other bindings use.
    return new SearchHotWordItemBinding((SuperTextView) rootView);
  }

  public static SearchHotWordItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchHotWordItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below, and only when
    // requested.
    View root = inflater.inflate(R.layout.search_hot_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
