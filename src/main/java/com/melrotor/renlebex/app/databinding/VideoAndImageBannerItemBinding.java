/*
 * Wraps the video_and_image_banner_item view tree, a FrameLayout root with two image children, and
 * exposes them as ivCover and ivPlayButton. Both inflate methods end in bind. bind builds the
 * binding only if both children are found under the root.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoAndImageBannerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlayButton;

  private VideoAndImageBannerItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivPlayButton) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlayButton = ivPlayButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoAndImageBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAndImageBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_and_image_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoAndImageBannerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A break leaves id set to the child that was not found and skips straight to the throw.
    missingId: {
      id = R.id.iv_cover;
      // The search covers descendants of the root, not the root itself, so the cover view must be
      // a child of the FrameLayout.
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play_button;
      ImageView ivPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayButton == null) {
        break missingId;
      }

      // Both lookups passed; the cast requires the root to be a FrameLayout.
      return new VideoAndImageBannerItemBinding((FrameLayout) rootView, ivCover, ivPlayButton);
    }
    // Reports the missing child by its package:type/entry resource name rather than its integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
