/*
 * Binds view_multi_cicle_progress, a layout whose root view is itself a RecyclerView. It exposes
 * that one view both through getRoot and as the recyclerView field.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ViewMultiCicleProgressBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * This field refers to the same object as rootView; it is not a separate child.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ViewMultiCicleProgressBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultiCicleProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultiCicleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_multi_cicle_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultiCicleProgressBinding bind(@NonNull View rootView) {
    // Needed because the casts below accept null silently. Without this check, a null root would
    // yield a binding whose two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup here: the root itself is taken as recyclerView, so the two fields always
    // match. Any non-RecyclerView root throws a ClassCastException on this cast.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ViewMultiCicleProgressBinding((RecyclerView) rootView, recyclerView);
  }
}
