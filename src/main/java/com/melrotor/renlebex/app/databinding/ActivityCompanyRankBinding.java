/*
 * Binds the activity_company_rank layout, whose only required child is the KZRecyclerViewWrapper
 * at kzRecyclerViewWrapper, under a LinearLayout root. inflate builds the tree and passes its root
 * to bind, which either throws with the id's resource name or returns an object holding both
 * views.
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

public final class ActivityCompanyRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KZRecyclerViewWrapper kzRecyclerViewWrapper;

  private ActivityCompanyRankBinding(@NonNull LinearLayout rootView,
      @NonNull KZRecyclerViewWrapper kzRecyclerViewWrapper) {
    this.rootView = rootView;
    this.kzRecyclerViewWrapper = kzRecyclerViewWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_company_rank, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyRankBinding bind(@NonNull View rootView) {
    // A single lookup, so no labeled block is needed. A view of another class at this id throws
    // ClassCastException on assignment.
    KZRecyclerViewWrapper kzRecyclerViewWrapper =
        ViewBindings.findChildViewById(rootView, R.id.kzRecyclerViewWrapper);
    if (kzRecyclerViewWrapper == null) {
      // The same id is turned into its full resource name so the message says which view is
      // missing.
      String missingId = rootView.getResources().getResourceName(R.id.kzRecyclerViewWrapper);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when the wrapper was found. The cast throws if the root is not a LinearLayout.
    return new ActivityCompanyRankBinding((LinearLayout) rootView, kzRecyclerViewWrapper);
  }
}
