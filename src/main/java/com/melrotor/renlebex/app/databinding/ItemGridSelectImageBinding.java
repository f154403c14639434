/*
 * Binds the item_grid_select_image layout: a FrameLayout root holding two containers and four
 * image views, one of them a RoundImageView. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks up all six children by id and throws a NullPointerException naming the
 * first one it cannot find. The root is the only view taken by cast rather than by lookup.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.image.RoundImageView;

public final class ItemGridSelectImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final RoundImageView ivSelect;

  /**
   * This container is a child found by id, not the root. The same holds for rlImage below, so
   * neither one is the view returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlAddImage;

  @NonNull
  public final ConstraintLayout rlImage;

  private ItemGridSelectImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDelete, @NonNull ImageView ivPlayVideo, @NonNull RoundImageView ivSelect,
      @NonNull RelativeLayout rlAddImage, @NonNull ConstraintLayout rlImage) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivPlayVideo = ivPlayVideo;
    this.ivSelect = ivSelect;
    this.rlAddImage = rlAddImage;
    this.rlImage = rlImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. Attaching depends on attachToParent below, and that
    // path requires a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridSelectImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is iv_add, iv_delete, iv_play_video, iv_select, rl_add_image, rl_image. For
    // example, if iv_delete and rl_image are both absent, the break happens at iv_delete with id
    // set to it, and the remaining lookups do not run.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_select;
      // ViewBindings.findChildViewById returns a generic view type, so this result is taken as a
      // RoundImageView. A view with this id of another type would fail with ClassCastException.
      RoundImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rl_add_image;
      RelativeLayout rlAddImage = ViewBindings.findChildViewById(rootView, id);
      if (rlAddImage == null) {
        break missingId;
      }

      id = R.id.rl_image;
      ConstraintLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      // This cast requires the root to be a FrameLayout, and it runs only after all six children
      // have been found.
      return new ItemGridSelectImageBinding((FrameLayout) rootView, ivAdd, ivDelete, ivPlayVideo,
          ivSelect, rlAddImage, rlImage);
    }
    // id holds the lookup that failed, and it is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
