/*
 * Binds the extend_textview_layout_with_arrow layout: a ConstraintLayout root with a
 * RelativeLayout, an ImageView and a TextView found by id. Both inflate overloads call bind on the
 * inflated root. bind resolves rl_extend_btn, tv_extend_button and tv_extend_content in that order
 * and builds the holder only when all three exist; otherwise it throws naming the first missing
 * one.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExtendTextviewLayoutWithArrowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlExtendBtn;

  @NonNull
  public final ImageView tvExtendButton;

  @NonNull
  public final TextView tvExtendContent;

  private ExtendTextviewLayoutWithArrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlExtendBtn, @NonNull ImageView tvExtendButton,
      @NonNull TextView tvExtendContent) {
    this.rootView = rootView;
    this.rlExtendBtn = rlExtendBtn;
    this.tvExtendButton = tvExtendButton;
    this.tvExtendContent = tvExtendContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendTextviewLayoutWithArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendTextviewLayoutWithArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the ConstraintLayout root as the returned view. With true, the parent would come
    // back instead.
    View root = inflater.inflate(R.layout.extend_textview_layout_with_arrow, parent, false);
    // A true attachToParent with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendTextviewLayoutWithArrowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // The rl_extend_btn lookup runs first, so a layout lacking both it and the content view
    // reports rl_extend_btn.
    missingId: {
      id = R.id.rl_extend_btn;
      RelativeLayout rlExtendBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlExtendBtn == null) {
        break missingId;
      }

      id = R.id.tv_extend_button;
      // The view under tv_extend_button is read as an ImageView here, while
      // ExtendTextviewLayoutBinding reads the same id as a TextView. Each binding's type must
      // match its own layout, or this assignment throws ClassCastException.
      ImageView tvExtendButton = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendButton == null) {
        break missingId;
      }

      id = R.id.tv_extend_content;
      TextView tvExtendContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendContent == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ExtendTextviewLayoutWithArrowBinding((ConstraintLayout) rootView, rlExtendBtn,
          tvExtendButton, tvExtendContent);
    }
    // id is the last one tried before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
