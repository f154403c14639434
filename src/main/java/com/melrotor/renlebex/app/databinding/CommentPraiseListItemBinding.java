/*
 * Binds one comment_praise_list_item row. bind finds the divider, icon, content, header, time and
 * title views in that order and pairs them with the root LinearLayout, which also serves as
 * llParent. The lookups stop at the first absent id, so later ids are never searched and the
 * message names only that first id. Callers get a binding either with every public view field set
 * or no binding at all.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.renlebex.animator.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentPraiseListItemBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * Declared as plain View, so the layout may use any view class under the divider id.
   */
  public final View divider;

  public final ImageView ivIcon;

  public final LinearLayout llParent;

  public final TextView tvContent;

  public final TextView tvHeader;

  public final TextView tvTime;

  public final TextView tvTitle;

  private CommentPraiseListItemBinding(LinearLayout rootView, View divider, ImageView ivIcon,
      LinearLayout llParent, TextView tvContent, TextView tvHeader, TextView tvTime,
      TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.llParent = llParent;
    this.tvContent = tvContent;
    this.tvHeader = tvHeader;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommentPraiseListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommentPraiseListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout params here; attaching is left to the check below, where a true
    // flag with a null parent throws.
    View root = inflater.inflate(R.layout.comment_praise_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommentPraiseListItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is taken as llParent without an id lookup, and the later cast for rootView is the
      // same object, so both fields reference one view.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommentPraiseListItemBinding((LinearLayout) rootView, divider, ivIcon, llParent,
          tvContent, tvHeader, tvTime, tvTitle);
    }
    // For example, if tv_time is absent, id still holds R.id.tv_time when the break fires, the
    // message names it, and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
