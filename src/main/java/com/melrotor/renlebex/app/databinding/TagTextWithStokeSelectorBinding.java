/*
 * Wraps the tag_text_with_stoke_selector layout, whose root TextView is exposed as tvTextName and
 * through getRoot. A caller either inflates it, optionally adding it to a parent, or binds an
 * existing view of that layout.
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
public final class TagTextWithStokeSelectorBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView tvTextName;

  private TagTextWithStokeSelectorBinding(TextView rootView, TextView tvTextName) {
    this.rootView = rootView;
    this.tvTextName = tvTextName;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static TagTextWithStokeSelectorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TagTextWithStokeSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed to false so the inflated TextView, not the parent, comes back. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tag_text_with_stoke_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TagTextWithStokeSelectorBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView tvTextName = (TextView) rootView;
    return new TagTextWithStokeSelectorBinding((TextView) rootView, tvTextName);
  }
}
