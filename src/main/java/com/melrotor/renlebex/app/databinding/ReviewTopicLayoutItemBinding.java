/*
 * Wraps a layout whose whole content is a single AppCompatTextView and exposes it as
 * tvReviewTopic; both inflate methods end in bind, which needs no child lookup.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class ReviewTopicLayoutItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as the root view.
   */
  @NonNull
  public final AppCompatTextView tvReviewTopic;

  private ReviewTopicLayoutItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvReviewTopic) {
    this.rootView = rootView;
    this.tvReviewTopic = tvReviewTopic;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewTopicLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewTopicLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params come from parent; attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.review_topic_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewTopicLayoutItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only failure path for a null argument, and the
    // message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not an AppCompatTextView.
    AppCompatTextView tvReviewTopic = (AppCompatTextView) rootView;
    return new ReviewTopicLayoutItemBinding((AppCompatTextView) rootView, tvReviewTopic);
  }
}
