/*
 * Inflates or wraps the video_cover_layout tree, whose root is a ConstraintLayout, and keeps five
 * required children as typed fields, including a video player view and an inner ConstraintLayout.
 * The inflate methods create the tree and call bind. bind looks up each id under the root in a
 * fixed order and returns the binding only when all five are present. The first absent id stops
 * the search with a NullPointerException naming it.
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

import com.dueeeke.videoplayer.player.VideoView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoCoverLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final FastImageView ivVideoCover;

  @NonNull
  public final TextView tvVideoLength;

  /**
   * A ConstraintLayout found under the root by id, distinct from rootView even though both share
   * the same class.
   */
  @NonNull
  public final ConstraintLayout vvDisplayVideo;

  /**
   * Looked up like the other children; this class only stores it and starts no playback.
   */
  @NonNull
  public final VideoView vvVideoView;

  private VideoCoverLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlayVideo, @NonNull FastImageView ivVideoCover,
      @NonNull TextView tvVideoLength, @NonNull ConstraintLayout vvDisplayVideo,
      @NonNull VideoView vvVideoView) {
    this.rootView = rootView;
    this.ivPlayVideo = ivPlayVideo;
    this.ivVideoCover = ivVideoCover;
    this.tvVideoLength = tvVideoLength;
    this.vvDisplayVideo = vvDisplayVideo;
    this.vvVideoView = vvVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the root is added to parent below only when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.video_cover_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCoverLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Every lookup sets id first, so after a break the throw names the first missing view in this
    // order.
    missingId: {
      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      FastImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.tv_video_length;
      TextView tvVideoLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLength == null) {
        break missingId;
      }

      id = R.id.vv_display_video;
      // The lookup casts the found view to ConstraintLayout on assignment, so a view with this id
      // of another class throws ClassCastException instead of breaking out.
      ConstraintLayout vvDisplayVideo = ViewBindings.findChildViewById(rootView, id);
      if (vvDisplayVideo == null) {
        break missingId;
      }

      id = R.id.vv_video_view;
      VideoView vvVideoView = ViewBindings.findChildViewById(rootView, id);
      if (vvVideoView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new VideoCoverLayoutBinding((ConstraintLayout) rootView, ivPlayVideo, ivVideoCover,
          tvVideoLength, vvDisplayVideo, vvVideoView);
    }
    // Converts the id to its package:type/entry name, for example the id/vv_video_view entry when
    // only the player view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
