/*
 * Wraps the search_foot_view layout, whose LinearLayout root has no child views exposed, so the
 * binding only holds and returns that root. inflate creates the tree and optionally attaches it,
 * and bind only checks the root and casts it.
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

public final class SearchFootViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SearchFootViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent set to true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.search_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFootViewBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only error bind reports itself. A root that
    // is not a LinearLayout fails the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SearchFootViewBinding((LinearLayout) rootView);
  }
}
