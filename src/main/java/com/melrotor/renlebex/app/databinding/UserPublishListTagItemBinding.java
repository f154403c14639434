/*
 * Binds the user_publish_list_tag_item layout, a LinearLayout root with an image child and a text
 * child, to two typed final fields. inflate creates the tree and passes it to bind. bind finds
 * both children by id and throws with a resource name if either is absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserPublishListTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconImage;

  @NonNull
  public final TextView tvDescText;

  private UserPublishListTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconImage, @NonNull TextView tvDescText) {
    this.rootView = rootView;
    this.ivIconImage = ivIconImage;
    this.tvDescText = tvDescText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPublishListTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPublishListTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the root is added to parent below only when asked, which then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.user_publish_list_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPublishListTagItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The image is searched first, so if both children are missing, only iv_icon_image is named in
    // the exception.
    missingId: {
      id = R.id.iv_icon_image;
      ImageView ivIconImage = ViewBindings.findChildViewById(rootView, id);
      if (ivIconImage == null) {
        break missingId;
      }

      id = R.id.tv_desc_text;
      TextView tvDescText = ViewBindings.findChildViewById(rootView, id);
      if (tvDescText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have passed.
      return new UserPublishListTagItemBinding((LinearLayout) rootView, ivIconImage, tvDescText);
    }
    // getResourceName yields the package:type/entry name, keeping the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
