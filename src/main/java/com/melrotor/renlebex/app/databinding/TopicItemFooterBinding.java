/*
 * Binds the topic_item_footer layout, a ConstraintLayout root with seven required children that
 * become public final fields: an ImageView, a LottieAnimationView, a LinearLayout, a nested
 * ConstraintLayout, two TextViews and a plain View. Callers either use one of the two inflate
 * overloads or call bind on an existing tree. Both paths end in bind, which checks every id and
 * then either returns a complete binding or throws, naming the first missing view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopicItemFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LottieAnimationView lavPraise;

  @NonNull
  public final LinearLayout rvComment;

  @NonNull
  public final ConstraintLayout rvPraise;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final View vPraise;

  private TopicItemFooterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivShare,
      @NonNull LottieAnimationView lavPraise, @NonNull LinearLayout rvComment,
      @NonNull ConstraintLayout rvPraise, @NonNull TextView tvCommentNum,
      @NonNull TextView tvPraiseNum, @NonNull View vPraise) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.lavPraise = lavPraise;
    this.rvComment = rvComment;
    this.rvPraise = rvPraise;
    this.tvCommentNum = tvCommentNum;
    this.tvPraiseNum = tvPraiseNum;
    this.vPraise = vPraise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; attachment happens only through the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.topic_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Success returns from inside this block; every break lands on the throw after it, with id
    // naming the view that was not found.
    missingId: {
      // Lookup order decides the report: if lav_praise and tv_praise_num are both absent, the
      // error names lav_praise, because it is checked second and tv_praise_num sixth.
      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lav_praise;
      LottieAnimationView lavPraise = ViewBindings.findChildViewById(rootView, id);
      if (lavPraise == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      LinearLayout rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_praise;
      ConstraintLayout rvPraise = ViewBindings.findChildViewById(rootView, id);
      if (rvPraise == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.v_praise;
      View vPraise = ViewBindings.findChildViewById(rootView, id);
      if (vPraise == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups pass, so a missing child is reported
      // before a wrong root type would be.
      return new TopicItemFooterBinding((ConstraintLayout) rootView, ivShare, lavPraise, rvComment,
          rvPraise, tvCommentNum, tvPraiseNum, vPraise);
    }
    // Converts the int id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
