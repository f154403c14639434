/*
 * Holds typed references into popview_rich_text_tool under a RelativeLayout root: a toolbar row,
 * two list icons, a title text and a divider. Both inflate overloads route through bind, so every
 * entry point shares the same checks and the same failure. bind resolves five children in order
 * and returns a binding only when all exist; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopviewRichTextToolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout areToolbarLl;

  @NonNull
  public final ImageView ivOrderList;

  /**
   * Declared as a TextView, so TextView calls such as setText apply to it even though its prefix
   * matches the image fields.
   */
  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final ImageView ivUnOrderList;

  /**
   * Kept as a plain View, so any view type under v_divider satisfies the lookup and the
   * assignment.
   */
  @NonNull
  public final View vDivider;

  private PopviewRichTextToolBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout areToolbarLl, @NonNull ImageView ivOrderList,
      @NonNull TextView ivTitle, @NonNull ImageView ivUnOrderList, @NonNull View vDivider) {
    this.rootView = rootView;
    this.areToolbarLl = areToolbarLl;
    this.ivOrderList = ivOrderList;
    this.ivTitle = ivTitle;
    this.ivUnOrderList = ivUnOrderList;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewRichTextToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewRichTextToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popview_rich_text_tool, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewRichTextToolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.are_toolbar_ll;
      LinearLayout areToolbarLl = ViewBindings.findChildViewById(rootView, id);
      if (areToolbarLl == null) {
        break missingId;
      }

      id = R.id.iv_order_list;
      ImageView ivOrderList = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderList == null) {
        break missingId;
      }

      id = R.id.iv_title;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_un_order_list;
      ImageView ivUnOrderList = ViewBindings.findChildViewById(rootView, id);
      if (ivUnOrderList == null) {
        break missingId;
      }

      // This is the last lookup; if it fails, id holds v_divider's id for the message.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after the five children have been found.
      return new PopviewRichTextToolBinding((RelativeLayout) rootView, areToolbarLl, ivOrderList,
          ivTitle, ivUnOrderList, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
