/*
 * Binds the topic_square_header_view layout: a LinearLayout root holding one required
 * QRecyclerviewV2. The inflate overloads inflate the layout and hand the root to bind. bind looks
 * up the list by id and throws if it is absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.refresh.v2.QRecyclerviewV2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopicSquareHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once an instance exists; it must be a QRecyclerviewV2 or a subclass in the layout, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final QRecyclerviewV2 rvHotTopic;

  private TopicSquareHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull QRecyclerviewV2 rvHotTopic) {
    this.rootView = rootView;
    this.rvHotTopic = rvHotTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicSquareHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the root's layout params; when attachToParent is true it must be non-null, and
   * the root is added as its last child.
   */
  @NonNull
  public static TopicSquareHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_square_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the descendants of rootView for rv_hot_topic, so an id placed on the root itself
   * is not found. rootView must be a LinearLayout for the cast below.
   */
  @NonNull
  public static TopicSquareHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_hot_topic;
      QRecyclerviewV2 rvHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvHotTopic == null) {
        break missingId;
      }

      return new TopicSquareHeaderViewBinding((LinearLayout) rootView, rvHotTopic);
    }
    // Only reachable when rv_hot_topic was absent, so id always names that resource here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
