/*
 * Binds the view_video_play layout, a FrameLayout root with twelve required children. They are two
 * LinearLayouts, two ProgressBars, three TextViews, an ImageView, a ScrollableSeekBar, a
 * FastImageView and two plain Views. Both inflate overloads delegate to bind, which looks up the
 * children in a fixed order and stops at the first one missing. One id comes from another
 * package's R class rather than the app's, so the layout must use exactly that id for the loading
 * ProgressBar.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.ScrollableSeekBar;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewVideoPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * One of two ProgressBar fields: bottomProgress is found by the app's bottom_progress id, while
   * this one is found by an id from com.luck.picture.lib.R.
   */
  @NonNull
  public final ProgressBar loading;

  /**
   * ScrollableSeekBar and FastImageView are custom view classes. Lookup results are assigned to
   * these types, so the layout must declare matching classes or bind throws ClassCastException.
   */
  @NonNull
  public final ScrollableSeekBar seekBar;

  @NonNull
  public final FastImageView thumb;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final View vDisablePlay;

  @NonNull
  public final View vOverlay;

  /**
   * Private and called only from bind after all twelve lookups succeed. Three TextView and two
   * View parameters sit side by side, so argument order in bind must match this list exactly or
   * views are bound to the wrong fields without any compile error.
   */
  private ViewVideoPlayBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ProgressBar bottomProgress,
      @NonNull TextView currTime, @NonNull ImageView ivPlay, @NonNull LinearLayout llLoading,
      @NonNull ProgressBar loading, @NonNull ScrollableSeekBar seekBar,
      @NonNull FastImageView thumb, @NonNull TextView totalTime, @NonNull TextView tvLoading,
      @NonNull View vDisablePlay, @NonNull View vOverlay) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomProgress = bottomProgress;
    this.currTime = currTime;
    this.ivPlay = ivPlay;
    this.llLoading = llLoading;
    this.loading = loading;
    this.seekBar = seekBar;
    this.thumb = thumb;
    this.totalTime = totalTime;
    this.tvLoading = tvLoading;
    this.vDisablePlay = vDisablePlay;
    this.vOverlay = vOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only on request; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoPlayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.curr_time;
      TextView currTime = ViewBindings.findChildViewById(rootView, id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // This id comes from com.luck.picture.lib.R, not the app's R. The layout's loading view must
      // carry that id, and a failure is reported under that resource's name.
      id = com.luck.picture.lib.R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      ScrollableSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.thumb;
      FastImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.v_disable_play;
      View vDisablePlay = ViewBindings.findChildViewById(rootView, id);
      if (vDisablePlay == null) {
        break missingId;
      }

      id = R.id.v_overlay;
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup has passed, so a wrong root type
      // never hides a missing child.
      return new ViewVideoPlayBinding((FrameLayout) rootView, bottomContainer, bottomProgress,
          currTime, ivPlay, llLoading, loading, seekBar, thumb, totalTime, tvLoading, vDisablePlay,
          vOverlay);
    }
    // If v_overlay is the only view missing, the eleven earlier lookups succeed and id holds
    // R.id.v_overlay when the block is left, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
