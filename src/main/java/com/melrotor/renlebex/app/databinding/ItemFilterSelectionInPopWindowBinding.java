/*
 * Binds the item_filter_selection_in_pop_window layout, a LinearLayout root with one text view.
 * The inflate overloads inflate the layout and pass the root to bind, which finds the text view by
 * id or throws a NullPointerException naming tv_selection.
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

public final class ItemFilterSelectionInPopWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelection;

  private ItemFilterSelectionInPopWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSelection) {
    this.rootView = rootView;
    this.tvSelection = tvSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSelectionInPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSelectionInPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attachment is done separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_selection_in_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSelectionInPopWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required child, the labelled block only ever reports tv_selection when the lookup
    // fails.
    missingId: {
      id = R.id.tv_selection;
      TextView tvSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvSelection == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type makes this cast throw
      // ClassCastException.
      return new ItemFilterSelectionInPopWindowBinding((LinearLayout) rootView, tvSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
