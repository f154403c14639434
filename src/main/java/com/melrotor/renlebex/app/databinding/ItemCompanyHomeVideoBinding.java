/*
 * Binds the item_company_home_video layout: a ShadowLayout root holding a FrameLayout and a
 * TextView. inflate creates the root detached, optionally adds it to parent, and passes it to
 * bind. bind finds both children by id and returns a binding with every field set, or throws
 * naming the missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordera.renlebex.animator.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

public final class ItemCompanyHomeVideoBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final FrameLayout flPlayVideo;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking it up.
   */
  @NonNull
  public final ShadowLayout slCompanyBaseInfoLayout;

  @NonNull
  public final TextView tvCompanyName;

  private ItemCompanyHomeVideoBinding(@NonNull ShadowLayout rootView,
      @NonNull FrameLayout flPlayVideo, @NonNull ShadowLayout slCompanyBaseInfoLayout,
      @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.flPlayVideo = flPlayVideo;
    this.slCompanyBaseInfoLayout = slCompanyBaseInfoLayout;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from returning parent. If attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_company_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyHomeVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // fl_play_video is checked first, so if both children are missing the exception names
    // fl_play_video.
    missingId: {
      id = R.id.fl_play_video;
      FrameLayout flPlayVideo = ViewBindings.findChildViewById(rootView, R.id.fl_play_video);
      if (flPlayVideo == null) {
        break missingId;
      }

      // The root is cast without updating id, so a non-ShadowLayout root throws ClassCastException
      // rather than the missing-view exception.
      ShadowLayout slCompanyBaseInfoLayout = (ShadowLayout) rootView;

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, R.id.tvCompanyName);
      if (tvCompanyName == null) {
        break missingId;
      }

      return new ItemCompanyHomeVideoBinding((ShadowLayout) rootView, flPlayVideo,
          slCompanyBaseInfoLayout, tvCompanyName);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
