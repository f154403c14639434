/*
 * Gives typed access to position_child_interview_index_item: an arrow image and a title text
 * inside a LinearLayout root. Either inflate overload ends in bind, which looks up the two
 * children by id. It throws naming whichever is missing first, and otherwise builds a holder whose
 * fields are final.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PositionChildInterviewIndexItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final TextView tvInterviewTitle;

  private PositionChildInterviewIndexItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icArrow, @NonNull TextView tvInterviewTitle) {
    this.rootView = rootView;
    this.icArrow = icArrow;
    this.tvInterviewTitle = tvInterviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionChildInterviewIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionChildInterviewIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout parameters; attaching happens afterwards, so
    // the root returned to bind is the layout root, not parent.
    View root = inflater.inflate(R.layout.position_child_interview_index_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionChildInterviewIndexItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ic_arrow is checked first, so if both views are absent the message names ic_arrow.
      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.tv_interview_title;
      TextView tvInterviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; a root of another type
      // throws ClassCastException here.
      return new PositionChildInterviewIndexItemBinding((LinearLayout) rootView, icArrow,
          tvInterviewTitle);
    }
    // id holds whichever lookup failed, and its resource name is appended to the fixed message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
