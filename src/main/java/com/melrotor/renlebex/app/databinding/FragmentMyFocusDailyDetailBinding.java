/*
 * Wraps the daily-detail fragment layout, whose root view is itself a KZRecyclerViewWrapper, so
 * getRoot() and the kzRecyclerViewWrapper field return the same view. Both inflate overloads
 * create the layout, optionally attach it, then hand it to bind, which checks and casts it.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

import androidx.viewbinding.ViewBinding;

public final class FragmentMyFocusDailyDetailBinding implements ViewBinding {
  @NonNull
  private final KZRecyclerViewWrapper rootView;

  @NonNull
  public final KZRecyclerViewWrapper kzRecyclerViewWrapper;

  private FragmentMyFocusDailyDetailBinding(@NonNull KZRecyclerViewWrapper rootView,
      @NonNull KZRecyclerViewWrapper kzRecyclerViewWrapper) {
    this.rootView = rootView;
    this.kzRecyclerViewWrapper = kzRecyclerViewWrapper;
  }

  @Override
  @NonNull
  public KZRecyclerViewWrapper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFocusDailyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFocusDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root the parent's layout params.
    // Attaching is done in the next step, and only when asked; with attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_my_focus_daily_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFocusDailyDetailBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail first, this explicit check is the only guard against a
    // null argument. A root that is not a KZRecyclerViewWrapper fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    KZRecyclerViewWrapper view = (KZRecyclerViewWrapper) rootView;
    return new FragmentMyFocusDailyDetailBinding((KZRecyclerViewWrapper) rootView, view);
  }
}
