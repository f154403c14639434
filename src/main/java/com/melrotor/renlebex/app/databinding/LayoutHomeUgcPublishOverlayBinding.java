/*
 * Binds the views of layout_home_ugc_publish_overlay, a ConstraintLayout with two image-and-text
 * pairs, a SuperTextView and a ViewStub. inflate always produces an unattached root, optionally
 * adds it to a parent, then calls bind. bind resolves six children in a fixed order and assigns
 * rlRoot from the root in the middle of that sequence. Any missing child aborts with a
 * NullPointerException that names the first absent ID.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class LayoutHomeUgcPublishOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSlideLeftRight;

  @NonNull
  public final ImageView ivSlideTopBottom;

  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvSlideLeftRight;

  @NonNull
  public final TextView tvSlideTopBottom;

  /**
   * This holds the stub object itself; the view it inflates is not reachable through this field.
   */
  @NonNull
  public final ViewStub vsPrivacyDialog;

  private LayoutHomeUgcPublishOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSlideLeftRight, @NonNull ImageView ivSlideTopBottom,
      @NonNull ConstraintLayout rlRoot, @NonNull SuperTextView stvConfirm,
      @NonNull TextView tvSlideLeftRight, @NonNull TextView tvSlideTopBottom,
      @NonNull ViewStub vsPrivacyDialog) {
    this.rootView = rootView;
    this.ivSlideLeftRight = ivSlideLeftRight;
    this.ivSlideTopBottom = ivSlideTopBottom;
    this.rlRoot = rlRoot;
    this.stvConfirm = stvConfirm;
    this.tvSlideLeftRight = tvSlideLeftRight;
    this.tvSlideTopBottom = tvSlideTopBottom;
    this.vsPrivacyDialog = vsPrivacyDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeUgcPublishOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout params come only from its own XML until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeUgcPublishOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the return value is this layout's root and can be passed
    // straight to bind.
    View root = inflater.inflate(R.layout.layout_home_ugc_publish_overlay, parent, false);
    // Callers passing true must also pass a parent, because addView is called on it without a null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeUgcPublishOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Order matters: a missing iv_slide_left_right or iv_slide_top_bottom breaks out before the
    // rlRoot cast, so that error wins over a type mismatch of the root.
    missingId: {
      id = R.id.iv_slide_left_right;
      ImageView ivSlideLeftRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSlideLeftRight == null) {
        break missingId;
      }

      id = R.id.iv_slide_top_bottom;
      ImageView ivSlideTopBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivSlideTopBottom == null) {
        break missingId;
      }

      // rlRoot is the root view itself rather than a looked-up child; the cast throws if the root
      // is not a ConstraintLayout.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      id = R.id.stv_confirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_slide_left_right;
      TextView tvSlideLeftRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideLeftRight == null) {
        break missingId;
      }

      id = R.id.tv_slide_top_bottom;
      TextView tvSlideTopBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideTopBottom == null) {
        break missingId;
      }

      id = R.id.vs_privacy_dialog;
      // A ViewStub removes itself from its parent when inflated, so this lookup succeeds only if
      // bind runs before vs_privacy_dialog has been inflated; after that, rebinding the same tree
      // would report it missing.
      ViewStub vsPrivacyDialog = ViewBindings.findChildViewById(rootView, id);
      if (vsPrivacyDialog == null) {
        break missingId;
      }

      return new LayoutHomeUgcPublishOverlayBinding((ConstraintLayout) rootView, ivSlideLeftRight,
          ivSlideTopBottom, rlRoot, stvConfirm, tvSlideLeftRight, tvSlideTopBottom,
          vsPrivacyDialog);
    }
    // id names the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
