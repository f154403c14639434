/*
 * Binds layout_hot_latest_pop, a LinearLayout root holding two text views and a divider. inflate
 * creates the tree without attaching it, optionally adds it to a parent, and then calls bind. bind
 * resolves the three children in order, constructs the binding only if all exist, and otherwise
 * throws with the first missing ID.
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

public final class LayoutHotLatestPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvLatest;

  /**
   * Typed as plain View, so any view class carrying v_divider_pop satisfies the lookup.
   */
  @NonNull
  public final View vDividerPop;

  private LayoutHotLatestPopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHot,
      @NonNull TextView tvLatest, @NonNull View vDividerPop) {
    this.rootView = rootView;
    this.tvHot = tvHot;
    this.tvLatest = tvLatest;
    this.vDividerPop = vDividerPop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotLatestPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotLatestPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the layout's own top view, which bind and the
    // LinearLayout cast depend on.
    View root = inflater.inflate(R.layout.layout_hot_latest_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotLatestPopBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so the error path can report which view was absent.
    missingId: {
      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_latest;
      TextView tvLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvLatest == null) {
        break missingId;
      }

      id = R.id.v_divider_pop;
      View vDividerPop = ViewBindings.findChildViewById(rootView, id);
      if (vDividerPop == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a non-LinearLayout root throws
      // ClassCastException only once all three children are found.
      return new LayoutHotLatestPopBinding((LinearLayout) rootView, tvHot, tvLatest, vDividerPop);
    }
    // For example, with tv_hot and tv_latest present but no v_divider_pop, the message names
    // v_divider_pop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
