/*
 * Wraps the topic_interview_comment_fragment layout, whose root is a KZRecyclerViewWrapper exposed
 * both through getRoot and as recyclerTopicInterview. The layout has no child ids to resolve, so
 * bind only guards against null and casts.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

public final class TopicInterviewCommentFragmentBinding implements ViewBinding {
  private final KZRecyclerViewWrapper rootView;

  public final KZRecyclerViewWrapper recyclerTopicInterview;

  private TopicInterviewCommentFragmentBinding(KZRecyclerViewWrapper rootView,
      KZRecyclerViewWrapper recyclerTopicInterview) {
    this.rootView = rootView;
    this.recyclerTopicInterview = recyclerTopicInterview;
  }

  @Override
  public KZRecyclerViewWrapper getRoot() {
    return rootView;
  }

  public static TopicInterviewCommentFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TopicInterviewCommentFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the wrapper itself is returned. It is
    // then attached by addView only when requested.
    View root = inflater.inflate(R.layout.topic_interview_comment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopicInterviewCommentFragmentBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both fields refer to one KZRecyclerViewWrapper. A root of another type fails this cast with
    // ClassCastException.
    KZRecyclerViewWrapper recyclerTopicInterview = (KZRecyclerViewWrapper) rootView;
    return new TopicInterviewCommentFragmentBinding((KZRecyclerViewWrapper) rootView, recyclerTopicInterview);
  }
}
