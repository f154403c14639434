/*
 * Binds the company_work_experience_fragment resource, whose root is itself a
 * KZRecyclerViewWrapperV2, so no child lookups are done. inflate inflates without attaching,
 * attaches on request and calls bind. bind casts the root and stores it twice.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2;

public final class CompanyWorkExperienceFragmentBinding implements ViewBinding {
  @NonNull
  private final KZRecyclerViewWrapperV2 rootView;

  @NonNull
  public final KZRecyclerViewWrapperV2 kzRecyclerViewWrapper;

  /**
   * When created through bind, both arguments are the same view.
   */
  private CompanyWorkExperienceFragmentBinding(@NonNull KZRecyclerViewWrapperV2 rootView,
      @NonNull KZRecyclerViewWrapperV2 kzRecyclerViewWrapper) {
    this.rootView = rootView;
    this.kzRecyclerViewWrapper = kzRecyclerViewWrapper;
  }

  @Override
  @NonNull
  public KZRecyclerViewWrapperV2 getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyWorkExperienceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyWorkExperienceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_work_experience_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyWorkExperienceFragmentBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of lookups; a null root fails here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is a KZRecyclerViewWrapperV2. The same
    // object fills both kzRecyclerViewWrapper and getRoot().
    KZRecyclerViewWrapperV2 kzRecyclerViewWrapper = (KZRecyclerViewWrapperV2) rootView;

    return new CompanyWorkExperienceFragmentBinding((KZRecyclerViewWrapperV2) rootView,
        kzRecyclerViewWrapper);
  }
}
