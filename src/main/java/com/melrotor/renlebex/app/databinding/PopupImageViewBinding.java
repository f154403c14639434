/*
 * Wraps the popup_image_view layout so callers reach its back icon and its two text views through
 * typed final fields instead of repeated id lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind resolves each required child and builds the holder only when all are
 * found; otherwise it throws, naming the first absent id. The root FrameLayout is held twice, as
 * the private root and as clPopupLayout.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clPopupLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvImageSource;

  private PopupImageViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout clPopupLayout,
      @NonNull ImageView ivBack, @NonNull TextView tvCount, @NonNull TextView tvImageSource) {
    this.rootView = rootView;
    this.clPopupLayout = clPopupLayout;
    this.ivBack = ivBack;
    this.tvCount = tvCount;
    this.tvImageSource = tvImageSource;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view; parent only supplies layout
    // parameters. Attaching is done below, so the returned binding wraps the layout root in both
    // cases.
    View root = inflater.inflate(R.layout.popup_image_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as clPopupLayout, so this cast throws ClassCastException before any
      // child lookup if the layout root is not a FrameLayout.
      FrameLayout clPopupLayout = (FrameLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_image_source;
      TextView tvImageSource = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSource == null) {
        break missingId;
      }

      return new PopupImageViewBinding((FrameLayout) rootView, clPopupLayout, ivBack, tvCount,
          tvImageSource);
    }
    // id still holds the last id tried, so the message names the view that was not found: with
    // iv_back present and tv_count absent, it reports tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
