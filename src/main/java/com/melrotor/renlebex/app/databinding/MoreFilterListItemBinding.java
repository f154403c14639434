/*
 * Binds more_filter_list_item, a LinearLayout section holding a title text and a CRecyclerView.
 * Both inflate forms build the section and hand its root to bind, which finds the list first and
 * the title second and throws naming whichever is missing first. Callers reach the two children
 * through the public final fields and the root through getRoot.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.scroll.CRecyclerView;

public final class MoreFilterListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CRecyclerView gvItemList;

  @NonNull
  public final TextView tvItemTitle;

  private MoreFilterListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CRecyclerView gvItemList, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.gvItemList = gvItemList;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must attach getRoot() and supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false yields layout params from parent while keeping the section root as
    // the view that bind receives.
    View root = inflater.inflate(R.layout.more_filter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFilterListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gv_item_list;
      // CRecyclerView is inferred as the generic return type of the lookup; a different view type
      // under gv_item_list throws ClassCastException at this line.
      CRecyclerView gvItemList = ViewBindings.findChildViewById(rootView, id);
      if (gvItemList == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even after both
      // children are found.
      return new MoreFilterListItemBinding((LinearLayout) rootView, gvItemList, tvItemTitle);
    }
    // Example: with both ids absent, the list check fails first, so only gv_item_list is named in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
