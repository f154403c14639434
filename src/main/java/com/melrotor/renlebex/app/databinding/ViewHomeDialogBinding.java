/*
 * Binds the view_home_dialog layout, exposing its root LinearLayout, a FastImageView and a close
 * ImageView. bind finds fiv_image, then iv_close, and throws with the first missing id's resource
 * name. The inflate overloads inflate the layout and delegate to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewHomeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FastImageView fivImage;

  @NonNull
  public final ImageView ivClose;

  private ViewHomeDialogBinding(@NonNull LinearLayout rootView, @NonNull FastImageView fivImage,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.fivImage = fivImage;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent without
    // adding it. A true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_home_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fiv_image;
      FastImageView fivImage = ViewBindings.findChildViewById(rootView, id);
      if (fivImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast of rootView happens only after both lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ViewHomeDialogBinding((LinearLayout) rootView, fivImage, ivClose);
    }
    // If fiv_image is absent, iv_close is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
