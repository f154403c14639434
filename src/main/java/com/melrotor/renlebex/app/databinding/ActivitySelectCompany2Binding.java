/*
 * Binds activity_select_company_2, whose LinearLayout root contains a search field, a search icon,
 * a RecyclerView and a hint TextView. bind fetches the four children by id, reuses the root itself
 * as llParent, and then builds the binding; inflate only supplies the root view to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.DeleteEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySelectCompany2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeleteEditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Refers to the same object as the root returned by getRoot, since bind takes it from rootView
   * instead of looking it up.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHint;

  private ActivitySelectCompany2Binding(@NonNull LinearLayout rootView,
      @NonNull DeleteEditText etSearch, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llParent, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llParent = llParent;
    this.recyclerView = recyclerView;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCompany2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCompany2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the root is added to parent
    // after inflating, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_select_company_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCompany2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search;
      DeleteEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Taking llParent from the root does not touch id and cannot break out of the block. The
      // cast, though, throws ClassCastException here if the root is not a LinearLayout, before
      // recyclerView and tvHint are looked up.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ActivitySelectCompany2Binding((LinearLayout) rootView, etSearch, ivSearch,
          llParent, recyclerView, tvHint);
    }
    // Reached only through a break, so id is the first of et_search, iv_search, recyclerView and
    // tv_hint whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
