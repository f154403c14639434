/*
 * Binds the item_my_focus_list layout, a ConstraintLayout root holding three text views. inflate
 * builds the view tree and calls bind, which casts the root, finds the three children by id and
 * returns a holder exposing them as final fields. rlItem is the root itself rather than a child. A
 * missing child ends binding with a NullPointerException carrying its resource name.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyFocusListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to it.
   */
  public final ConstraintLayout rlItem;

  public final TextView tvAddAttention;

  public final TextView tvDesc;

  public final TextView tvName;

  private ItemMyFocusListBinding(ConstraintLayout rootView, ConstraintLayout rlItem,
      TextView tvAddAttention, TextView tvDesc, TextView tvName) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvAddAttention = tvAddAttention;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMyFocusListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyFocusListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflated row, not parent, is returned; attaching is done
    // manually only when asked.
    View root = inflater.inflate(R.layout.item_my_focus_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyFocusListBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    missingId: {
      // Cast first, so a root that is not a ConstraintLayout fails with a ClassCastException
      // before any child lookup.
      ConstraintLayout rlItem = (ConstraintLayout) rootView;

      id = R.id.tv_add_attention;
      TextView tvAddAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAttention == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMyFocusListBinding((ConstraintLayout) rootView, rlItem, tvAddAttention, tvDesc,
          tvName);
    }
    // For example, if only tv_name is absent, the first two lookups succeed and the message ends
    // in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
