/*
 * Binds one row of a search config card: a LinearLayout root with name, number and sub-name text
 * views. bind requires all three children and throws, naming the first one that is absent. The
 * inflate overloads build the row and pass it through bind.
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

public final class SearchMultiConfigListCardItemBinding implements ViewBinding {
  public final TextView tvItemName;

  public final TextView tvItemNumber;

  public final TextView tvItemSubName;

  private SearchMultiConfigListCardItemBinding(LinearLayout rootView, TextView tvItemName,
      TextView tvItemNumber, TextView tvItemSubName) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
    this.tvItemNumber = tvItemNumber;
    this.tvItemSubName = tvItemSubName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private final LinearLayout rootView;

  public static SearchMultiConfigListCardItemBinding bind(View view) {
    int id;
    // The order is name, number, sub-name. Each null check jumps past the constructor, leaving id
    // at the ID just searched.
    missingId: {
      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(view, id);
      if (tvItemName == null) {
        break missingId;
      }
      id = R.id.tv_item_number;
      TextView tvItemNumber = ViewBindings.findChildViewById(view, id);
      if (tvItemNumber == null) {
        break missingId;
      }
      id = R.id.tv_item_sub_name;
      TextView tvItemSubName = ViewBindings.findChildViewById(view, id);
      if (tvItemSubName == null) {
        break missingId;
      }
      return new SearchMultiConfigListCardItemBinding((LinearLayout) view, tvItemName, tvItemNumber,
          tvItemSubName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SearchMultiConfigListCardItemBinding inflate(LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller adds the returned root
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  public static SearchMultiConfigListCardItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the row root; attachToParent then decides whether
    // addView is called.
    View root = inflater.inflate(R.layout.search_multi_config_list_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
