/*
 * Binds the company_v4_fragment resource, whose NestedScrollView root contains a FrameLayout, a
 * RecyclerView and a StateView found by id. inflate inflates without attaching, adds the root to
 * parent if asked, and hands the root to bind. bind looks up frameLayout, rvCompany and stateView
 * in that order and throws on the first missing one. The root itself fills both getRoot() and
 * scrollView.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.nukc.stateview.StateView;
import com.melrotor.renlebex.app.R;

public final class CompanyV4FragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView rvCompany;

  /**
   * Same object as the root returned by getRoot(); bind assigns it by casting rather than by
   * lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StateView stateView;

  private CompanyV4FragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView rvCompany,
      @NonNull NestedScrollView scrollView, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.rvCompany = rvCompany;
    this.scrollView = scrollView;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyV4FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyV4FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the root. Attaching with a null parent
    // throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.company_v4_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyV4FragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.rvCompany;
      RecyclerView rvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvCompany == null) {
        break missingId;
      }

      // The root is cast between lookups, which does not change id. A root that is not a
      // NestedScrollView throws ClassCastException here, before stateView is looked up.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.stateView;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      return new CompanyV4FragmentBinding((NestedScrollView) rootView, frameLayout, rvCompany,
          scrollView, stateView);
    }
    // id names the first of frameLayout, rvCompany and stateView that was missing; scrollView
    // never appears here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
