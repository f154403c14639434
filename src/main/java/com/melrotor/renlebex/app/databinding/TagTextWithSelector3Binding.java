/*
 * Wraps the tag_text_with_selector_3 layout, whose root is a single SuperTextView from the
 * com.coorchice library, exposed both through getRoot and as tvTagName. Both inflate overloads end
 * in bind, which has no children to look up.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

/**
 * A view binding for {@link SuperTextView} without child views.
 */
public final class TagTextWithSelector3Binding implements ViewBinding {
  private final SuperTextView rootView;

  public final SuperTextView tvTagName;

  private TagTextWithSelector3Binding(SuperTextView rootView, SuperTextView tvTagName) {
    this.rootView = rootView;
    this.tvTagName = tvTagName;
  }

  @Override
  public SuperTextView getRoot() {
    return rootView;
  }

  public static TagTextWithSelector3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TagTextWithSelector3Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_text_with_selector_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TagTextWithSelector3Binding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A null root is rejected above with the message rootView. A non-null root of any other type
    // fails on this cast, and a successful cast yields one SuperTextView referenced by both
    // fields.
    SuperTextView tvTagName = (SuperTextView) rootView;
    return new TagTextWithSelector3Binding((SuperTextView) rootView, tvTagName);
  }
}
