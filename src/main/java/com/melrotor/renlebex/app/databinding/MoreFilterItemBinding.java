/*
 * Binds more_filter_item, whose whole layout is a single TextView, so the binding's root and its
 * tvChildContent field are the same object and no child lookup is needed.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;

import java.util.Objects;

public final class MoreFilterItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvChildContent;

  private MoreFilterItemBinding(@NonNull TextView rootView, @NonNull TextView tvChildContent) {
    this.rootView = rootView;
    this.tvChildContent = tvChildContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_filter_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFilterItemBinding bind(@NonNull View rootView) {
    // No view search happens here, so this check is the only null guard; a null rootView throws
    // NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");
    // A root that is not a TextView throws ClassCastException; there is no missing-view path
    // because nothing is looked up.
    TextView tvChildContent = (TextView) rootView;
    return new MoreFilterItemBinding((TextView) rootView, tvChildContent);
  }
}
