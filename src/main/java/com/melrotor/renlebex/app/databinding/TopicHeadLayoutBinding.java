/*
 * Inflates or wraps the topic_head_layout layout: a LinearLayout root containing a RecyclerView
 * (topicHeadList) and a TextView (tvMyTopic), both found by id in bind. The RecyclerView is
 * returned as found, and nothing here sets its adapter or layout manager.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class TopicHeadLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView topicHeadList;

  public final TextView tvMyTopic;

  private TopicHeadLayoutBinding(LinearLayout rootView, RecyclerView topicHeadList,
      TextView tvMyTopic) {
    this.rootView = rootView;
    this.topicHeadList = topicHeadList;
    this.tvMyTopic = tvMyTopic;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TopicHeadLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TopicHeadLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the LinearLayout itself. The explicit addView attaches it only
    // when attachToParent is true, and throws NullPointerException if parent is then null.
    View root = inflater.inflate(R.layout.topic_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopicHeadLayoutBinding bind(View rootView) {
    // On the first missing child view, leaves the block with its id for the error below.
    int id;
    missingId: {
      // topic_head_list is searched first, so when both ids are absent the exception names
      // topic_head_list and tv_my_topic is never looked up.
      RecyclerView topicHeadList = ViewBindings.findChildViewById(rootView, R.id.topic_head_list);
      if (topicHeadList == null) {
        id = R.id.topic_head_list;
        break missingId;
      }
      TextView tvMyTopic = ViewBindings.findChildViewById(rootView, R.id.tv_my_topic);
      if (tvMyTopic == null) {
        id = R.id.tv_my_topic;
        break missingId;
      }
      // A root that is not a LinearLayout fails here with ClassCastException, after both children
      // were found.
      return new TopicHeadLayoutBinding((LinearLayout) rootView, topicHeadList, tvMyTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
