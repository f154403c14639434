/*
 * Holds the two ImageViews of the home_page_cover_item layout, which sit under a FrameLayout root.
 * inflate builds the tree, and bind checks that both iv_cover and iv_selected_cover exist. It then
 * returns an immutable holder, or throws a NullPointerException naming the first missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class HomePageCoverItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSelectedCover;

  /**
   * Reachable only through bind, so both image views are non-null here.
   */
  private HomePageCoverItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivSelectedCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivSelectedCover = ivSelectedCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageCoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static HomePageCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_page_cover_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageCoverItemBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so a failure reports the right id.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Checked after iv_cover, so if both are missing the message names only iv_cover.
      id = R.id.iv_selected_cover;
      ImageView ivSelectedCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedCover == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new HomePageCoverItemBinding((FrameLayout) rootView, ivCover, ivSelectedCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
