/*
 * Binds the view_user_info layout, a LinearLayout root holding a FrameLayout flIconRoot, a
 * CircleAvatarView ivIcon and two TextViews, tvTitle and tvSubTitle. inflate produces the tree and
 * hands it to bind. bind resolves the four required children in order and either returns the
 * holder or throws, naming the first one missing.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flIconRoot;

  @NonNull
  public final CircleAvatarView ivIcon;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind, so every field is non-null. Two arguments share the
   * TextView type, so swapping tvSubTitle and tvTitle in the call would compile but mix them up.
   */
  private ViewUserInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flIconRoot,
      @NonNull CircleAvatarView ivIcon, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flIconRoot = flIconRoot;
    this.ivIcon = ivIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order fl_icon_root, iv_icon, tv_sub_title, tv_title. If the layout
      // lacks both iv_icon and tv_title, the exception names iv_icon, because the chain stops
      // there before id is reassigned.
      id = R.id.fl_icon_root;
      FrameLayout flIconRoot = ViewBindings.findChildViewById(rootView, id);
      if (flIconRoot == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleAvatarView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups, so a wrong root type throws
      // ClassCastException only when every child exists.
      return new ViewUserInfoBinding((LinearLayout) rootView, flIconRoot, ivIcon, tvSubTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
