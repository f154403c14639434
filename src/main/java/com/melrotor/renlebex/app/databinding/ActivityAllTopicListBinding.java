/*
 * View binding for activity_all_topic_list: bind finds a VerticalTabLayout, an included title
 * layout wrapped in ViewTitleBinding, and a KZRefreshRecyclerView, in that order. It throws with
 * the name of the first one absent, and the root must be a ConstraintLayout.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public final class ActivityAllTopicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerticalTabLayout tabLayout;

  /**
   * Nested binding for the included title layout, so its children are reached through this field.
   */
  @NonNull
  public final ViewTitleBinding titleLayout;

  @NonNull
  public final KZRefreshRecyclerView topicListView;

  private ActivityAllTopicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalTabLayout tabLayout, @NonNull ViewTitleBinding titleLayout,
      @NonNull KZRefreshRecyclerView topicListView) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.topicListView = topicListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to parent only below, when attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_all_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllTopicListBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.tab_layout;
      VerticalTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // A plain View, being the root of an included layout, then wrapped by ViewTitleBinding.bind.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Binding the title before topic_list_view is looked up means a failure inside it surfaces
      // before that lookup.
      ViewTitleBinding binding_titleLayout = ViewTitleBinding.bind(titleLayout);

      id = R.id.topic_list_view;
      KZRefreshRecyclerView topicListView = ViewBindings.findChildViewById(rootView, id);
      if (topicListView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityAllTopicListBinding((ConstraintLayout) rootView, tabLayout,
          binding_titleLayout, topicListView);
    }
    // id holds whichever lookup broke the block, e.g. R.id.topic_list_view if only the list view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
