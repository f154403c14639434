/*
 * Binds fragment_more_filter, whose root is a NestedScrollView, to typed fields holding the root
 * and a LinearLayout container inside it. Either inflate overload ends in bind, which must find
 * the container before the private constructor runs.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMoreFilterBinding implements ViewBinding {
  /**
   * Resolved by id as a descendant of the scroll view, never the scroll view itself.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  private final NestedScrollView rootView;

  private FragmentMoreFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llParent) {
    this.rootView = rootView;
    this.llParent = llParent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Typed as NestedScrollView, so callers can use scroll methods without casting.
    return rootView;
  }

  @NonNull
  public static FragmentMoreFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, which leaves the root without parent-derived layout params until it is
    // added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the addView call below uses it
    // directly.
    View root = inflater.inflate(R.layout.fragment_more_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreFilterBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView. Otherwise ClassCastException
      // is thrown, even though the lookup has already succeeded.
      return new FragmentMoreFilterBinding((NestedScrollView) rootView, llParent);
    }
    // Reachable only when ll_parent was not found among the descendants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
