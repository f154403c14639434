/*
 * Binds multi_search_head_or_foot: a FrameLayout root holding two plain View dividers, a
 * LinearLayout and two TextViews. bind looks them up in the order bottom_divider, ll_more_layout,
 * top_divider, tv_head_title, tv_more_text. It builds the binding only when all five are found;
 * otherwise it throws with the name of the first missing id.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultiSearchHeadOrFootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout uses for this id.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout llMoreLayout;

  /**
   * Also a plain View, found by top_divider after ll_more_layout has been found.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvMoreText;

  private MultiSearchHeadOrFootBinding(@NonNull FrameLayout rootView, @NonNull View bottomDivider,
      @NonNull LinearLayout llMoreLayout, @NonNull View topDivider,
      @NonNull TextView tvHeadTitle, @NonNull TextView tvMoreText) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.llMoreLayout = llMoreLayout;
    this.topDivider = topDivider;
    this.tvHeadTitle = tvHeadTitle;
    this.tvMoreText = tvMoreText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSearchHeadOrFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSearchHeadOrFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; parent, if given, provides layout params, and the view is added
    // to it afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.multi_search_head_or_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSearchHeadOrFootBinding bind(@NonNull View rootView) {
    int id;
    // For instance, if both dividers and ll_more_layout are found but tv_head_title is missing, id
    // holds R.id.tv_head_title at the break and tv_more_text is never looked up.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, R.id.bottom_divider);
      if (bottomDivider != null) {
        id = R.id.ll_more_layout;
        LinearLayout llMoreLayout = ViewBindings.findChildViewById(rootView, R.id.ll_more_layout);
        if (llMoreLayout != null) {
          id = R.id.top_divider;
          View topDivider = ViewBindings.findChildViewById(rootView, R.id.top_divider);
          if (topDivider != null) {
            id = R.id.tv_head_title;
            TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, R.id.tv_head_title);
            if (tvHeadTitle != null) {
              id = R.id.tv_more_text;
              TextView tvMoreText = ViewBindings.findChildViewById(rootView, R.id.tv_more_text);
              if (tvMoreText != null) {
                // All five views were found; the root must still be a FrameLayout, or the cast
                // throws ClassCastException.
                return new MultiSearchHeadOrFootBinding((FrameLayout) rootView, bottomDivider,
                    llMoreLayout, topDivider, tvHeadTitle, tvMoreText);
              }
            }
          }
        }
      }
      break missingId;
    }
    // Builds the message from the resource name of the last id set, which is the first one that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
