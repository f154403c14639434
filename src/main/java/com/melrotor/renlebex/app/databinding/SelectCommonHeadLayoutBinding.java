/*
 * Holds typed references to the views of the select_common_head_layout layout: a close icon and
 * two text views under a ConstraintLayout root. Inflation goes through an inflate overload to
 * bind, or a caller passes an existing view straight to bind. bind resolves the three children in
 * order and throws on the first missing one, so a returned holder always has every field set.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class SelectCommonHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseCitySelect;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvSelectTitle;

  private SelectCommonHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseCitySelect, @NonNull TextView tvSelectCount,
      @NonNull TextView tvSelectTitle) {
    this.rootView = rootView;
    this.ivCloseCitySelect = ivCloseCitySelect;
    this.tvSelectCount = tvSelectCount;
    this.tvSelectTitle = tvSelectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCommonHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCommonHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, and attaching is done by addView only when attachToParent
    // is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.select_common_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCommonHeadLayoutBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so the thrown message names the view that broke out of the
    // labeled block.
    int id;
    missingId: {
      // The resource IDs are snake_case and map to camelCase fields. Renaming an ID in the layout
      // requires the matching change here.
      id = R.id.iv_close_city_select;
      ImageView ivCloseCitySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCitySelect == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Otherwise ClassCastException is thrown after
      // all lookups have already succeeded.
      return new SelectCommonHeadLayoutBinding((ConstraintLayout) rootView, ivCloseCitySelect,
          tvSelectCount, tvSelectTitle);
    }
    // Converts the failed ID to its full resource name. For example, a missing title gives a
    // message ending in id/tv_select_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
