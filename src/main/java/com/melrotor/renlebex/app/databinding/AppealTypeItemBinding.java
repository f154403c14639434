/*
 * Wraps the appeal type item layout, whose root is a single TextView with no child lookups. The
 * inflate overloads inflate the layout and call bind, which only checks for null and casts the
 * root.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

public final class AppealTypeItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AppealTypeItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppealTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppealTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the returned view is the TextView itself; attaching with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.appeal_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppealTypeItemBinding bind(@NonNull View rootView) {
    // A null argument throws NullPointerException with the message "rootView" before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    return new AppealTypeItemBinding((TextView) rootView);
  }
}
