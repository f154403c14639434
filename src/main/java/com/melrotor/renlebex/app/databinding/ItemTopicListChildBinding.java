/*
 * Holds the views of the item_topic_list_child layout: a LinearLayout root, which is also exposed
 * as llParent, and two required text views. Both inflate overloads inflate the layout and delegate
 * to bind, which finds the text views by id and throws if either is missing.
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

public final class ItemTopicListChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvTopicDesc;

  @NonNull
  public final TextView tvTopicName;

  /**
   * rootView and llParent receive the same object from bind.
   */
  private ItemTopicListChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TextView tvTopicDesc,
      @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvTopicDesc = tvTopicDesc;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params, because attach is false. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_topic_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * llParent is the root cast to LinearLayout, not a lookup, so it cannot be reported as missing.
   * A root of another type fails with ClassCastException before any id is checked.
   */
  @NonNull
  public static ItemTopicListChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    LinearLayout llParent = (LinearLayout) rootView;
    int id;
    // tv_topic_desc is checked before tv_topic_name, so when both are absent the message names
    // tv_topic_desc.
    missingId: {
      id = R.id.tv_topic_desc;
      TextView tvTopicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicDesc == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      return new ItemTopicListChildBinding((LinearLayout) rootView, llParent, tvTopicDesc,
          tvTopicName);
    }
    // id still holds the value from the lookup that failed, and it is resolved to its resource
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
