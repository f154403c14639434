/*
 * Wraps one inflated exercise_image_text_card layout and exposes its six required child views as
 * final fields under a FrameLayout root. Callers either inflate the layout through one of the
 * inflate overloads or pass an existing view to bind. Both paths end in bind, which looks up every
 * child by id in a fixed order and builds the holder only when all of them are found. The first
 * failed lookup stops binding and throws, so a returned binding never carries a null field.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExerciseImageTextCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomLayer;

  @NonNull
  public final FrameLayout flCardContent;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivImageTextCartImg;

  @NonNull
  public final View topLayer;

  @NonNull
  public final SuperTextView tvImgCount;

  private ExerciseImageTextCardBinding(@NonNull FrameLayout rootView, @NonNull View bottomLayer,
      @NonNull FrameLayout flCardContent, @NonNull FrameLayout flImage,
      @NonNull ImageView ivImageTextCartImg, @NonNull View topLayer,
      @NonNull SuperTextView tvImgCount) {
    this.rootView = rootView;
    this.bottomLayer = bottomLayer;
    this.flCardContent = flCardContent;
    this.flImage = flImage;
    this.ivImageTextCartImg = ivImageTextCartImg;
    this.topLayer = topLayer;
    this.tvImgCount = tvImgCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseImageTextCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflater has no container to build the root's layout
    // params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseImageTextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. With true, LayoutInflater would return the parent instead
    // of the card root, and bind would search the wrong view. Passing parent still lets the
    // inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.exercise_image_text_card, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseImageTextCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Any break below leaves the block with id still holding the id that failed. For example, if
    // bottom_layer and fl_card_content are found but fl_image is not, id is R.id.fl_image when
    // control reaches the throw.
    missingId: {
      id = R.id.bottom_layer;
      View bottomLayer = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayer == null) {
        break missingId;
      }

      id = R.id.fl_card_content;
      FrameLayout flCardContent = ViewBindings.findChildViewById(rootView, id);
      if (flCardContent == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_image_text_cart_img;
      ImageView ivImageTextCartImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImageTextCartImg == null) {
        break missingId;
      }

      id = R.id.top_layer;
      View topLayer = ViewBindings.findChildViewById(rootView, id);
      if (topLayer == null) {
        break missingId;
      }

      id = R.id.tv_img_count;
      SuperTextView tvImgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImgCount == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the inflated root to be a
      // FrameLayout; any other root type throws ClassCastException here.
      return new ExerciseImageTextCardBinding((FrameLayout) rootView, bottomLayer, flCardContent,
          flImage, ivImageTextCartImg, topLayer, tvImgCount);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in id/fl_image rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
