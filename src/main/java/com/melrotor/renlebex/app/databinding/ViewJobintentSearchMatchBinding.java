/*
 * Binds the view_jobintent_search_match layout, a LinearLayout root holding a DeleteEditText
 * search box, a search icon and a NestedScrollListView of results, to typed fields. Both inflate
 * overloads pass the inflated root to bind. bind fetches et_search, iv_search and lv_search in
 * that order, building the binding only when all are found. Otherwise it throws with the resource
 * name of the first id that returned null.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.list.NestedScrollListView;
import com.melrotor.renlebex.app.views.DeleteEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewJobintentSearchMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeleteEditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final NestedScrollListView lvSearch;

  private ViewJobintentSearchMatchBinding(@NonNull LinearLayout rootView,
      @NonNull DeleteEditText etSearch, @NonNull ImageView ivSearch,
      @NonNull NestedScrollListView lvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.lvSearch = lvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJobintentSearchMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJobintentSearchMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied separately after an unattached inflate, so bind always receives
    // the layout root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_jobintent_search_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJobintentSearchMatchBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Each lookup sets id first, so a break always leaves id pointing at the view just found
    // missing. For example, a layout lacking only iv_search reports iv_search.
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

      id = R.id.lv_search;
      NestedScrollListView lvSearch = ViewBindings.findChildViewById(rootView, id);
      if (lvSearch == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The three looked-up children are stored unchanged.
      return new ViewJobintentSearchMatchBinding((LinearLayout) rootView, etSearch, ivSearch,
          lvSearch);
    }
    // getResourceName converts the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
