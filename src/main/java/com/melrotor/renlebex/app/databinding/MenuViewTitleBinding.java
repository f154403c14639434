/*
 * Binds the menu_view_title layout, a RelativeLayout root holding two images, a divider, a
 * background view and two texts. inflate builds the tree and hands its root to bind, which
 * resolves six children by id in a fixed order and fails on the first one absent, so a constructed
 * binding has every field non-null. rlTitleParent and the private root refer to the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class MenuViewTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final View menuDivider;

  @NonNull
  public final RelativeLayout rlTitleParent;

  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private MenuViewTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull View menuDivider,
      @NonNull RelativeLayout rlTitleParent, @NonNull View titleBg, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.menuDivider = menuDivider;
    this.rlTitleParent = rlTitleParent;
    this.titleBg = titleBg;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params here; attachment happens in the next step so
    // that bind receives the layout's own root rather than parent. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.menu_view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuViewTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.menu_divider;
      View menuDivider = ViewBindings.findChildViewById(rootView, id);
      if (menuDivider == null) {
        break missingId;
      }

      // The root is reused as rlTitleParent rather than looked up, since findChildViewById never
      // matches rootView itself; the cast throws ClassCastException for a root that is not a
      // RelativeLayout.
      RelativeLayout rlTitleParent = (RelativeLayout) rootView;

      id = R.id.title_bg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MenuViewTitleBinding((RelativeLayout) rootView, ivBack, ivShare, menuDivider,
          rlTitleParent, titleBg, tvCancel, tvTitle);
    }
    // Reached only through a break; for example, with tv_cancel missing after the first four
    // lookups succeeded, id is R.id.tv_cancel, getResourceName turns it into its
    // package:type/entry name for the message, and tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
