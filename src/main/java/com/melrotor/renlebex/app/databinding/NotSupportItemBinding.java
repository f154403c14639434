/*
 * Binds the not_support_item layout, which has no children to look up, so the binding holds only
 * its root, typed as plain View. inflate creates the view, attaches it by hand when asked, and
 * then calls bind, which rejects a null root.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;

/**
 * Because the root is typed as View, bind accepts any widget class as this layout's root without a
 * cast.
 */
public final class NotSupportItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private NotSupportItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotSupportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotSupportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which always gets false, so root is the
    // layout's own view and not the parent.
    View root = inflater.inflate(R.layout.not_support_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotSupportItemBinding bind(@NonNull View rootView) {
    // Nothing else would dereference rootView, so without this check a null root would yield a
    // binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NotSupportItemBinding(rootView);
  }
}
