/*
 * Binds comment_tag_item, whose whole layout is a single TagTextView, so no child lookup is needed
 * and both rootView and tag hold that same view.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordera.renlebex.animator.R;
import com.melrotor.renlebex.app.views.TagTextView;

import androidx.viewbinding.ViewBinding;

public final class CommentTagItemBinding implements ViewBinding {

  private final TagTextView rootView;

  public final TagTextView tag;

  private CommentTagItemBinding(TagTextView rootView, TagTextView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  public TagTextView getRoot() {
    return rootView;
  }

  public static CommentTagItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommentTagItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommentTagItemBinding bind(View rootView) {
    // A null root would otherwise pass the cast, because casting null does not throw, and the
    // result would be a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    TagTextView tag = (TagTextView) rootView;

    return new CommentTagItemBinding((TagTextView) rootView, tag);
  }
}
