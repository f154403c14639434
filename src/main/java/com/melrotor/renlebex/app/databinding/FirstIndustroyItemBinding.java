/*
 * Binds a layout that is just one TextView, so the root is the binding's only view and bind does
 * no id lookups. inflate creates it unattached, adds it to the parent only on request, and then
 * casts it in bind.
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

import java.util.Objects;

public final class FirstIndustroyItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FirstIndustroyItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstIndustroyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the returned root is detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstIndustroyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.first_industroy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstIndustroyItemBinding bind(@NonNull View rootView) {
    // Needed because nothing else here would reject a null root before the cast.
    Objects.requireNonNull(rootView, "rootView");
    // A root that is not a TextView throws ClassCastException.
    return new FirstIndustroyItemBinding((TextView) rootView);
  }
}
