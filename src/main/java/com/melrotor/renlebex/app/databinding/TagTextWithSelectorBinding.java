/*
 * Wraps the tag_text_with_selector layout, a single TextView root exposed both through getRoot and
 * as tag. inflate(inflater) is shorthand for inflate(inflater, null, false), which gives a
 * detached view without parent layout parameters.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;

/**
 * A view binding for {@link TextView} without child views.
 */
public final class TagTextWithSelectorBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView tag;

  private TagTextWithSelectorBinding(TextView rootView, TextView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static TagTextWithSelectorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TagTextWithSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_text_with_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TagTextWithSelectorBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Binding needs no lookup because the layout has no children. The only failures are the null
    // check above and a ClassCastException here if the root is not a TextView.
    TextView tag = (TextView) rootView;
    return new TagTextWithSelectorBinding((TextView) rootView, tag);
  }
}
