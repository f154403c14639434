/*
 * Binds the extend_textview_layout2 layout: a LinearLayout root holding two TextViews found by id.
 * Both inflate overloads lead to bind, which resolves the button and then the content view. It
 * returns the holder only when both exist and otherwise throws naming the first missing id.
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

public final class ExtendTextviewLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExtendButton;

  @NonNull
  public final TextView tvExtendContent;

  private ExtendTextviewLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExtendButton, @NonNull TextView tvExtendContent) {
    this.rootView = rootView;
    this.tvExtendButton = tvExtendButton;
    this.tvExtendContent = tvExtendContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendTextviewLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendTextviewLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.extend_textview_layout2, parent, false);
    // attachToParent true needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendTextviewLayout2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Lookups stop at the first missing view. If both are absent, only tv_extend_button is
    // reported.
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

      // Reached only when both TextViews were found. The root must be a LinearLayout or the cast
      // throws.
      return new ExtendTextviewLayout2Binding((LinearLayout) rootView, tvExtendButton,
          tvExtendContent);
    }
    // The message carries the resource name for id, such as one ending in id/tv_extend_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
