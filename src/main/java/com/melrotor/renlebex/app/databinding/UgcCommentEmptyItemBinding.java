/*
 * Binds the ugc_comment_empty_item layout, whose LinearLayout root holds a publish-review Button
 * and a list title TextView. Callers get the binding from inflate or bind and reach the views
 * through its fields; llNoComment is the root itself. bind checks btPublishReview, then
 * tvListTitle, and throws naming the first one that is absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UgcCommentEmptyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPublishReview;

  /**
   * The same view as rootView, so changing it changes the whole item rather than a nested
   * container.
   */
  @NonNull
  public final LinearLayout llNoComment;

  @NonNull
  public final TextView tvListTitle;

  private UgcCommentEmptyItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btPublishReview, @NonNull LinearLayout llNoComment,
      @NonNull TextView tvListTitle) {
    this.rootView = rootView;
    this.btPublishReview = btPublishReview;
    this.llNoComment = llNoComment;
    this.tvListTitle = tvListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcCommentEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcCommentEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params even though attaching is deferred to the addView
    // below.
    View root = inflater.inflate(R.layout.ugc_comment_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcCommentEmptyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btPublishReview;
      Button btPublishReview = ViewBindings.findChildViewById(rootView, id);
      if (btPublishReview == null) {
        break missingId;
      }

      // Cast rather than searched for, because the root is the no-comment container. A root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout llNoComment = (LinearLayout) rootView;

      id = R.id.tvListTitle;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      return new UgcCommentEmptyItemBinding((LinearLayout) rootView, btPublishReview, llNoComment,
          tvListTitle);
    }
    // Reached only by a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
