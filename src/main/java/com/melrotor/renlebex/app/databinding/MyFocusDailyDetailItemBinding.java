/*
 * Binds the my_focus_daily_detail_item layout to an arrow icon, a nested LinearLayout and two text
 * views. The LinearLayout root doubles as the content layout. bind resolves the children in order
 * and throws with the first missing id's name; inflate creates the tree and delegates to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class MyFocusDailyDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowDownOne;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llOpenLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOpenTextOne;

  private MyFocusDailyDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowDownOne, @NonNull LinearLayout llContentLayout,
      @NonNull LinearLayout llOpenLayout, @NonNull TextView tvContent,
      @NonNull TextView tvOpenTextOne) {
    this.rootView = rootView;
    this.ivArrowDownOne = ivArrowDownOne;
    this.llContentLayout = llContentLayout;
    this.llOpenLayout = llOpenLayout;
    this.tvContent = tvContent;
    this.tvOpenTextOne = tvOpenTextOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFocusDailyDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFocusDailyDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching happens through addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.my_focus_daily_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFocusDailyDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so when a null breaks out of the block the throw below names
    // exactly that view. For example, a missing tv_open_text_one yields its resource name after
    // the three earlier lookups succeeded.
    missingId: {
      id = R.id.ivArrowDownOne;
      ImageView ivArrowDownOne = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDownOne == null) {
        break missingId;
      }

      // No lookup here: the root is reused, so id keeps R.id.ivArrowDownOne until the next
      // assignment. A root that is not a LinearLayout fails with ClassCastException at this cast.
      LinearLayout llContentLayout = (LinearLayout) rootView;

      id = R.id.ll_open_layout;
      LinearLayout llOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOpenLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_open_text_one;
      TextView tvOpenTextOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTextOne == null) {
        break missingId;
      }

      // Reached only when all four looked-up children were found; rootView and llContentLayout are
      // the same object.
      return new MyFocusDailyDetailItemBinding((LinearLayout) rootView, ivArrowDownOne,
          llContentLayout, llOpenLayout, tvContent, tvOpenTextOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
