/*
 * Binds the multi_search_salary_list_item layout: a ShadowLayout root with three included salary
 * rows, each wrapped in a SearchSalaryItemV2Binding. bind resolves the row containers vItem1,
 * vItem2 and vItem3 in order. It calls SearchSalaryItemV2Binding.bind on each one as soon as it is
 * found, so the list binding exists only after all three nested binds returned. A missing
 * container id is reported here by a NullPointerException. Any exception thrown by a nested bind
 * passes through uncaught.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultiSearchSalaryListItemBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ShadowLayout rootView;

  /**
   * The row count is fixed at three by the ids searched in bind.
   */
  @NonNull
  public final SearchSalaryItemV2Binding vItem1;

  @NonNull
  public final SearchSalaryItemV2Binding vItem2;

  @NonNull
  public final SearchSalaryItemV2Binding vItem3;

  private MultiSearchSalaryListItemBinding(@NonNull ShadowLayout rootView,
      @NonNull SearchSalaryItemV2Binding vItem1, @NonNull SearchSalaryItemV2Binding vItem2,
      @NonNull SearchSalaryItemV2Binding vItem3) {
    this.rootView = rootView;
    this.vItem1 = vItem1;
    this.vItem2 = vItem2;
    this.vItem3 = vItem3;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSearchSalaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSearchSalaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_search_salary_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSearchSalaryListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vItem1;
      View vItem1 = ViewBindings.findChildViewById(rootView, id);
      if (vItem1 == null) {
        break missingId;
      }
      // Binding each row before searching for the next means the first faulty row stops the whole
      // bind.
      SearchSalaryItemV2Binding binding_vItem1 = SearchSalaryItemV2Binding.bind(vItem1);

      id = R.id.vItem2;
      View vItem2 = ViewBindings.findChildViewById(rootView, id);
      if (vItem2 == null) {
        break missingId;
      }
      SearchSalaryItemV2Binding binding_vItem2 = SearchSalaryItemV2Binding.bind(vItem2);

      id = R.id.vItem3;
      View vItem3 = ViewBindings.findChildViewById(rootView, id);
      if (vItem3 == null) {
        break missingId;
      }
      SearchSalaryItemV2Binding binding_vItem3 = SearchSalaryItemV2Binding.bind(vItem3);

      // The root cast to ShadowLayout is the last check; a different root type throws
      // ClassCastException after all rows are bound.
      return new MultiSearchSalaryListItemBinding((ShadowLayout) rootView, binding_vItem1,
          binding_vItem2, binding_vItem3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
