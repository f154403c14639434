/*
 * Binds the home list item footer, rooted in a RelativeLayout also exposed as rlFooter, to a
 * HeartPraisedView, a tag icon, a KZRelativeLayout label container and a tag name text. bind looks
 * up hpv_praise, iv_tag, rl_label and tv_tag_name in that order and casts the root between the
 * second and third lookups. It throws a NullPointerException naming the first id it cannot find.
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
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView;
import com.melrotor.renlebex.view.layout.round.KZRelativeLayout;

public final class LayoutHomeListItemFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeartPraisedView hpvPraise;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RelativeLayout rlFooter;

  /**
   * Declared as KZRelativeLayout, so the view with id rl_label must be that class or a subclass;
   * any other type throws ClassCastException in bind.
   */
  @NonNull
  public final KZRelativeLayout rlLabel;

  @NonNull
  public final TextView tvTagName;

  private LayoutHomeListItemFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull HeartPraisedView hpvPraise, @NonNull ImageView ivTag,
      @NonNull RelativeLayout rlFooter, @NonNull KZRelativeLayout rlLabel,
      @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.hpvPraise = hpvPraise;
    this.ivTag = ivTag;
    this.rlFooter = rlFooter;
    this.rlLabel = rlLabel;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeListItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeListItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true, because inflating with attach true would
    // return parent instead of this layout's root.
    View root = inflater.inflate(R.layout.layout_home_list_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeListItemFooterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view; id then names it.
    int id;
    missingId: {
      id = R.id.hpv_praise;
      HeartPraisedView hpvPraise = ViewBindings.findChildViewById(rootView, id);
      if (hpvPraise == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a RelativeLayout throws
      // ClassCastException after hpvPraise and ivTag are found.
      RelativeLayout rlFooter = (RelativeLayout) rootView;

      id = R.id.rl_label;
      KZRelativeLayout rlLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlLabel == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      return new LayoutHomeListItemFooterBinding((RelativeLayout) rootView, hpvPraise, ivTag,
          rlFooter, rlLabel, tvTagName);
    }
    // Example: with iv_tag absent, hpvPraise is found, id becomes R.id.iv_tag, the break skips the
    // rest, and the message names iv_tag's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
