/*
 * Binds the topic_recommend_binder layout, whose ShadowLayout root carries a QRecyclerView and a
 * TextView as required children. The root itself is exposed twice, through getRoot and as
 * slTopicLayout. The inflate overloads build the tree and pass its root to bind, which finds the
 * two children or throws, naming the one that is missing.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.refresh.QRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopicRecommendBinderBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final QRecyclerView rvTopicRecommend;

  /**
   * Not looked up: bind assigns the root cast to ShadowLayout, so this field and getRoot return
   * the same instance.
   */
  @NonNull
  public final ShadowLayout slTopicLayout;

  @NonNull
  public final TextView tvToMoreWorkExperience;

  private TopicRecommendBinderBinding(@NonNull ShadowLayout rootView,
      @NonNull QRecyclerView rvTopicRecommend, @NonNull ShadowLayout slTopicLayout,
      @NonNull TextView tvToMoreWorkExperience) {
    this.rootView = rootView;
    this.rvTopicRecommend = rvTopicRecommend;
    this.slTopicLayout = slTopicLayout;
    this.tvToMoreWorkExperience = tvToMoreWorkExperience;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicRecommendBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicRecommendBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that only the addView below attaches, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.topic_recommend_binder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicRecommendBinderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.rv_topic_recommend;
      QRecyclerView rvTopicRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicRecommend == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so id keeps its previous value. A root that is
      // not a ShadowLayout throws ClassCastException here, after rv_topic_recommend was found but
      // before tv_to_more_work_experience is checked.
      ShadowLayout slTopicLayout = (ShadowLayout) rootView;

      id = R.id.tv_to_more_work_experience;
      TextView tvToMoreWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvToMoreWorkExperience == null) {
        break missingId;
      }

      return new TopicRecommendBinderBinding((ShadowLayout) rootView, rvTopicRecommend,
          slTopicLayout, tvToMoreWorkExperience);
    }
    // Reached only through a break, with id holding whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
