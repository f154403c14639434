/*
 * Binds the novice-village layout: a LinearLayout root with one KZRecyclerViewWrapper child,
 * exposed as wrapper. inflate creates the tree from R.layout.fragment_novice_village and passes it
 * to bind. bind resolves the child by id and throws, naming it, when it is absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNoviceVillageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KZRecyclerViewWrapper wrapper;

  private FragmentNoviceVillageBinding(@NonNull LinearLayout rootView,
      @NonNull KZRecyclerViewWrapper wrapper) {
    this.rootView = rootView;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoviceVillageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoviceVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attachment is a separate step below, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_novice_village, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoviceVillageBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    // When no wrapper view is found, the break skips the return with id still R.id.wrapper, so the
    // message below names that entry.
    missingId: {
      id = R.id.wrapper;
      KZRecyclerViewWrapper wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that has the child but is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentNoviceVillageBinding((LinearLayout) rootView, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
