/*
 * Binds the grid_image_layout layout: three image views and an image-count text under a
 * LinearLayout root are found by id and kept as final fields. inflate creates the view tree and
 * bind resolves it, throwing with the resource name when any of the four ids is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class GridImageLayoutBinding implements ViewBinding {

  @NonNull
  public final ImageView fivImage1;

  @NonNull
  public final ImageView fivImage2;

  @NonNull
  public final ImageView fivImage3;

  /**
   * Bound to the root itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llImageContainer;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  private final LinearLayout rootView;

  private GridImageLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView fivImage1,
      @NonNull ImageView fivImage2, @NonNull ImageView fivImage3,
      @NonNull LinearLayout llImageContainer, @NonNull TextView tvImageCount) {
    this.rootView = rootView;
    this.fivImage1 = fivImage1;
    this.fivImage2 = fivImage2;
    this.fivImage3 = fivImage3;
    this.llImageContainer = llImageContainer;
    this.tvImageCount = tvImageCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the inflated view rather than parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.grid_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridImageLayoutBinding bind(@NonNull View rootView) {
    // id holds the view that was not found, for the error below.
    int id;
    // Each break skips the return and lands on the throw, which is reached only through a break,
    // with id set to the lookup that failed. Example: if fiv_image_1 and fiv_image_2 are found but
    // fiv_image_3 is not, id is R.id.fiv_image_3 and tv_image_count is never searched.
    missingId: {
      id = R.id.fiv_image_1;
      ImageView fivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (fivImage1 == null) {
        break missingId;
      }

      id = R.id.fiv_image_2;
      ImageView fivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (fivImage2 == null) {
        break missingId;
      }

      id = R.id.fiv_image_3;
      ImageView fivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (fivImage3 == null) {
        break missingId;
      }

      LinearLayout llImageContainer = (LinearLayout) rootView;

      id = R.id.tv_image_count;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      return new GridImageLayoutBinding((LinearLayout) rootView, fivImage1, fivImage2, fivImage3,
          llImageContainer, tvImageCount);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing id
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
