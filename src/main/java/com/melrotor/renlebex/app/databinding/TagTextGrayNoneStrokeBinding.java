/*
 * Wraps the tag_text_gray_none_stroke layout, a lone TextView root exposed both through getRoot
 * and as tag. Either inflate overload ends in bind, which rejects a null view with
 * NullPointerException before casting.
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
public final class TagTextGrayNoneStrokeBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView tag;

  private TagTextGrayNoneStrokeBinding(TextView rootView, TextView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static TagTextGrayNoneStrokeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TagTextGrayNoneStrokeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so parent, when given, only lends layout parameters. The
    // explicit addView does any attaching, which means the TextView root, not the parent, is what
    // reaches bind.
    View root = inflater.inflate(R.layout.tag_text_gray_none_stroke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TagTextGrayNoneStrokeBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView tag = (TextView) rootView;
    return new TagTextGrayNoneStrokeBinding((TextView) rootView, tag);
  }
}
