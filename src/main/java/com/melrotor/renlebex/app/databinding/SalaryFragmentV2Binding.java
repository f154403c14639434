/*
 * Gives typed access to the views of the salary_fragment_v2 layout: a LinearLayout root with an
 * AppBarLayout, a CollapsingToolbarLayout, two SuperTextView buttons, a refresh layout and a
 * recycler wrapper. inflate builds the tree and hands it to bind, which finds every child by id
 * before the private constructor runs, so a returned binding holds no null reference.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshLayout;
import com.melrotor.renlebex.view.refresh.v2.QRecyclerviewV2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SalaryFragmentV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final SuperTextView btAddSalary;

  @NonNull
  public final SuperTextView btMyPublishList;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final QRecyclerviewV2 kzRecyclerViewWrapper;

  @NonNull
  public final KZRefreshLayout refreshLayout;

  /**
   * Called only from bind once all six lookups have succeeded; the two SuperTextView parameters
   * share a type, so their order must match the call in bind.
   */
  private SalaryFragmentV2Binding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull SuperTextView btAddSalary,
      @NonNull SuperTextView btMyPublishList, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull QRecyclerviewV2 kzRecyclerViewWrapper, @NonNull KZRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btAddSalary = btAddSalary;
    this.btMyPublishList = btMyPublishList;
    this.collapsing = collapsing;
    this.kzRecyclerViewWrapper = kzRecyclerViewWrapper;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot to a container.
   */
  @NonNull
  public static SalaryFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalaryFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the new root rather than the parent is what bind receives; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.salary_fragment_v2, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalaryFragmentV2Binding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id at the lookup that failed; passing every check ends in the return, so
    // the code after the block runs only on failure.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bt_add_salary;
      SuperTextView btAddSalary = ViewBindings.findChildViewById(rootView, id);
      if (btAddSalary == null) {
        break missingId;
      }

      id = R.id.bt_my_publish_list;
      SuperTextView btMyPublishList = ViewBindings.findChildViewById(rootView, id);
      if (btMyPublishList == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.kzRecyclerViewWrapper;
      QRecyclerviewV2 kzRecyclerViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (kzRecyclerViewWrapper == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      KZRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new SalaryFragmentV2Binding((LinearLayout) rootView, appbarLayout, btAddSalary,
          btMyPublishList, collapsing, kzRecyclerViewWrapper, refreshLayout);
    }
    // Example: a layout without R.id.refreshLayout passes the first five checks and breaks with id
    // set to that id, so the message names it in package:id/refreshLayout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
