/*
 * Binds a layout whose LinearLayout root holds one required TextView, tvSelection. The inflate
 * overloads create the view and pass it to bind, or a caller can hand an already inflated view
 * straight to bind. Both routes end in the private constructor.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class GuruItemFilterSelectionInPopWindowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvSelection;

  private GuruItemFilterSelectionInPopWindowBinding(LinearLayout rootView, TextView tvSelection) {
    this.rootView = rootView;
    this.tvSelection = tvSelection;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GuruItemFilterSelectionInPopWindowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GuruItemFilterSelectionInPopWindowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the root by hand means bind gets the layout
    // root, not the parent. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.guru_item_filter_selection_in_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GuruItemFilterSelectionInPopWindowBinding bind(View rootView) {
    int id;
    // On a missing child the block is left with id still holding that child's id. The code after
    // the block turns that id into a resource name for the exception.
    missingId: {
      id = R.id.tvSelection;
      TextView tvSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvSelection == null) {
        break missingId;
      }

      return new GuruItemFilterSelectionInPopWindowBinding((LinearLayout) rootView, tvSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
