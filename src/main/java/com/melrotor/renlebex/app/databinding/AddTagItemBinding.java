/*
 * Binds the add_tag_item layout, whose root is itself a TagTextView: bind rejects null, casts the
 * root and stores the same object both as the root and as the tag field, so tag and getRoot()
 * always refer to one view.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.TagTextView;

public final class AddTagItemBinding implements ViewBinding {
  private final TagTextView rootView;

  public final TagTextView tag;

  private AddTagItemBinding(TagTextView rootView, TagTextView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  public static AddTagItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException rather than a missing-id
    // error.
    TagTextView tag = (TagTextView) rootView;

    return new AddTagItemBinding((TagTextView) rootView, tag);
  }

  public static AddTagItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AddTagItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public TagTextView getRoot() {
    return rootView;
  }
}
