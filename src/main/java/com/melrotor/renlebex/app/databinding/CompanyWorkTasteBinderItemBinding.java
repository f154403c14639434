/*
 * Wraps an item layout rooted in a KZLinearLayout that holds a LinearLayout, a QRecyclerView and
 * three TextViews. inflate parses the layout resource, optionally adds the root to a parent and
 * then calls bind. bind finds the five children in order and constructs the object only once every
 * one is present. Every field is final and set once, so the references stay fixed for the life of
 * the instance.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZLinearLayout;
import com.melrotor.renlebex.view.refresh.QRecyclerView;

public final class CompanyWorkTasteBinderItemBinding implements ViewBinding {
  /**
   * Typed KZLinearLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final KZLinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyLayout;

  @NonNull
  public final QRecyclerView rvWorkExperience;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvToMoreWorkExperience;

  private CompanyWorkTasteBinderItemBinding(@NonNull KZLinearLayout rootView,
      @NonNull LinearLayout llEmptyLayout, @NonNull QRecyclerView rvWorkExperience,
      @NonNull TextView tvItemTitle, @NonNull TextView tvLine2,
      @NonNull TextView tvToMoreWorkExperience) {
    this.rootView = rootView;
    this.llEmptyLayout = llEmptyLayout;
    this.rvWorkExperience = rvWorkExperience;
    this.tvItemTitle = tvItemTitle;
    this.tvLine2 = tvLine2;
    this.tvToMoreWorkExperience = tvToMoreWorkExperience;
  }

  @Override
  @NonNull
  public KZLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyWorkTasteBinderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no parent to build layout params from,
    // so the root stays without them until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyWorkTasteBinderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_work_taste_binder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyWorkTasteBinderItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the failure path below can report it; e.g. if llEmptyLayout
    // and rvWorkExperience are found but tvItemTitle is not, the break leaves id at
    // R.id.tvItemTitle and its resource name goes into the exception.
    missingId: {
      id = R.id.llEmptyLayout;
      LinearLayout llEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayout == null) {
        break missingId;
      }

      id = R.id.rvWorkExperience;
      QRecyclerView rvWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkExperience == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvLine2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tvToMoreWorkExperience;
      TextView tvToMoreWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvToMoreWorkExperience == null) {
        break missingId;
      }

      return new CompanyWorkTasteBinderItemBinding((KZLinearLayout) rootView, llEmptyLayout,
          rvWorkExperience, tvItemTitle, tvLine2, tvToMoreWorkExperience);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
