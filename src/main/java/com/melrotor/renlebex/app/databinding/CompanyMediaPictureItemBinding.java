/*
 * Binds company_media_picture_item, whose root is a CardView, to a FastImageView named image and
 * an ImageView named ivPlay. inflate builds the tree and then calls bind. bind requires both
 * children and throws a NullPointerException naming whichever one it finds missing first, image
 * before iv_play.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.view.image.FastImageView;
import com.lordera.renlebex.bg.R;

public final class CompanyMediaPictureItemBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * Field name matches the bare ID image, with no type prefix.
   */
  public final FastImageView image;

  public final ImageView ivPlay;

  private CompanyMediaPictureItemBinding(CardView rootView, FastImageView image, ImageView ivPlay) {
    this.rootView = rootView;
    this.image = image;
    this.ivPlay = ivPlay;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static CompanyMediaPictureItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the root through addView after inflation, so parent must then be
   * non-null.
   */
  public static CompanyMediaPictureItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_media_picture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If only iv_play is missing, image is found first and the exception names iv_play.
   */
  public static CompanyMediaPictureItemBinding bind(View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image;
      FastImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, R.id.iv_play);
      if (ivPlay == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException when rootView is of another class.
      return new CompanyMediaPictureItemBinding((CardView) rootView, image, ivPlay);
    }
    // id is iv_play's ID here only when image was found; otherwise it is still image's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
