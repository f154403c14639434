/*
 * Binds a layout with a LinearLayout root holding an ImageView and a TextView. bind looks up each
 * required child by id and throws with the resource name of the first one missing. inflate creates
 * the view and optionally attaches it before calling bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class HandPraiseViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivPraise;

  /**
   * Set to the same object as rootView, so rlPraise and getRoot() refer to one view.
   */
  public final LinearLayout rlPraise;

  public final TextView tvPraiseNum;

  private HandPraiseViewBinding(LinearLayout rootView, ImageView ivPraise, LinearLayout rlPraise,
      TextView tvPraiseNum) {
    this.rootView = rootView;
    this.ivPraise = ivPraise;
    this.rlPraise = rlPraise;
    this.tvPraiseNum = tvPraiseNum;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HandPraiseViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HandPraiseViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params. Attaching is done
    // separately below, and only when asked.
    View root = inflater.inflate(R.layout.hand_praise_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HandPraiseViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      // The root itself fills this field, so it is taken by casting rootView instead of by a child
      // lookup. A root of another type fails with ClassCastException.
      LinearLayout rlPraise = (LinearLayout) rootView;

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      return new HandPraiseViewBinding((LinearLayout) rootView, ivPraise, rlPraise, tvPraiseNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
