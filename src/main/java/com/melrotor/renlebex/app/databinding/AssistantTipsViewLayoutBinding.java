/*
 * Holds typed references to the assistant tips view layout, whose root is a ConstraintLayout. The
 * inflate overloads inflate the layout and call bind. bind looks up the avatar, close icon,
 * content and title views in that order. It builds an instance only when all four are found and
 * otherwise throws NullPointerException, naming the first missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AssistantTipsViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTipClose;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Private, so bind is the only way to build an instance, and it passes each view only after its
   * lookup succeeded.
   */
  private AssistantTipsViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivTipClose, @NonNull TextView tvTipContent,
      @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivTipClose = ivTipClose;
    this.tvTipContent = tvTipContent;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistantTipsViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistantTipsViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflate, so root is the ConstraintLayout; the parent, when
    // given, still supplies its layout params.
    View root = inflater.inflate(R.layout.assistant_tips_view_layout, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistantTipsViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById returns null when the root is not a ViewGroup, so a wrong root class is
      // reported as a missing iv_avatar rather than a failed cast.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_tip_close;
      ImageView ivTipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTipClose == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after the lookups, so a root of another ViewGroup class
      // passes them and then throws ClassCastException here.
      return new AssistantTipsViewLayoutBinding((ConstraintLayout) rootView, ivAvatar, ivTipClose,
          tvTipContent, tvTipTitle);
    }
    // If both tv_tip_content and tv_tip_title are absent, only tv_tip_content is named, because
    // the block exits at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
