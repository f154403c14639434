/*
 * Binds six required views of the activity_video_detail layout, among them a PlayerView and a
 * FastImageView, to public final fields under a RelativeLayout root. Callers either inflate, which
 * loads the layout and forwards its root to bind, or call bind on an existing tree. bind resolves
 * ids in a fixed order and throws on the first absent one.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoDetailBinding implements ViewBinding {
  /**
   * Held as RelativeLayout; bind's cast fails with ClassCastException if the tree's root is
   * another type.
   */
  private final RelativeLayout rootView;

  public final FastImageView fivFirstImage;

  public final ImageView ivClose;

  public final TextView tvContinue;

  public final TextView tvDataSource;

  public final TextView tvTitle4g;

  public final PlayerView vvVideoView;

  private ActivityVideoDetailBinding(RelativeLayout rootView,
      FastImageView fivFirstImage, ImageView ivClose,
      TextView tvContinue, TextView tvDataSource, TextView tvTitle4g,
      PlayerView vvVideoView) {
    this.rootView = rootView;
    this.fivFirstImage = fivFirstImage;
    this.ivClose = ivClose;
    this.tvContinue = tvContinue;
    this.tvDataSource = tvDataSource;
    this.tvTitle4g = tvTitle4g;
    this.vvVideoView = vvVideoView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityVideoDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of parent, while parent still shapes
    // its layout params; adding happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoDetailBinding bind(View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // A null lookup breaks to the throw after this labeled block, and the block cannot fall
    // through because it ends in a return. With fiv_first_image present but iv_close missing, id
    // holds iv_close when the throw runs.
    missingId: {
      id = R.id.fiv_first_image;
      FastImageView fivFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (fivFirstImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_data_source;
      TextView tvDataSource = ViewBindings.findChildViewById(rootView, id);
      if (tvDataSource == null) {
        break missingId;
      }

      id = R.id.tv_title_4g;
      TextView tvTitle4g = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4g == null) {
        break missingId;
      }

      id = R.id.vv_video_view;
      PlayerView vvVideoView = ViewBindings.findChildViewById(rootView, id);
      if (vvVideoView == null) {
        break missingId;
      }

      return new ActivityVideoDetailBinding((RelativeLayout) rootView, fivFirstImage, ivClose,
          tvContinue, tvDataSource, tvTitle4g, vvVideoView);
    }
    // Resolves id to its resource name; the failure surfaces as a NullPointerException carrying
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
