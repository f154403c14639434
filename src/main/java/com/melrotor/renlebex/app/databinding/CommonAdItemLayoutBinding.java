/*
 * Binds common_ad_item_layout, a FrameLayout holding a bottom divider, a close image, an ad image
 * and a top divider. bind searches for the four children in that order, with the ad image typed as
 * FastImageView, and returns a binding only when every one was found. Otherwise it throws, naming
 * the first absent id. No public field aliases the root, which is reachable only through getRoot.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lordera.renlebex.animator.R;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonAdItemLayoutBinding implements ViewBinding {

  private final FrameLayout rootView;

  /**
   * Plain View, so any view class placed under the bottom_ad_divider id satisfies the lookup.
   */
  public final View bottomAdDivider;

  public final ImageView ivAdClose;

  public final FastImageView ivAdImage;

  public final View topAdDivider;

  private CommonAdItemLayoutBinding(FrameLayout rootView, View bottomAdDivider, ImageView ivAdClose,
      FastImageView ivAdImage, View topAdDivider) {
    this.rootView = rootView;
    this.bottomAdDivider = bottomAdDivider;
    this.ivAdClose = ivAdClose;
    this.ivAdImage = ivAdImage;
    this.topAdDivider = topAdDivider;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CommonAdItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonAdItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_ad_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonAdItemLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.bottom_ad_divider;
      View bottomAdDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdDivider == null) {
        break missingId;
      }

      id = R.id.iv_ad_close;
      ImageView ivAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAdClose == null) {
        break missingId;
      }

      id = R.id.iv_ad_image;
      // findChildViewById takes its return type from this declaration, so a view with this id that
      // is not a FastImageView fails with ClassCastException rather than with the missing-view
      // message.
      FastImageView ivAdImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImage == null) {
        break missingId;
      }

      id = R.id.top_ad_divider;
      View topAdDivider = ViewBindings.findChildViewById(rootView, id);
      if (topAdDivider == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so missing children are reported before a
      // wrong root type is.
      return new CommonAdItemLayoutBinding((FrameLayout) rootView, bottomAdDivider, ivAdClose,
          ivAdImage, topAdDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
