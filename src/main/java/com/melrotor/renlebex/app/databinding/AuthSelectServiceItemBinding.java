/*
 * Holds typed references to the authorization service selection item layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up divider, icon, select marker and name in order, then returns an instance holding all four or
 * throws, naming the first id not found.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AuthSelectServiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FastImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  /**
   * Private; callers get instances through bind or inflate.
   */
  private AuthSelectServiceItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull FastImageView ivIcon, @NonNull ImageView ivSelect, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthSelectServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthSelectServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the item's own ConstraintLayout; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.auth_select_service_item, parent, false);
    if (attachToParent) {
      // Passing true without a parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthSelectServiceItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // A view with iv_icon that is not a FastImageView throws ClassCastException at this
      // assignment rather than being reported as missing.
      FastImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root cast here still throws if the
      // root is another ViewGroup class.
      return new AuthSelectServiceItemBinding((ConstraintLayout) rootView, divider, ivIcon,
          ivSelect, tvName);
    }
    // id holds the failing entry; when iv_select is absent the message names iv_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
