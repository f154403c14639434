/*
 * Binds the company_enterprise_media_item layout, whose root is a CardView holding an image, a
 * play icon and a text view. Callers either inflate through one of the inflate overloads, which
 * end in bind, or call bind on an existing item view. bind looks up each of the required IDs and
 * throws, naming the first missing one, if any is absent.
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

public final class CompanyEnterpriseMediaItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FastImageView image;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvWaterMask;

  /**
   * Private; instances come only from bind, after all three children are known to be non-null.
   */
  private CompanyEnterpriseMediaItemBinding(@NonNull CardView rootView,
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
  public static CompanyEnterpriseMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyEnterpriseMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; with attachToParent true the view is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.company_enterprise_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyEnterpriseMediaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      FastImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_water_mask;
      TextView tvWaterMask = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterMask == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new CompanyEnterpriseMediaItemBinding((CardView) rootView, image, ivPlay, tvWaterMask);
    }
    // id holds whichever of the three IDs failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
