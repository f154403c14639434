/*
 * Gives typed access to the dialog_super_search_area layout, which holds a close image, a title
 * and two RecyclerViews. bind resolves the four children in order and builds the binding only if
 * all are present. Otherwise it throws a NullPointerException naming the first missing id. inflate
 * creates the view detached, adds it to a parent if asked, and binds it.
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

public final class DialogSuperSearchAreaBinding implements ViewBinding {
  public final ImageView ivSourceClose;
  public final RecyclerView recyclerView1;
  public final RecyclerView recyclerView2;
  private final KZConstraintLayout rootView;
  public final TextView tvDialogTitle;

  private DialogSuperSearchAreaBinding(KZConstraintLayout kZConstraintLayout, ImageView imageView, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView) {
    this.rootView = kZConstraintLayout;
    this.ivSourceClose = imageView;
    this.recyclerView1 = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.tvDialogTitle = textView;
  }

  /**
   * id changes before each lookup, so the failure message names the child that was not found. For
   * example, if recyclerView2 is missing, the first two lookups succeed and the message names
   * recyclerView2. Once all four are found, the root is cast to KZConstraintLayout, and any other
   * root type throws ClassCastException.
   */
  public static DialogSuperSearchAreaBinding bind(View view) {
    int id = R.id.iv_source_close;
    ImageView imageView = ViewBindings.findChildViewById(view, id);
    if (imageView != null) {
      id = R.id.recyclerView1;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView != null) {
        id = R.id.recyclerView2;
        RecyclerView recyclerView2 = ViewBindings.findChildViewById(view, id);
        if (recyclerView2 != null) {
          id = R.id.tv_dialog_title;
          TextView textView = ViewBindings.findChildViewById(view, id);
          if (textView != null) {
            return new DialogSuperSearchAreaBinding((KZConstraintLayout) view, imageView, recyclerView, recyclerView2, textView);
          }
        }
      }
    }
    // id still holds the id of the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  /**
   * Inflates with no parent, and the caller must attach the root.
   */
  public static DialogSuperSearchAreaBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static DialogSuperSearchAreaBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout root that bind expects. The
    // manual addView that follows needs a non-null viewGroup whenever attachToParent is true.
    View inflate = layoutInflater.inflate(R.layout.dialog_super_search_area, viewGroup, false);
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
