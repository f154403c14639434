/*
 * Binds the more_comment_item layout, a ConstraintLayout row with a divider, four text views and a
 * SuperTextView score. Both inflate overloads create the row and pass its root to bind, which
 * resolves the five children in a fixed order and either returns a binding with every field set or
 * throws naming the first absent id. Its fields and lookups match MoreInterviewCommentItemBinding
 * one for one; only the inflated layout resource differs.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class MoreCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvPraiseAndCommentNum;

  @NonNull
  public final TextView tvRemarkContent;

  @NonNull
  public final SuperTextView tvScore;

  private MoreCommentItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView tvFrom, @NonNull TextView tvPraiseAndCommentNum,
      @NonNull TextView tvRemarkContent, @NonNull SuperTextView tvScore) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvFrom = tvFrom;
    this.tvPraiseAndCommentNum = tvPraiseAndCommentNum;
    this.tvRemarkContent = tvRemarkContent;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params, so the row root's layout_width and
    // layout_height attributes are not applied until a container supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row's root as the returned view while parent still shapes its layout params;
    // if the inflater returned parent instead, bind would search the wrong tree and the root cast
    // would fail.
    View root = inflater.inflate(R.layout.more_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreCommentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_praise_and_comment_num;
      TextView tvPraiseAndCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseAndCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_remark_content;
      TextView tvRemarkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkContent == null) {
        break missingId;
      }

      id = R.id.tv_score;
      // tv_score must be a SuperTextView in the layout; any other view type under this id throws
      // ClassCastException here, before the binding is built.
      SuperTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; bind accepts any View, so passing
      // a child view or another tree fails here with ClassCastException.
      return new MoreCommentItemBinding((ConstraintLayout) rootView, divider, tvFrom,
          tvPraiseAndCommentNum, tvRemarkContent, tvScore);
    }
    // Example: a tree lacking tv_from gets past the divider lookup only, so id stays R.id.tv_from
    // and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
