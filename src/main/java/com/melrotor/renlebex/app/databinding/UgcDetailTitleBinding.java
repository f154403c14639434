/*
 * Binds the ugc_detail_title layout: a RelativeLayout root, exposed through both getRoot and
 * rlTitleParent, with a back ImageView, a suffix TextView and a title TextView. bind checks
 * iv_back, then tvSuffix, then tv_title. It returns a binding only when all three are present and
 * otherwise throws naming the first missing id. inflate only creates the tree and optionally
 * attaches it before calling bind.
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

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UgcDetailTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The same object as rootView, taken from the root by a cast in bind.
   */
  @NonNull
  public final RelativeLayout rlTitleParent;

  @NonNull
  public final TextView tvSuffix;

  @NonNull
  public final TextView tvTitle;

  private UgcDetailTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitleParent, @NonNull TextView tvSuffix,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitleParent = rlTitleParent;
    this.tvSuffix = tvSuffix;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by the addView below still lets parent supply layout params, and
    // keeps the view passed to bind equal to the new root.
    View root = inflater.inflate(R.layout.ugc_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcDetailTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Placed after the iv_back check, so a missing iv_back is reported before a wrong root type
      // would raise ClassCastException.
      RelativeLayout rlTitleParent = (RelativeLayout) rootView;

      id = R.id.tvSuffix;
      TextView tvSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffix == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UgcDetailTitleBinding((RelativeLayout) rootView, ivBack, rlTitleParent, tvSuffix,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
