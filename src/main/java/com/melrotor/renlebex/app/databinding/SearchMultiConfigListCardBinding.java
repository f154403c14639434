/*
 * Binds a search card layout whose root is a ShadowLayout containing a background image, a title
 * icon, title text, a "more" text view and a nested RecyclerView for the card's rows. bind checks
 * that all five children exist before building the binding. Both inflate overloads create the tree
 * and route it through bind, so callers receive either a complete binding or an exception.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

public final class SearchMultiConfigListCardBinding implements ViewBinding {
  public final ImageView ivItemCardBg;

  public final ImageView ivTitleIcon;

  /**
   * Only the RecyclerView view itself is bound; no adapter or layout manager is set here.
   */
  public final RecyclerView rvCardItemList;

  public final TextView tvCardMore;

  public final TextView tvCardTitle;

  private SearchMultiConfigListCardBinding(ShadowLayout rootView, ImageView ivItemCardBg,
      ImageView ivTitleIcon, RecyclerView rvCardItemList, TextView tvCardMore, TextView tvCardTitle) {
    this.rootView = rootView;
    this.ivItemCardBg = ivItemCardBg;
    this.ivTitleIcon = ivTitleIcon;
    this.rvCardItemList = rvCardItemList;
    this.tvCardMore = tvCardMore;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  public ShadowLayout getRoot() {
    return rootView;
  }

  private final ShadowLayout rootView;

  public static SearchMultiConfigListCardBinding bind(View view) {
    int id;
    // On the first null lookup the block exits with id still set to that child's ID. For example,
    // if the title icon and list are found but the more label is not, the message names
    // R.id.tv_card_more.
    missingId: {
      id = R.id.iv_item_card_bg;
      ImageView ivItemCardBg = ViewBindings.findChildViewById(view, id);
      if (ivItemCardBg == null) {
        break missingId;
      }
      id = R.id.iv_title_icon;
      ImageView ivTitleIcon = ViewBindings.findChildViewById(view, id);
      if (ivTitleIcon == null) {
        break missingId;
      }
      id = R.id.rv_card_item_list;
      RecyclerView rvCardItemList = ViewBindings.findChildViewById(view, id);
      if (rvCardItemList == null) {
        break missingId;
      }
      id = R.id.tv_card_more;
      TextView tvCardMore = ViewBindings.findChildViewById(view, id);
      if (tvCardMore == null) {
        break missingId;
      }
      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(view, id);
      if (tvCardTitle == null) {
        break missingId;
      }
      return new SearchMultiConfigListCardBinding((ShadowLayout) view, ivItemCardBg, ivTitleIcon,
          rvCardItemList, tvCardMore, tvCardTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SearchMultiConfigListCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchMultiConfigListCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView below so that the returned view is the card root, not the
    // parent.
    View root = inflater.inflate(R.layout.search_multi_config_list_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
