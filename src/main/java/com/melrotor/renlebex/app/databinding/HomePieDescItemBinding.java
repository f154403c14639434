/*
 * Gives typed access to the name, point and value views of the home_pie_desc_item layout, whose
 * root is a LinearLayout. The inflate overloads build the tree and pass it to bind. bind resolves
 * the three children by id in that order and throws a NullPointerException naming the first one
 * missing.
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

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class HomePieDescItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as SuperTextView, so the layout must declare that class for this id. The generic lookup
   * in bind returns it unchecked, and a view of a different type fails with ClassCastException at
   * the assignment.
   */
  @NonNull
  public final SuperTextView tvPoint;

  @NonNull
  public final TextView tvValue;

  private HomePieDescItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull SuperTextView tvPoint, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePieDescItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only when attachToParent is true, and then parent must be
   * non-null.
   */
  @NonNull
  public static HomePieDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_pie_desc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePieDescItemBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it names the view that could not be found.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_point;
      SuperTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires a LinearLayout root.
      return new HomePieDescItemBinding((LinearLayout) rootView, tvName, tvPoint, tvValue);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
