/*
 * Binds the three children of the config_list_item layout: an ImageView and two TextViews under a
 * ConstraintLayout root. The layout can be inflated through either inflate overload, or an
 * existing view can be passed to bind. bind checks iv_select, tvConfigContent and tvConfigName in
 * that order and throws on the first one absent.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfigListItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivSelect;

  public final TextView tvConfigContent;

  public final TextView tvConfigName;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ConfigListItemBinding(ConstraintLayout rootView, ImageView ivSelect,
      TextView tvConfigContent, TextView tvConfigName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvConfigContent = tvConfigContent;
    this.tvConfigName = tvConfigName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ConfigListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is needed whenever attachToParent is true, since the root is added to it by hand after
   * inflating unattached.
   */
  public static ConfigListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.config_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConfigListItemBinding bind(View rootView) {
    // Looks up each required child view; the first one missing breaks out with its id.
    int id;
    // If tvConfigContent is missing, for example, iv_select has already been found and id holds
    // R.id.tvConfigContent when the break reaches the exception.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvConfigContent;
      TextView tvConfigContent = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigContent == null) {
        break missingId;
      }

      id = R.id.tvConfigName;
      TextView tvConfigName = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ConfigListItemBinding((ConstraintLayout) rootView, ivSelect, tvConfigContent,
          tvConfigName);
    }
    // The resource name of the failing id, not its number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
