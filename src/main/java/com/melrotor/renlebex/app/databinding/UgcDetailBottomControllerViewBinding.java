/*
 * Binds the ugc_detail_bottom_controller_view layout: a ConstraintLayout bar holding a share icon,
 * a comment TextView and a UsefulView. inflate produces the view tree and delegates to bind. bind
 * casts the root first, then looks up iv_bottom_share, tv_bottom_comment and usefulView in that
 * order, and returns a binding only when all three are found. Otherwise it throws with the
 * resource name of the first missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.UsefulView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UgcDetailBottomControllerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself; getRoot returns the same object.
   */
  @NonNull
  public final ConstraintLayout clUgcDetailBottomBar;

  @NonNull
  public final ImageView ivBottomShare;

  @NonNull
  public final TextView tvBottomComment;

  /**
   * The layout element with id usefulView must be an instance of UsefulView, or the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final UsefulView usefulView;

  private UgcDetailBottomControllerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUgcDetailBottomBar, @NonNull ImageView ivBottomShare,
      @NonNull TextView tvBottomComment, @NonNull UsefulView usefulView) {
    this.rootView = rootView;
    this.clUgcDetailBottomBar = clUgcDetailBottomBar;
    this.ivBottomShare = ivBottomShare;
    this.tvBottomComment = tvBottomComment;
    this.usefulView = usefulView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcDetailBottomControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcDetailBottomControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ugc_detail_bottom_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcDetailBottomControllerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Done before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child is reported. id is not assigned yet at this
      // point, but no break can happen before the first lookup sets it.
      ConstraintLayout clUgcDetailBottomBar = (ConstraintLayout) rootView;

      id = R.id.iv_bottom_share;
      ImageView ivBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomShare == null) {
        break missingId;
      }

      id = R.id.tv_bottom_comment;
      TextView tvBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomComment == null) {
        break missingId;
      }

      id = R.id.usefulView;
      UsefulView usefulView = ViewBindings.findChildViewById(rootView, id);
      if (usefulView == null) {
        break missingId;
      }

      return new UgcDetailBottomControllerViewBinding((ConstraintLayout) rootView,
          clUgcDetailBottomBar, ivBottomShare, tvBottomComment, usefulView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
