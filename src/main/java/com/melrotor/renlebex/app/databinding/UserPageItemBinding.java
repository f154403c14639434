/*
 * Inflates or wraps the user_page_item layout and checks that its five required children exist,
 * keeping each as a typed final field. Both inflate overloads end in bind. bind returns a binding
 * only when every lookup succeeds; otherwise it throws with the resource name of the first child
 * it could not find.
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
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserPageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FastImageView ivIcon;

  @NonNull
  public final View redPoint;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View wideDivider;

  private UserPageItemBinding(@NonNull LinearLayout rootView, @NonNull FastImageView ivIcon,
      @NonNull View redPoint, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull View wideDivider) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.redPoint = redPoint;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.wideDivider = wideDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. Attaching happens below, and only
    // when the flag is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.user_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The id variable always holds the id of the view being searched for, so breaking out of this
    // block reports exactly that one.
    missingId: {
      id = R.id.iv_icon;
      FastImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The lookups run in a fixed order: if both redPoint and tv_desc are absent, only redPoint
      // is reported.
      id = R.id.redPoint;
      View redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wide_divider;
      View wideDivider = ViewBindings.findChildViewById(rootView, id);
      if (wideDivider == null) {
        break missingId;
      }

      // All five lookups succeeded. The cast requires the root itself to be a LinearLayout, or a
      // ClassCastException is thrown here instead of the missing-view error.
      return new UserPageItemBinding((LinearLayout) rootView, ivIcon, redPoint, tvDesc, tvTitle,
          wideDivider);
    }
    // getResourceName gives the package:type/entry name for the id, so the exception text names
    // the layout entry and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
