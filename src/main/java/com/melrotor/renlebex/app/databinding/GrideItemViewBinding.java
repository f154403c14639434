/*
 * Binds the gride_item_view layout, pairing a FastImageView and a count TextView found by id under
 * a LinearLayout root; inflate builds the layout, and bind checks that both views exist before
 * constructing the binding.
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

public final class GrideItemViewBinding implements ViewBinding {

  @NonNull
  public final FastImageView ivDefaultHeader;

  @NonNull
  public final TextView tvDefaultHeaderNum;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Private so instances come only from bind, after every view has been checked non-null.
   */
  private GrideItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull FastImageView ivDefaultHeader, @NonNull TextView tvDefaultHeaderNum) {
    this.rootView = rootView;
    this.ivDefaultHeader = ivDefaultHeader;
    this.tvDefaultHeaderNum = tvDefaultHeaderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrideItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrideItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gride_item_view, parent, false);
    // Requires parent to be non-null when attachToParent is true; the inflater's own attach flag
    // stays false so that root is the new view, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrideItemViewBinding bind(@NonNull View rootView) {
    // id holds the view that was not found, for the error below.
    int id;
    // The two ids are searched in order; if iv_default_header is missing, id stays
    // R.id.iv_default_header and tv_default_header_num is not looked up.
    missingId: {
      id = R.id.iv_default_header;
      FastImageView ivDefaultHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultHeader == null) {
        break missingId;
      }

      id = R.id.tv_default_header_num;
      TextView tvDefaultHeaderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultHeaderNum == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout; this
      // check comes only after both children were found.
      return new GrideItemViewBinding((LinearLayout) rootView, ivDefaultHeader, tvDefaultHeaderNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
