/*
 * Binds the hot-topic row layout to typed fields. inflate builds the view tree, bind finds the
 * icon and text children under the LinearLayout root and wraps them, and getRoot hands that root
 * back to callers.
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
import com.melrotor.renlebex.view.image.FastImageView;

public final class SearchHotTopicItemBinding implements ViewBinding {
  public final FastImageView ivIcon;

  public final TextView tvItemText;

  private SearchHotTopicItemBinding(LinearLayout rootView, FastImageView ivIcon, TextView tvItemText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvItemText = tvItemText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private final LinearLayout rootView;

  public static SearchHotTopicItemBinding bind(View view) {
    int id;
    // The labelled block stops at the first child lookup that returns null. id still holds that
    // lookup's resource ID, so the exception after the block names the missing view, e.g.
    // tv_item_text when only the icon is found.
    missingId: {
      id = R.id.iv_icon;
      FastImageView ivIcon = ViewBindings.findChildViewById(view, id);
      if (ivIcon == null) {
        break missingId;
      }
      id = R.id.tv_item_text;
      TextView tvItemText = ViewBindings.findChildViewById(view, id);
      if (tvItemText == null) {
        break missingId;
      }
      return new SearchHotTopicItemBinding((LinearLayout) view, ivIcon, tvItemText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SearchHotTopicItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchHotTopicItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.search_hot_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
