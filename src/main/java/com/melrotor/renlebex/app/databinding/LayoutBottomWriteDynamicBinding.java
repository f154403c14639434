/*
 * Binds a bottom bar layout to an inner ConstraintLayout, a FastImageView header and a reply
 * TextView. Its ConstraintLayout root is exposed both through getRoot and as
 * clBottomDisplayComment. inflate builds the tree and passes it to bind. bind checks the three
 * children in order and throws NullPointerException naming the first absent one, so a returned
 * binding has every field filled.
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
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBottomWriteDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast, not from a child search.
   */
  @NonNull
  public final ConstraintLayout clBottomDisplayComment;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FastImageView fivCommentUserHeader;

  @NonNull
  public final TextView tvReplyDisplay;

  private LayoutBottomWriteDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomDisplayComment, @NonNull ConstraintLayout clMain,
      @NonNull FastImageView fivCommentUserHeader, @NonNull TextView tvReplyDisplay) {
    this.rootView = rootView;
    this.clBottomDisplayComment = clBottomDisplayComment;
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
  public static LayoutBottomWriteDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root keeps default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomWriteDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params; addView below then
    // attaches only when attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_write_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomWriteDynamicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // A root of any type other than ConstraintLayout throws ClassCastException here, before the
      // child checks.
      ConstraintLayout clBottomDisplayComment = (ConstraintLayout) rootView;

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, R.id.clMain);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.fivCommentUserHeader;
      // A view with this ID that is not a FastImageView fails at this assignment with
      // ClassCastException instead of taking the missing-view path.
      FastImageView fivCommentUserHeader = ViewBindings.findChildViewById(rootView, R.id.fivCommentUserHeader);
      if (fivCommentUserHeader == null) {
        break missingId;
      }

      id = R.id.tvReplyDisplay;
      TextView tvReplyDisplay = ViewBindings.findChildViewById(rootView, R.id.tvReplyDisplay);
      if (tvReplyDisplay == null) {
        break missingId;
      }

      return new LayoutBottomWriteDynamicBinding((ConstraintLayout) rootView, clBottomDisplayComment,
          clMain, fivCommentUserHeader, tvReplyDisplay);
    }
    // Example: if clMain is found but fivCommentUserHeader is not, id holds
    // R.id.fivCommentUserHeader, and the exception message ends with its resource name;
    // tvReplyDisplay is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
