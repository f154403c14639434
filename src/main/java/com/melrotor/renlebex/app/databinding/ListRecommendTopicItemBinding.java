/*
 * Binds list_recommend_topic_item: a FastImageView and a TextView under a KZConstraintLayout root,
 * plus an included sub-layout that is wrapped in its own binding. inflate creates the tree and
 * calls bind. bind looks up cl_child_3 first, binds it, and then checks the remaining two views,
 * throwing on the first missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

import com.melrotor.renlebex.view.databinding.ListRecommendTopicItemChildBinding;

/**
 * Binds list_recommend_topic_item. clChild3 holds a nested ListRecommendTopicItemChildBinding, not a plain view.
 */
public final class ListRecommendTopicItemBinding implements ViewBinding {
  private final KZConstraintLayout rootView;

  public final ListRecommendTopicItemChildBinding clChild3;

  public final FastImageView ivTopCover;

  public final TextView tvTopTitle;

  private ListRecommendTopicItemBinding(KZConstraintLayout rootView, ListRecommendTopicItemChildBinding clChild3,
      FastImageView ivTopCover, TextView tvTopTitle) {
    this.rootView = rootView;
    this.clChild3 = clChild3;
    this.ivTopCover = ivTopCover;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  public KZConstraintLayout getRoot() {
    return rootView;
  }

  public static ListRecommendTopicItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListRecommendTopicItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching means the view handed to bind is the layout root,
    // not parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_recommend_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is cl_child_3, iv_top_cover, then tv_top_title. Only a null from
   * findChildViewById reaches the missingId exception.
   */
  public static ListRecommendTopicItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cl_child_3;
      View clChild3 = ViewBindings.findChildViewById(rootView, id);
      if (clChild3 == null) {
        break missingId;
      }
      // The included view is handed to ListRecommendTopicItemChildBinding.bind. Any failure inside it is raised
      // there, not through missingId below.
      ListRecommendTopicItemChildBinding binding1 = ListRecommendTopicItemChildBinding.bind(clChild3);

      // Runs only after the nested bind has returned. A problem inside the included layout
      // therefore surfaces before iv_top_cover or tv_top_title are checked.
      id = R.id.iv_top_cover;
      FastImageView ivTopCover = ViewBindings.findChildViewById(rootView, id);
      if (ivTopCover == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Stores binding1, not the raw included View, in clChild3. The root cast throws
      // ClassCastException if the root is not a KZConstraintLayout.
      return new ListRecommendTopicItemBinding((KZConstraintLayout) rootView, binding1, ivTopCover, tvTopTitle);
    }
    // id holds the last id assigned before the break, such as iv_top_cover if the cover image was
    // absent.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
