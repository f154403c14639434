/*
 * Binds the extend_link_textview_layout layout: a LinearLayout root with three TextViews that are
 * found by id. Both inflate overloads inflate without attaching, optionally add the root to the
 * parent, and then call bind. bind looks up the button, content and link views in that order and
 * builds the holder only if all three exist. Otherwise it throws with the name of the first
 * missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExtendLinkTextviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExtendButton;

  @NonNull
  public final TextView tvExtendContent;

  @NonNull
  public final TextView tvExtendLink;

  private ExtendLinkTextviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExtendButton, @NonNull TextView tvExtendContent,
      @NonNull TextView tvExtendLink) {
    this.rootView = rootView;
    this.tvExtendButton = tvExtendButton;
    this.tvExtendContent = tvExtendContent;
    this.tvExtendLink = tvExtendLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendLinkTextviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendLinkTextviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the LinearLayout root, which bind needs. With true
    // it would return the parent.
    View root = inflater.inflate(R.layout.extend_link_textview_layout, parent, false);
    // A null parent combined with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendLinkTextviewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // If tv_extend_content is missing, the block exits with id equal to R.id.tv_extend_content,
    // and tv_extend_link is never searched.
    missingId: {
      id = R.id.tv_extend_button;
      TextView tvExtendButton = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendButton == null) {
        break missingId;
      }

      id = R.id.tv_extend_content;
      TextView tvExtendContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendContent == null) {
        break missingId;
      }

      id = R.id.tv_extend_link;
      TextView tvExtendLink = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendLink == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ExtendLinkTextviewLayoutBinding((LinearLayout) rootView, tvExtendButton,
          tvExtendContent, tvExtendLink);
    }
    // getResourceName converts the failing id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
