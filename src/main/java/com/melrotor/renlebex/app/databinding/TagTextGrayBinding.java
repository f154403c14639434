/*
 * Wraps the tag_text_gray layout, whose root is itself a single TextView, so the binding holds
 * just that view under two names. inflate creates the view and can attach it to a parent, while
 * bind only checks for null and casts.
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
public final class TagTextGrayBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView tag;

  private TagTextGrayBinding(TextView rootView, TextView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static TagTextGrayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TagTextGrayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_text_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TagTextGrayBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // tag and rootView are the same object. A root that is not a TextView fails here with
    // ClassCastException.
    TextView tag = (TextView) rootView;
    return new TagTextGrayBinding((TextView) rootView, tag);
  }
}
