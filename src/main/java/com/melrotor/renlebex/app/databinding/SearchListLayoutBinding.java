/*
 * Wraps a layout whose root is itself a KZRecyclerViewWrapper. bind null-checks the view and casts
 * it, and the single public field and getRoot both expose that same object.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

public final class SearchListLayoutBinding implements ViewBinding {
  private final KZRecyclerViewWrapper rootView;

  public final KZRecyclerViewWrapper kzRecyclerViewWrapper;

  private SearchListLayoutBinding(KZRecyclerViewWrapper rootView,
      KZRecyclerViewWrapper kzRecyclerViewWrapper) {
    this.rootView = rootView;
    this.kzRecyclerViewWrapper = kzRecyclerViewWrapper;
  }

  @Override
  public KZRecyclerViewWrapper getRoot() {
    return rootView;
  }

  public static SearchListLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: the field is the root itself, so a root of another type fails
    // with ClassCastException at this cast.
    KZRecyclerViewWrapper kzRecyclerViewWrapper = (KZRecyclerViewWrapper) rootView;

    return new SearchListLayoutBinding((KZRecyclerViewWrapper) rootView,
        kzRecyclerViewWrapper);
  }

  public static SearchListLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.search_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
