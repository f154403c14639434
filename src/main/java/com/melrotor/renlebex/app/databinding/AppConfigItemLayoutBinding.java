/*
 * Binds the app_config_item_layout layout. bind looks up a content TextView and then a name
 * TextView under a LinearLayout root and returns a binding holding both, or throws naming the
 * first missing id; the inflate overloads create the layout and pass its root to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class AppConfigItemLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvItemContent;

  public final TextView tvItemName;

  private AppConfigItemLayoutBinding(LinearLayout rootView, TextView tvItemContent,
      TextView tvItemName) {
    this.rootView = rootView;
    this.tvItemContent = tvItemContent;
    this.tvItemName = tvItemName;
  }

  public static AppConfigItemLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // Content is searched before name, so if both are missing only tv_item_content is reported.
      id = R.id.tv_item_content;
      TextView tvItemContent = ViewBindings.findChildViewById(rootView, R.id.tv_item_content);
      if (tvItemContent != null) {
        id = R.id.tv_item_name;
        TextView tvItemName = ViewBindings.findChildViewById(rootView, R.id.tv_item_name);
        if (tvItemName != null) {
          return new AppConfigItemLayoutBinding((LinearLayout) rootView, tvItemContent, tvItemName);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AppConfigItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppConfigItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView only when asked lets the parent supply
    // layout params without attaching; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.app_config_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
