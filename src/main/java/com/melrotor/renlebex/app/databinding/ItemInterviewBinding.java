/*
 * Binds the item_interview layout, a LinearLayout root holding four plain View dividers and one
 * TextView, into final typed fields. Inflation goes through bind, which looks up the five children
 * by ID in declaration order and fails with a NullPointerException naming the first ID it cannot
 * find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View topDividerLine;

  @NonNull
  public final TextView tvOfficialComment;

  private ItemInterviewBinding(@NonNull LinearLayout rootView, @NonNull View bottomDivider,
      @NonNull View divider, @NonNull View topDivider, @NonNull View topDividerLine,
      @NonNull TextView tvOfficialComment) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.divider = divider;
    this.topDivider = topDivider;
    this.topDividerLine = topDividerLine;
    this.tvOfficialComment = tvOfficialComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind gets the layout's root, not the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The dividers are typed as plain View, so any view class with these IDs passes the lookup.
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.top_divider_line;
      View topDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (topDividerLine == null) {
        break missingId;
      }

      id = R.id.tv_official_comment;
      TextView tvOfficialComment = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialComment == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type makes this throw ClassCastException.
      return new ItemInterviewBinding((LinearLayout) rootView, bottomDivider, divider, topDivider,
          topDividerLine, tvOfficialComment);
    }
    // For example, a layout without top_divider_line stops after three successful lookups, and the
    // exception names the full resource name of top_divider_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
