/*
 * Binds the company_home_environment_media_item layout: a CardView root with three children, a
 * FastImageView (image), an ImageView (iv_play) and a TextView (tv_water_mask). bind resolves them
 * in that order and stops at the first miss, throwing with that ID's resource name. A returned
 * binding therefore always has all three set.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.melrotor.renlebex.view.image.FastImageView;
import com.lordera.renlebex.bg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyHomeEnvironmentMediaItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FastImageView image;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvWaterMask;

  private CompanyHomeEnvironmentMediaItemBinding(@NonNull CardView rootView,
      @NonNull FastImageView image, @NonNull ImageView ivPlay, @NonNull TextView tvWaterMask) {
    this.rootView = rootView;
    this.image = image;
    this.ivPlay = ivPlay;
    this.tvWaterMask = tvWaterMask;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyHomeEnvironmentMediaItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without container layout params, so its layout
    // width and height attributes are lost until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyHomeEnvironmentMediaItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below attaches on request and throws if
    // parent is null in that case.
    View root = inflater.inflate(R.layout.company_home_environment_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyHomeEnvironmentMediaItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The ID here is just image, so whichever view with R.id.image findChildViewById meets first
      // beneath the root is taken, and it must be a FastImageView.
      FastImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      ImageView ivPlay = ViewBindings.findChildViewById(rootView, R.id.iv_play);
      if (ivPlay == null) {
        id = R.id.iv_play;
        break missingId;
      }

      TextView tvWaterMask = ViewBindings.findChildViewById(rootView,
          R.id.tv_water_mask);
      if (tvWaterMask == null) {
        id = R.id.tv_water_mask;
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires a CardView root, or it
      // throws ClassCastException.
      return new CompanyHomeEnvironmentMediaItemBinding((CardView) rootView, image, ivPlay,
          tvWaterMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
