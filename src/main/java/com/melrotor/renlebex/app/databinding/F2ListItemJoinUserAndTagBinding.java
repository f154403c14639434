/*
 * Binds a list-item layout whose root is a ConstraintLayout and exposes the root and three
 * required children as typed fields. Both inflate overloads build the tree unattached and then
 * hand the root to bind. bind either returns a fully filled binding or throws, naming the first id
 * it could not find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class F2ListItemJoinUserAndTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, filled in by casting it, not a separate child found by id.
   */
  @NonNull
  public final ConstraintLayout clTagAndJoinUsers;

  @NonNull
  public final ImageView ivReviewTypeIcon;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvReviewTag;

  private F2ListItemJoinUserAndTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTagAndJoinUsers, @NonNull ImageView ivReviewTypeIcon,
      @NonNull LinearLayout llTag, @NonNull TextView tvReviewTag) {
    this.rootView = rootView;
    this.clTagAndJoinUsers = clTagAndJoinUsers;
    this.ivReviewTypeIcon = ivReviewTypeIcon;
    this.llTag = llTag;
    this.tvReviewTag = tvReviewTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static F2ListItemJoinUserAndTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static F2ListItemJoinUserAndTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is always off; attachToParent set
    // to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.f_2_list_item_join_user_and_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static F2ListItemJoinUserAndTagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any id is
      // checked.
      ConstraintLayout clTagAndJoinUsers = (ConstraintLayout) rootView;

      id = R.id.iv_review_type_icon;
      ImageView ivReviewTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewTypeIcon == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_review_tag;
      TextView tvReviewTag = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTag == null) {
        break missingId;
      }

      return new F2ListItemJoinUserAndTagBinding((ConstraintLayout) rootView, clTagAndJoinUsers,
          ivReviewTypeIcon, llTag, tvReviewTag);
    }
    // Only a break reaches this point, so id holds the failed lookup; for a root lacking both
    // ll_tag and tv_review_tag, ll_tag is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
