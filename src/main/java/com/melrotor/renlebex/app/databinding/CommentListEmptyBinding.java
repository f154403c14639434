/*
 * Binds the comment_list_empty layout: inflate builds the tree from the layout resource, and bind
 * checks for the logo image and then the hint text before building the binding. The root
 * ConstraintLayout is stored twice, as rootView and as clLayout, so both fields name one view.
 * Binding fails with a NullPointerException naming the first absent id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lordera.renlebex.animator.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentListEmptyBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ConstraintLayout clLayout;

  public final ImageView kzBaseEmptyLogo;

  public final TextView tvBaseEmptyHint;

  private CommentListEmptyBinding(ConstraintLayout rootView, ConstraintLayout clLayout,
      ImageView kzBaseEmptyLogo, TextView tvBaseEmptyHint) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.kzBaseEmptyLogo = kzBaseEmptyLogo;
    this.tvBaseEmptyHint = tvBaseEmptyHint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CommentListEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommentListEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same tree as attaching
    // directly, but a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.comment_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommentListEmptyBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // even if both children exist.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.kz_base_empty_logo;
      ImageView kzBaseEmptyLogo = ViewBindings.findChildViewById(rootView, id);
      if (kzBaseEmptyLogo == null) {
        break missingId;
      }

      id = R.id.tv_base_empty_hint;
      TextView tvBaseEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseEmptyHint == null) {
        break missingId;
      }

      return new CommentListEmptyBinding((ConstraintLayout) rootView, clLayout, kzBaseEmptyLogo,
          tvBaseEmptyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
