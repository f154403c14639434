/*
 * Binds a LinearLayout holding an ImageView and two text views into public final fields. Either
 * inflate overload builds the tree and calls bind. bind resolves the three children by ID and
 * throws a NullPointerException naming the first one it cannot find.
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

public final class LayoutSimpleImageWithTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconImage;

  @NonNull
  public final TextView tvAddText;

  @NonNull
  public final TextView tvDescText;

  private LayoutSimpleImageWithTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconImage, @NonNull TextView tvAddText, @NonNull TextView tvDescText) {
    this.rootView = rootView;
    this.ivIconImage = ivIconImage;
    this.tvAddText = tvAddText;
    this.tvDescText = tvDescText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleImageWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleImageWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, supplies layout params, and the inflater never attaches. The addView
    // below attaches only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.layout_simple_image_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleImageWithTextBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the ID that failed; falling through to the return
    // means all three lookups succeeded.
    missingId: {
      id = R.id.iv_icon_image;
      ImageView ivIconImage = ViewBindings.findChildViewById(rootView, id);
      if (ivIconImage == null) {
        break missingId;
      }

      id = R.id.tv_add_text;
      TextView tvAddText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddText == null) {
        break missingId;
      }

      id = R.id.tv_desc_text;
      TextView tvDescText = ViewBindings.findChildViewById(rootView, id);
      if (tvDescText == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout throws ClassCastException only
      // after every child was found.
      return new LayoutSimpleImageWithTextBinding((LinearLayout) rootView, ivIconImage, tvAddText,
          tvDescText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
