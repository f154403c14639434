/*
 * Binds the view_image_and_video_compose layout, whose RelativeLayout root holds a rounded frame
 * with two video images, a three-column image grid and an auto-scaled single image. Both inflate
 * overloads funnel into bind. bind resolves each child by id and returns a binding only when every
 * lookup succeeds; otherwise it throws, naming the id that failed. rlImage is not looked up: it is
 * the root itself, so it is the same object as getRoot().
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.image.AutoScaledImageView;
import com.melrotor.renlebex.app.kotlin.common.view.image.ThreeColumnGridImageLayout;
import com.melrotor.renlebex.view.layout.round.KZFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewImageAndVideoComposeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KZFrameLayout flVideoLayout;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ThreeColumnGridImageLayout llImagesThreeEvaluation;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final AutoScaledImageView sivImage;

  private ViewImageAndVideoComposeBinding(@NonNull RelativeLayout rootView,
      @NonNull KZFrameLayout flVideoLayout, @NonNull ImageView ivVideo,
      @NonNull ImageView ivVideoPlay,
      @NonNull ThreeColumnGridImageLayout llImagesThreeEvaluation,
      @NonNull RelativeLayout rlImage, @NonNull AutoScaledImageView sivImage) {
    this.rootView = rootView;
    this.flVideoLayout = flVideoLayout;
    this.ivVideo = ivVideo;
    this.ivVideoPlay = ivVideoPlay;
    this.llImagesThreeEvaluation = llImagesThreeEvaluation;
    this.rlImage = rlImage;
    this.sivImage = sivImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageAndVideoComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageAndVideoComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that the layout's own root comes back for bind. parent only
    // supplies layout params at this point.
    View root = inflater.inflate(R.layout.view_image_and_video_compose, parent, false);
    // Attaching after inflation means a null parent with attachToParent true fails at addView.
    // Callers that want attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageAndVideoComposeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Lookups run in field order. The message names the first null result from ViewBindings.a, so
    // reordering the checks changes which id is reported.
    missingId: {
      // If the layout lacks fl_video_layout, the block is left at once and the message names
      // fl_video_layout, even when later ids are also absent.
      id = R.id.fl_video_layout;
      KZFrameLayout flVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (flVideoLayout == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.ll_images_three_evaluation;
      ThreeColumnGridImageLayout llImagesThreeEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (llImagesThreeEvaluation == null) {
        break missingId;
      }

      // The root doubles as rlImage, so this cast and the one in the constructor call below must
      // agree on RelativeLayout. A different root type throws ClassCastException before any
      // missing-view message.
      RelativeLayout rlImage = (RelativeLayout) rootView;

      id = R.id.siv_image;
      AutoScaledImageView sivImage = ViewBindings.findChildViewById(rootView, id);
      if (sivImage == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null, so every @NonNull field is filled.
      return new ViewImageAndVideoComposeBinding((RelativeLayout) rootView, flVideoLayout, ivVideo,
          ivVideoPlay, llImagesThreeEvaluation, rlImage, sivImage);
    }
    // id still holds the value set just before the failed lookup, which getResourceName resolves
    // into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
