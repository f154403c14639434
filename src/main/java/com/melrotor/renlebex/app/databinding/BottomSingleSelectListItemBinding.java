/*
 * Wraps the single-select list item layout, a LinearLayout holding one TextView, so callers reach
 * that TextView through a field instead of a lookup. Either inflate overload builds the view tree
 * and passes it to bind. bind resolves the child and returns the wrapper, or throws a
 * NullPointerException that names the missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSingleSelectListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvItem;

  private BottomSingleSelectListItemBinding(LinearLayout rootView,
      TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomSingleSelectListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSingleSelectListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root the parent's layout params,
    // but attaching happens only in the next step. So parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.bottom_single_select_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSingleSelectListItemBinding bind(View rootView) {
    int id;
    // id is written before each lookup, so after a break it still holds the id that was not found.
    // The code after the block relies on that.
    missingId: {
      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new BottomSingleSelectListItemBinding((LinearLayout) rootView, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
