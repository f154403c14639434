/*
 * Gives typed access to the item_interview_time_group layout: a RelativeLayout root with an arrow
 * image and a text label. inflate produces the root and passes it to bind. bind finds both
 * children by id or throws an error naming the first one that is missing.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class ItemInterviewTimeGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView labelGroupNormal;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ItemInterviewTimeGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView labelGroupNormal) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.labelGroupNormal = labelGroupNormal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewTimeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewTimeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true, addView does it, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_interview_time_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewTimeGroupBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // iv_arrow is checked first, so if both children were missing, only iv_arrow would be named in
    // the error.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.label_group_normal;
      TextView labelGroupNormal = ViewBindings.findChildViewById(rootView, id);
      if (labelGroupNormal == null) {
        break missingId;
      }

      // Casting assumes a RelativeLayout root; a different root type throws ClassCastException
      // here.
      return new ItemInterviewTimeGroupBinding((RelativeLayout) rootView, ivArrow, labelGroupNormal);
    }
    // getResourceName converts the id left in place by the break into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
