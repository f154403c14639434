/*
 * Binds the view_image_preview layout, whose RelativeLayout root holds a background view, a
 * dismiss container, a multi-touch pager and two text labels, to typed fields. Each inflate path
 * ends in bind. bind resolves each child by id, in field order, and throws naming the first id
 * that returns null. The container field is the root itself rather than a looked-up child, so
 * container, rootView and getRoot() all return the same object.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.frescoimageviewer.MultiTouchViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout dismissView;

  @NonNull
  public final MultiTouchViewPager pager;

  @NonNull
  public final TextView tvPageNumber;

  @NonNull
  public final TextView tvWaterMask;

  private ViewImagePreviewBinding(@NonNull RelativeLayout rootView, @NonNull View backgroundView,
      @NonNull RelativeLayout container, @NonNull RelativeLayout dismissView,
      @NonNull MultiTouchViewPager pager, @NonNull TextView tvPageNumber,
      @NonNull TextView tvWaterMask) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.container = container;
    this.dismissView = dismissView;
    this.pager = pager;
    this.tvPageNumber = tvPageNumber;
    this.tvWaterMask = tvWaterMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root. Attachment, when
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.view_image_preview, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImagePreviewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // The labelled block acts as a single exit: any null lookup breaks here with id naming that
    // view, and control skips the return.
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // No lookup happens for container. The cast requires the preview root to be a RelativeLayout
      // and gives the same instance that the constructor stores as rootView.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.dismiss_view;
      RelativeLayout dismissView = ViewBindings.findChildViewById(rootView, id);
      if (dismissView == null) {
        break missingId;
      }

      // The pager id is plain "pager", unlike the prefixed ids around it, and must match the
      // layout exactly for this lookup to succeed.
      id = R.id.pager;
      MultiTouchViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tv_page_number;
      TextView tvPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNumber == null) {
        break missingId;
      }

      id = R.id.tv_water_mask;
      TextView tvWaterMask = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterMask == null) {
        break missingId;
      }

      return new ViewImagePreviewBinding((RelativeLayout) rootView, backgroundView, container,
          dismissView, pager, tvPageNumber, tvWaterMask);
    }
    // Reached only through a break, so id is one of the five looked-up ids and never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
