/*
 * Exposes four FrameLayout containers, one for each edge (top, bottom, left, right), held inside a
 * FrameLayout root. The inflate overloads create the tree and pass its root to bind. bind resolves
 * each container by id and returns them together, or throws naming the first container it could
 * not find.
 */
package com.melrotor.renlebex.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.view.R;

public final class OverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomOverlay;

  @NonNull
  public final FrameLayout leftOverlay;

  @NonNull
  public final FrameLayout rightOverlay;

  @NonNull
  public final FrameLayout topOverlay;

  private OverlayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bottomOverlay,
      @NonNull FrameLayout leftOverlay, @NonNull FrameLayout rightOverlay,
      @NonNull FrameLayout topOverlay) {
    this.rootView = rootView;
    this.bottomOverlay = bottomOverlay;
    this.leftOverlay = leftOverlay;
    this.rightOverlay = rightOverlay;
    this.topOverlay = topOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout's own root, which bind
    // expects; attaching is done separately by addView, which needs a non-null parent when the
    // flag is true.
    View root = inflater.inflate(R.layout.overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run bottom, left, right, top, and all four must succeed; on the first null the
    // labelled block is left with id still holding that container's id, which becomes its resource
    // name in the exception message.
    missingId: {
      id = R.id.bottom_overlay;
      FrameLayout bottomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomOverlay == null) {
        break missingId;
      }

      id = R.id.left_overlay;
      FrameLayout leftOverlay = ViewBindings.findChildViewById(rootView, id);
      if (leftOverlay == null) {
        break missingId;
      }

      id = R.id.right_overlay;
      FrameLayout rightOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rightOverlay == null) {
        break missingId;
      }

      id = R.id.top_overlay;
      FrameLayout topOverlay = ViewBindings.findChildViewById(rootView, id);
      if (topOverlay == null) {
        break missingId;
      }

      return new OverlayBinding((FrameLayout) rootView, bottomOverlay, leftOverlay, rightOverlay,
          topOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
