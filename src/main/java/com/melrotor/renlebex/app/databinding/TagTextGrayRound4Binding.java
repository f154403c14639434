/*
 * Wraps the tag_text_gray_round_4 layout, whose root is a single TextView exposed as tvLabelDesc.
 * The one-argument inflate gives a detached view with no parent layout parameters, and the
 * three-argument form can attach it. Both hand the view to bind.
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
public final class TagTextGrayRound4Binding implements ViewBinding {
  private final TextView rootView;

  public final TextView tvLabelDesc;

  private TagTextGrayRound4Binding(TextView rootView, TextView tvLabelDesc) {
    this.rootView = rootView;
    this.tvLabelDesc = tvLabelDesc;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static TagTextGrayRound4Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TagTextGrayRound4Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_text_gray_round_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TagTextGrayRound4Binding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup is needed because the root is the label itself, so tvLabelDesc and getRoot()
    // return the same TextView instance.
    TextView tvLabelDesc = (TextView) rootView;
    return new TagTextGrayRound4Binding((TextView) rootView, tvLabelDesc);
  }
}
