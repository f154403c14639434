/*
 * Binds multi_auth_select_result_layout, a LinearLayout holding a FastImageView and three text
 * views. inflate builds the tree and bind resolves the image first, reuses the root as
 * llSelectResult, then resolves the three texts, throwing on the first missing id. getRoot() and
 * llSelectResult return the same LinearLayout.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public final class MultiAuthSelectResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FastImageView ivImage;

  @NonNull
  public final LinearLayout llSelectResult;

  @NonNull
  public final TextView tvTypeDesc;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvUploadAgain;

  private MultiAuthSelectResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FastImageView ivImage, @NonNull LinearLayout llSelectResult,
      @NonNull TextView tvTypeDesc, @NonNull TextView tvTypeName,
      @NonNull TextView tvUploadAgain) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llSelectResult = llSelectResult;
    this.tvTypeDesc = tvTypeDesc;
    this.tvTypeName = tvTypeName;
    this.tvUploadAgain = tvUploadAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiAuthSelectResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the root's layout_width and layout_height have no effect until a
    // container gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiAuthSelectResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping the inflater's attach flag false makes it return the layout root, which bind needs;
    // parent must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.multi_auth_select_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiAuthSelectResultLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_image;
      // A view under iv_image that is not a FastImageView throws ClassCastException at this
      // assignment.
      FastImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Taken from the root because findChildViewById skips rootView; the cast throws
      // ClassCastException if the root is not a LinearLayout, and that happens before any text
      // lookup.
      LinearLayout llSelectResult = (LinearLayout) rootView;

      id = R.id.tv_type_desc;
      TextView tvTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDesc == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_upload_again;
      TextView tvUploadAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadAgain == null) {
        break missingId;
      }

      return new MultiAuthSelectResultLayoutBinding((LinearLayout) rootView, ivImage,
          llSelectResult, tvTypeDesc, tvTypeName, tvUploadAgain);
    }
    // Example: when only tv_upload_again is absent, the image and both type texts are found, id
    // ends at R.id.tv_upload_again, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
