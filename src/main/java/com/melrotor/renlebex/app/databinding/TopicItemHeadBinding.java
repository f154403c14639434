/*
 * Binds the topic_item_head layout: a ConstraintLayout root with four required children, one
 * CircleAvatarView and three TextViews, exposed as public final fields. The inflate overloads
 * build the tree and delegate to bind, and bind can also wrap a tree inflated elsewhere. Either
 * way, a returned binding holds every child, or no binding is produced and an exception names the
 * missing view.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopicItemHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleAvatarView ivReviewUserHeader;

  @NonNull
  public final TextView tvReviewUserName;

  @NonNull
  public final TextView tvReviewUserPosition;

  @NonNull
  public final TextView tvUgcType;

  /**
   * Private: bind is the only caller, and it calls only after confirming that all four children
   * exist.
   */
  private TopicItemHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleAvatarView ivReviewUserHeader, @NonNull TextView tvReviewUserName,
      @NonNull TextView tvReviewUserPosition, @NonNull TextView tvUgcType) {
    this.rootView = rootView;
    this.ivReviewUserHeader = ivReviewUserHeader;
    this.tvReviewUserName = tvReviewUserName;
    this.tvReviewUserPosition = tvReviewUserPosition;
    this.tvUgcType = tvUgcType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_item_head, parent, false);
    // A non-null parent is required when attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Each failed check breaks out of this block, and only the full path reaches the return, so
    // the lines after the block run only on failure. With both tv_review_user_name and tv_ugc_type
    // missing, the message names tv_review_user_name, the second of the four lookups.
    missingId: {
      id = R.id.iv_review_user_header;
      CircleAvatarView ivReviewUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewUserHeader == null) {
        break missingId;
      }

      id = R.id.tv_review_user_name;
      TextView tvReviewUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewUserName == null) {
        break missingId;
      }

      id = R.id.tv_review_user_position;
      TextView tvReviewUserPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewUserPosition == null) {
        break missingId;
      }

      id = R.id.tv_ugc_type;
      TextView tvUgcType = ViewBindings.findChildViewById(rootView, id);
      if (tvUgcType == null) {
        break missingId;
      }

      return new TopicItemHeadBinding((ConstraintLayout) rootView, ivReviewUserHeader,
          tvReviewUserName, tvReviewUserPosition, tvUgcType);
    }
    // getResourceName yields the package:type/entry form of the last id tried, which is the one
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
