/*
 * Binds the layout that shows the reply bar under a comment. It exposes a praise view, an inner
 * ConstraintLayout, an avatar view and a reply TextView, and its ConstraintLayout root doubles as
 * clBottomDisplayComment. inflate creates the tree and calls bind. bind finds the four children in
 * order and throws NullPointerException naming the first one missing, so a successful bind
 * guarantees every field is non-null.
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
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBottomDisplayCommentAllReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind assigns it from the root cast, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout clBottomDisplayComment;

  @NonNull
  public final HeartPraisedView clBottomPraise;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CircleAvatarView fivCommentUserHeader;

  @NonNull
  public final TextView tvReplyDisplay;

  private LayoutBottomDisplayCommentAllReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomDisplayComment, @NonNull HeartPraisedView clBottomPraise,
      @NonNull ConstraintLayout clMain, @NonNull CircleAvatarView fivCommentUserHeader,
      @NonNull TextView tvReplyDisplay) {
    this.rootView = rootView;
    this.clBottomDisplayComment = clBottomDisplayComment;
    this.clBottomPraise = clBottomPraise;
    this.clMain = clMain;
    this.fivCommentUserHeader = fivCommentUserHeader;
    this.tvReplyDisplay = tvReplyDisplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomDisplayCommentAllReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the inflated root keeps default layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomDisplayCommentAllReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching stays under the attachToParent flag below; with that
    // flag true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_bottom_display_comment_all_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomDisplayCommentAllReplyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // A root of any type other than ConstraintLayout throws ClassCastException here, before any
      // child lookup runs.
      ConstraintLayout clBottomDisplayComment = (ConstraintLayout) rootView;

      id = R.id.clBottomPraise;
      // The generic lookup result is cast to HeartPraisedView on assignment, so a view with this
      // ID of another type throws ClassCastException instead of being reported as missing.
      HeartPraisedView clBottomPraise = ViewBindings.findChildViewById(rootView, R.id.clBottomPraise);
      if (clBottomPraise == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, R.id.clMain);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.fivCommentUserHeader;
      // As with the praise view, a view with this ID that is not a CircleAvatarView throws
      // ClassCastException at this assignment.
      CircleAvatarView fivCommentUserHeader = ViewBindings.findChildViewById(rootView, R.id.fivCommentUserHeader);
      if (fivCommentUserHeader == null) {
        break missingId;
      }

      id = R.id.tvReplyDisplay;
      TextView tvReplyDisplay = ViewBindings.findChildViewById(rootView, R.id.tvReplyDisplay);
      if (tvReplyDisplay == null) {
        break missingId;
      }

      return new LayoutBottomDisplayCommentAllReplyBinding((ConstraintLayout) rootView,
          clBottomDisplayComment, clBottomPraise, clMain, fivCommentUserHeader, tvReplyDisplay);
    }
    // Example: with clMain absent, id holds R.id.clMain when control arrives here, and the message
    // names clMain even if fivCommentUserHeader is also missing, since lookup stops at the first
    // miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
