/*
 * Gives typed access to the item_interview_time_child layout, whose RelativeLayout root holds two
 * text views and a plain divider view. The inflate overloads inflate the layout and hand its root
 * to bind. bind checks each required child by id, then either builds the binding or throws an
 * error naming the child that is missing.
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

public final class ItemInterviewTimeChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labelChildNormal;

  @NonNull
  public final TextView tvChecked;

  @NonNull
  public final View vDivider;

  /**
   * Only bind calls this constructor, after each argument has been found under the root.
   */
  private ItemInterviewTimeChildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView labelChildNormal, @NonNull TextView tvChecked, @NonNull View vDivider) {
    this.rootView = rootView;
    this.labelChildNormal = labelChildNormal;
    this.tvChecked = tvChecked;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewTimeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewTimeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; parent is used only for layout params.
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_interview_time_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewTimeChildBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // The lookups run in the order label_child_normal, tv_checked, vDivider. If tv_checked is
    // missing, the block breaks with id equal to R.id.tv_checked, and vDivider is never searched.
    missingId: {
      id = R.id.label_child_normal;
      TextView labelChildNormal = ViewBindings.findChildViewById(rootView, id);
      if (labelChildNormal == null) {
        break missingId;
      }

      id = R.id.tv_checked;
      TextView tvChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvChecked == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemInterviewTimeChildBinding((RelativeLayout) rootView, labelChildNormal,
          tvChecked, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
