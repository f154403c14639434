/*
 * Binds the topic_recommend_content_item layout: a ConstraintLayout root with one ImageView and
 * three TextViews as required children, kept as public final fields. inflate builds the tree and
 * attaches it to a parent only on request. bind resolves the four ids in order, returning a
 * binding when all exist and throwing otherwise.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopicRecommendContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvFollowUser;

  @NonNull
  public final TextView tvTopicHint;

  @NonNull
  public final TextView tvTopicTitle;

  /**
   * Private; only bind calls it, after all four children were found.
   */
  private TopicRecommendContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull TextView tvFollowUser, @NonNull TextView tvTopicHint,
      @NonNull TextView tvTopicTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvFollowUser = tvFollowUser;
    this.tvTopicHint = tvTopicHint;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicRecommendContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicRecommendContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attachment happens only through the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.topic_recommend_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicRecommendContentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Failures break out of this block to the throw, and success returns inside it. If
    // tv_follow_user and tv_topic_title are both missing, the message names tv_follow_user, the
    // second of the four lookups.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_follow_user;
      TextView tvFollowUser = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUser == null) {
        break missingId;
      }

      id = R.id.tv_topic_hint;
      TextView tvTopicHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicHint == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows the lookups, so a missing child is reported before a
      // wrong root type would be.
      return new TopicRecommendContentItemBinding((ConstraintLayout) rootView, ivLogo,
          tvFollowUser, tvTopicHint, tvTopicTitle);
    }
    // Renders id as its package:type/entry resource name, so the message identifies which required
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
