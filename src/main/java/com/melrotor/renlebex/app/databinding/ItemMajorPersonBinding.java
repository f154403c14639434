/*
 * Gives typed access to the item_major_person layout, whose KZConstraintLayout root holds two text
 * views. The inflate overloads produce the root and hand it to bind. bind searches for both text
 * views by id and throws an error naming the first one it cannot find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

public final class ItemMajorPersonBinding implements ViewBinding {
  @NonNull
  private final KZConstraintLayout rootView;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPersonPosition;

  /**
   * Only bind calls this, after both text views have been found.
   */
  private ItemMajorPersonBinding(@NonNull KZConstraintLayout rootView,
      @NonNull TextView tvPersonName, @NonNull TextView tvPersonPosition) {
    this.rootView = rootView;
    this.tvPersonName = tvPersonName;
    this.tvPersonPosition = tvPersonPosition;
  }

  @Override
  @NonNull
  public KZConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMajorPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMajorPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it when asked, and that requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_major_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMajorPersonBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // tv_person_name is searched first. If it is absent, id still holds its value at the break, so
    // tv_person_position is not searched and not reported.
    missingId: {
      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_person_position;
      TextView tvPersonPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonPosition == null) {
        break missingId;
      }

      // The root must be a KZConstraintLayout; any other root type throws ClassCastException.
      return new ItemMajorPersonBinding((KZConstraintLayout) rootView, tvPersonName,
          tvPersonPosition);
    }
    // The id left by the break is converted to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
