/*
 * Wraps the textview_user_home_tag_ellipsisi layout, whose root TextView is exposed as
 * tvLastTagWhenOverLine and through getRoot. Both inflate overloads pass the new view to bind,
 * which only null-checks and casts it.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;

public final class TextviewUserHomeTagEllipsisiBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView tvLastTagWhenOverLine;

  private TextviewUserHomeTagEllipsisiBinding(TextView rootView, TextView tvLastTagWhenOverLine) {
    this.rootView = rootView;
    this.tvLastTagWhenOverLine = tvLastTagWhenOverLine;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static TextviewUserHomeTagEllipsisiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TextviewUserHomeTagEllipsisiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.textview_user_home_tag_ellipsisi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextviewUserHomeTagEllipsisiBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both fields point at the same TextView. Because no id is checked, any TextView passed in is
    // accepted, even one from another layout.
    TextView tvLastTagWhenOverLine = (TextView) rootView;
    return new TextviewUserHomeTagEllipsisiBinding((TextView) rootView, tvLastTagWhenOverLine);
  }
}
