/*
 * Gives typed access to the dialog_sort_order layout, which holds a close image, a title and a
 * RecyclerView for the list. bind finds the three children in order and throws a
 * NullPointerException naming the first missing id. inflate creates the tree detached, optionally
 * attaches it, then binds it.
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
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

public final class DialogSortOrderBinding implements ViewBinding {
  public final ImageView ivTagClose;
  private final KZConstraintLayout rootView;
  public final TextView tvDialogTitle;
  public final RecyclerView tvSortOrderList;

  private DialogSortOrderBinding(KZConstraintLayout kZConstraintLayout, ImageView imageView, TextView textView, RecyclerView recyclerView) {
    this.rootView = kZConstraintLayout;
    this.ivTagClose = imageView;
    this.tvDialogTitle = textView;
    this.tvSortOrderList = recyclerView;
  }

  /**
   * id is set before each lookup. For example, if tv_dialog_title is absent, iv_tag_close is found
   * first and the message names tv_dialog_title. After all three lookups succeed, the root is cast
   * to KZConstraintLayout.
   */
  public static DialogSortOrderBinding bind(View view) {
    int id = R.id.iv_tag_close;
    ImageView imageView = ViewBindings.findChildViewById(view, id);
    if (imageView != null) {
      id = R.id.tv_dialog_title;
      TextView textView = ViewBindings.findChildViewById(view, id);
      if (textView != null) {
        id = R.id.tv_sort_order_list;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
          return new DialogSortOrderBinding((KZConstraintLayout) view, imageView, textView, recyclerView);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  /**
   * No parent is given, so the caller must attach getRoot() itself.
   */
  public static DialogSortOrderBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static DialogSortOrderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    // A detached inflation returns the layout root for bind. Adding the view to viewGroup
    // afterwards requires a non-null viewGroup whenever attachToParent is true.
    View inflate = layoutInflater.inflate(R.layout.dialog_sort_order, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  public KZConstraintLayout getRoot() {
    return this.rootView;
  }
}
