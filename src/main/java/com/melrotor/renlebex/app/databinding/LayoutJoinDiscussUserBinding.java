/*
 * Binds the layout that shows the users who joined a discussion. inflate creates
 * R.layout.layout_join_discuss_user, optionally adds it to a parent, and passes it to bind. bind
 * exposes the root as clJoinUsers and looks up three header images and a count text view. The
 * lookups stop at the first one that fails and throw a NullPointerException naming that id, so any
 * holder that is returned has every field non-null.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutJoinDiscussUserBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, taken by a cast in bind.
   */
  public final ConstraintLayout clJoinUsers;

  /**
   * The three headers are separate fields with separate ids; each is required, so a layout with
   * fewer than three fails to bind.
   */
  public final FastImageView ivDiscussHeader1;

  public final FastImageView ivDiscussHeader2;

  public final FastImageView ivDiscussHeader3;

  public final TextView tvDiscussNumber;

  private LayoutJoinDiscussUserBinding(ConstraintLayout rootView, ConstraintLayout clJoinUsers,
      FastImageView ivDiscussHeader1, FastImageView ivDiscussHeader2,
      FastImageView ivDiscussHeader3, TextView tvDiscussNumber) {
    this.rootView = rootView;
    this.clJoinUsers = clJoinUsers;
    this.ivDiscussHeader1 = ivDiscussHeader1;
    this.ivDiscussHeader2 = ivDiscussHeader2;
    this.ivDiscussHeader3 = ivDiscussHeader3;
    this.tvDiscussNumber = tvDiscussNumber;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutJoinDiscussUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutJoinDiscussUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false gives the view the parent's layout params without adding
    // it; addView below adds it only when asked.
    View root = inflater.inflate(R.layout.layout_join_discuss_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutJoinDiscussUserBinding bind(View rootView) {
    int id;
    missingId: {
      // The root cannot come from findChildViewById, which searches only children, so it is cast
      // directly. A root of another type throws ClassCastException here.
      ConstraintLayout clJoinUsers = (ConstraintLayout) rootView;

      // Headers are checked 1, 2, 3, then the count. If ivDiscussHeader2 is absent, the message
      // names it and ivDiscussHeader3 is never searched.
      id = R.id.ivDiscussHeader1;
      FastImageView ivDiscussHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscussHeader1 == null) {
        break missingId;
      }

      id = R.id.ivDiscussHeader2;
      FastImageView ivDiscussHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscussHeader2 == null) {
        break missingId;
      }

      id = R.id.ivDiscussHeader3;
      FastImageView ivDiscussHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscussHeader3 == null) {
        break missingId;
      }

      id = R.id.tvDiscussNumber;
      TextView tvDiscussNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussNumber == null) {
        break missingId;
      }

      return new LayoutJoinDiscussUserBinding((ConstraintLayout) rootView, clJoinUsers, ivDiscussHeader1, ivDiscussHeader2, ivDiscussHeader3, tvDiscussNumber);
    }
    // Reached only through a break, with id holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
