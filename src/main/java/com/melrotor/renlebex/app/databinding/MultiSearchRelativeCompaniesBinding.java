/*
 * Binds the multi_search_relative_companies layout, whose LinearLayout root also serves as
 * llRelativeCompanies and whose one required child is recyclerView. bind casts the root for that
 * field, then looks up the RecyclerView. If the RecyclerView is absent, bind throws a
 * NullPointerException naming recyclerView. inflate only creates the tree and forwards it to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultiSearchRelativeCompaniesBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns it from the cast root.
   */
  @NonNull
  public final LinearLayout llRelativeCompanies;

  @NonNull
  public final RecyclerView recyclerView;

  private MultiSearchRelativeCompaniesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRelativeCompanies, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llRelativeCompanies = llRelativeCompanies;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSearchRelativeCompaniesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSearchRelativeCompaniesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind always gets this layout's root rather than parent.
    View root = inflater.inflate(R.layout.multi_search_relative_companies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSearchRelativeCompaniesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast because findChildViewById only searches descendants of rootView. id is not
      // set here, so this step is never the one reported as missing.
      LinearLayout llRelativeCompanies = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new MultiSearchRelativeCompaniesBinding((LinearLayout) rootView, llRelativeCompanies,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
