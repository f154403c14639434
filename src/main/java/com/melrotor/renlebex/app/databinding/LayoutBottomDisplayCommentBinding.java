/*
 * Binds the comment display bar layout. It exposes a praise view, a comment icon, a
 * RelativeLayout, two TextViews and a divider ImageView, and its ConstraintLayout root also serves
 * as clBottomDisplayComment. inflate builds the tree and delegates to bind, which looks up the six
 * children in declaration order. If any is absent, bind throws NullPointerException naming the
 * first gap, so a returned binding never holds a null field. The fields are final and keep the
 * references found at bind time.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBottomDisplayCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout clBottomDisplayComment;

  @NonNull
  public final HeartPraisedView clBottomPraise;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvReplyDisplay;

  @NonNull
  public final ImageView vDisplayDivider;

  private LayoutBottomDisplayCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomDisplayComment, @NonNull HeartPraisedView clBottomPraise,
      @NonNull ImageView ivComment, @NonNull RelativeLayout rlComment, @NonNull TextView tvComment,
      @NonNull TextView tvReplyDisplay, @NonNull ImageView vDisplayDivider) {
    this.rootView = rootView;
    this.clBottomDisplayComment = clBottomDisplayComment;
    this.clBottomPraise = clBottomPraise;
    this.ivComment = ivComment;
    this.rlComment = rlComment;
    this.tvComment = tvComment;
    this.tvReplyDisplay = tvReplyDisplay;
    this.vDisplayDivider = vDisplayDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomDisplayCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent-derived layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomDisplayCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without attaching;
    // addView below attaches only on request, and requires parent to be non-null then.
    View root = inflater.inflate(R.layout.layout_bottom_display_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomDisplayCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each lookup first stores its ID in id, so a break carries the exact failing ID to the
    // exception below.
    missingId: {
      // A root of any type other than ConstraintLayout throws ClassCastException here, before any
      // child is checked.
      ConstraintLayout clBottomDisplayComment = (ConstraintLayout) rootView;

      id = R.id.clBottomPraise;
      // The generic result is cast on assignment, so a view with this ID that is not a
      // HeartPraisedView throws ClassCastException rather than counting as missing.
      HeartPraisedView clBottomPraise = ViewBindings.findChildViewById(rootView, R.id.clBottomPraise);
      if (clBottomPraise == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, R.id.ivComment);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.rlComment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, R.id.rlComment);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, R.id.tvComment);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvReplyDisplay;
      TextView tvReplyDisplay = ViewBindings.findChildViewById(rootView, R.id.tvReplyDisplay);
      if (tvReplyDisplay == null) {
        break missingId;
      }

      id = R.id.vDisplayDivider;
      // This divider is typed as ImageView, so a view with this ID of another type fails at this
      // assignment.
      ImageView vDisplayDivider = ViewBindings.findChildViewById(rootView, R.id.vDisplayDivider);
      if (vDisplayDivider == null) {
        break missingId;
      }

      return new LayoutBottomDisplayCommentBinding((ConstraintLayout) rootView,
          clBottomDisplayComment, clBottomPraise, ivComment, rlComment, tvComment, tvReplyDisplay,
          vDisplayDivider);
    }
    // Example: if ivComment is missing, id is R.id.ivComment here and the message names ivComment;
    // the four later lookups never run, so further gaps stay unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
