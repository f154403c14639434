/*
 * Binds a filter-bar cell with a RelativeLayout root, a divider view and a name label. inflate
 * creates the tree unattached, attaches it only on request, and passes the root to bind. bind
 * finds both children by id before it casts the root. So a missing child is reported first, even
 * when the root also has the wrong type.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class FilterBarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View filterDivider;

  @NonNull
  public final TextView tvFilterName;

  private FilterBarItemBinding(@NonNull RelativeLayout rootView, @NonNull View filterDivider,
      @NonNull TextView tvFilterName) {
    this.rootView = rootView;
    this.filterDivider = filterDivider;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_bar_item, parent, false);
    // Because inflate ran with attachToRoot false, this is the only place the root joins the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBarItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // filterDivider is checked first, so when both children are absent the error names
      // filterDivider.
      id = R.id.filterDivider;
      View filterDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterDivider == null) {
        break missingId;
      }

      id = R.id.tv_filter_name;
      TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      // The cast comes after the lookups, so it throws ClassCastException only once both children
      // exist.
      return new FilterBarItemBinding((RelativeLayout) rootView, filterDivider, tvFilterName);
    }
    // id still holds the failed lookup, because every assignment to it comes directly before its
    // own check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
