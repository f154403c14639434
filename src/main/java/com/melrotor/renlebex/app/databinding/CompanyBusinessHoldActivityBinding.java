/*
 * Gives typed access to the company_business_hold_activity layout, a LinearLayout root holding one
 * KZRecyclerViewWrapper. inflate builds the tree, and bind finds that single child by id,
 * returning the binding or throwing if it is missing.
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

public final class CompanyBusinessHoldActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KZRecyclerViewWrapper kzRecyclerViewWrapper;

  private CompanyBusinessHoldActivityBinding(@NonNull LinearLayout rootView,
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
  public static CompanyBusinessHoldActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyBusinessHoldActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.company_business_hold_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyBusinessHoldActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast to LinearLayout only after this lookup succeeds, so a missing wrapper is
      // reported before a wrong root type could throw ClassCastException.
      id = R.id.kz_recycler_view_wrapper;
      KZRecyclerViewWrapper kzRecyclerViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (kzRecyclerViewWrapper == null) {
        break missingId;
      }

      return new CompanyBusinessHoldActivityBinding((LinearLayout) rootView,
          kzRecyclerViewWrapper);
    }
    // Only reached through the break, with id still R.id.kz_recycler_view_wrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
