/*
 * Binds the item_first_position layout, whose root is a single TextView and which has no child
 * views to look up. inflate creates the view and bind only checks and casts it.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;

public final class ItemFirstPositionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemFirstPositionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below by addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_first_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstPositionBinding bind(@NonNull View rootView) {
    // In Java, casting null succeeds, so without this check a null root would be stored silently
    // instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; otherwise this throws ClassCastException.
    return new ItemFirstPositionBinding((TextView) rootView);
  }
}
