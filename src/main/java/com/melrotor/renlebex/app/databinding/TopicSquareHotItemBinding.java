/*
 * Binds the topic_square_hot_item layout: a LinearLayout root with a required ImageView and
 * TextView. The inflate overloads inflate the layout and pass the root to bind, which checks both
 * views in order. bind throws if either view is missing.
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

public final class TopicSquareHotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopicLogo;

  @NonNull
  public final TextView tvTopicName;

  /**
   * Private; reached only from bind, once both views have been found.
   */
  private TopicSquareHotItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopicLogo,
      @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.ivTopicLogo = ivTopicLogo;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicSquareHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the root's layout params; when attachToParent is true it must be non-null, and
   * the root is added as its last child.
   */
  @NonNull
  public static TopicSquareHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_square_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_topic_logo first and then tv_topic_name, and reports the first one missing. If both
   * are absent, id still holds R.id.iv_topic_logo at the break, so only that name appears in the
   * message.
   */
  @NonNull
  public static TopicSquareHotItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_topic_logo;
      ImageView ivTopicLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicLogo == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even though both
      // lookups succeeded.
      return new TopicSquareHotItemBinding((LinearLayout) rootView, ivTopicLogo, tvTopicName);
    }
    // getResourceName gives the failing id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
