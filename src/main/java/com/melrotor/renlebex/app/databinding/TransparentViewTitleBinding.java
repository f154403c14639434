/*
 * Binds the transparent_view_title layout, whose RelativeLayout root acts as the title bar and
 * holds a back icon, background and divider views, three text actions and a title. Callers use
 * inflate or bind and then reach the child views through the public final fields; getRoot and
 * titleBar return the same root view. bind checks the children in a fixed order and throws on the
 * first id that is absent. A layout missing several ids reports only the earliest of iv_back,
 * title_bg, title_divider, tvCancel, tvFunc, tvSave and tv_title.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TransparentViewTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The same object as rootView: the layout root itself is exposed under this name rather than as
   * a separate child.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final View titleBg;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFunc;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private TransparentViewTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout titleBar, @NonNull View titleBg, @NonNull View titleDivider,
      @NonNull TextView tvCancel, @NonNull TextView tvFunc, @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.titleBar = titleBar;
    this.titleBg = titleBg;
    this.titleDivider = titleDivider;
    this.tvCancel = tvCancel;
    this.tvFunc = tvFunc;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransparentViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransparentViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. The explicit addView
    // means the view handed to bind is the layout root in both cases.
    View root = inflater.inflate(R.layout.transparent_view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransparentViewTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than looked up, since the title bar is the root. A
      // root of any other type fails here with ClassCastException.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      id = R.id.title_bg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvFunc;
      TextView tvFunc = ViewBindings.findChildViewById(rootView, id);
      if (tvFunc == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TransparentViewTitleBinding((RelativeLayout) rootView, ivBack, titleBar, titleBg,
          titleDivider, tvCancel, tvFunc, tvSave, tvTitle);
    }
    // Reached only through a break, with id still holding the lookup that failed. The resource
    // name turns that id into a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
