/*
 * Holds typed references to the views of the topic_recommend_head_layout layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated root to bind; both paths end in bind. bind looks up fifteen descendant views
 * by id and throws as soon as one is absent, so an instance exists only when every field has a
 * view. All fields are final and set once in the private constructor.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;
import com.melrotor.renlebex.view.scroll.CGridView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopicRecommendHeadLayoutBinding implements ViewBinding {
  /**
   * The layout root itself, returned by getRoot; the public view fields below all live in the tree
   * under it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set only from a non-null bind lookup, so callers can use these views
   * without null checks.
   */
  @NonNull
  public final ConstraintLayout clBottomRight;

  @NonNull
  public final ConstraintLayout clRecommend;

  @NonNull
  public final ConstraintLayout clTopLeft;

  @NonNull
  public final ConstraintLayout clTopRight;

  /**
   * The lookup in bind assigns straight to this CGridView type, so the view with id cv_hot_topic
   * in the layout must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CGridView cvHotTopic;

  @NonNull
  public final FastImageView ivBottomRight;

  @NonNull
  public final FastImageView ivTopLeft;

  @NonNull
  public final FastImageView ivTopRight;

  @NonNull
  public final View topDivider;

  @NonNull
  public final RecyclerView topicHeadList;

  @NonNull
  public final TextView tvBottomRightTitle;

  @NonNull
  public final TextView tvMoreTopic;

  @NonNull
  public final TextView tvTopLeftContent;

  @NonNull
  public final TextView tvTopLeftTitle;

  @NonNull
  public final TextView tvTopRightTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found;
   * the arguments are stored exactly as passed.
   */
  private TopicRecommendHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottomRight, @NonNull ConstraintLayout clRecommend,
      @NonNull ConstraintLayout clTopLeft, @NonNull ConstraintLayout clTopRight,
      @NonNull CGridView cvHotTopic, @NonNull FastImageView ivBottomRight,
      @NonNull FastImageView ivTopLeft, @NonNull FastImageView ivTopRight, @NonNull View topDivider,
      @NonNull RecyclerView topicHeadList, @NonNull TextView tvBottomRightTitle,
      @NonNull TextView tvMoreTopic, @NonNull TextView tvTopLeftContent,
      @NonNull TextView tvTopLeftTitle, @NonNull TextView tvTopRightTitle) {
    this.rootView = rootView;
    this.clBottomRight = clBottomRight;
    this.clRecommend = clRecommend;
    this.clTopLeft = clTopLeft;
    this.clTopRight = clTopRight;
    this.cvHotTopic = cvHotTopic;
    this.ivBottomRight = ivBottomRight;
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
    this.topDivider = topDivider;
    this.topicHeadList = topicHeadList;
    this.tvBottomRightTitle = tvBottomRightTitle;
    this.tvMoreTopic = tvMoreTopic;
    this.tvTopLeftContent = tvTopLeftContent;
    this.tvTopLeftTitle = tvTopLeftTitle;
    this.tvTopRightTitle = tvTopRightTitle;
  }

  /**
   * Returns the same LinearLayout that bind received, so adding it to a container shows the very
   * tree these fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static TopicRecommendHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only so that the root's layout params are built from
   * it. Attaching is done separately because inflate with attach set to true returns the parent
   * rather than the layout root, and bind needs the root.
   */
  @NonNull
  public static TopicRecommendHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_recommend_head_layout, parent, false);
    // When attachToParent is true, parent must be non-null; the root is appended as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView in a fixed order and stops at the first id that yields
   * null, so a layout lacking several ids reports only the earliest one in this order. rootView
   * must itself be a LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static TopicRecommendHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it still holds the failing id. For
    // example, if cl_top_left is absent, the checks for cl_bottom_right and cl_recommend pass, id
    // is left as R.id.cl_top_left, and the message names that resource.
    missingId: {
      id = R.id.cl_bottom_right;
      ConstraintLayout clBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (clBottomRight == null) {
        break missingId;
      }

      id = R.id.cl_recommend;
      ConstraintLayout clRecommend = ViewBindings.findChildViewById(rootView, id);
      if (clRecommend == null) {
        break missingId;
      }

      id = R.id.cl_top_left;
      ConstraintLayout clTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (clTopLeft == null) {
        break missingId;
      }

      id = R.id.cl_top_right;
      ConstraintLayout clTopRight = ViewBindings.findChildViewById(rootView, id);
      if (clTopRight == null) {
        break missingId;
      }

      id = R.id.cv_hot_topic;
      CGridView cvHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (cvHotTopic == null) {
        break missingId;
      }

      id = R.id.iv_bottom_right;
      FastImageView ivBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomRight == null) {
        break missingId;
      }

      id = R.id.iv_top_left;
      FastImageView ivTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_top_right;
      FastImageView ivTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRight == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.topic_head_list;
      RecyclerView topicHeadList = ViewBindings.findChildViewById(rootView, id);
      if (topicHeadList == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right_title;
      TextView tvBottomRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_more_topic;
      TextView tvMoreTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTopic == null) {
        break missingId;
      }

      id = R.id.tv_top_left_content;
      TextView tvTopLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLeftContent == null) {
        break missingId;
      }

      id = R.id.tv_top_left_title;
      TextView tvTopLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_right_title;
      TextView tvTopRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRightTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new TopicRecommendHeadLayoutBinding((LinearLayout) rootView, clBottomRight,
          clRecommend, clTopLeft, clTopRight, cvHotTopic, ivBottomRight, ivTopLeft, ivTopRight,
          topDivider, topicHeadList, tvBottomRightTitle, tvMoreTopic, tvTopLeftContent,
          tvTopLeftTitle, tvTopRightTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
