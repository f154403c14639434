/*
 * Binds the view_ugc_attention_button layout, a FrameLayout root with one required TextView,
 * tv_add_focus. Callers either inflate the layout, optionally attaching it to a parent, or pass an
 * existing root to bind; both paths yield the same holder.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewUgcAttentionButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAddFocus;

  private ViewUgcAttentionButtonBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvAddFocus) {
    this.rootView = rootView;
    this.tvAddFocus = tvAddFocus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUgcAttentionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUgcAttentionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Passing attachToParent true requires a non-null
    // parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.view_ugc_attention_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUgcAttentionButtonBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_add_focus;
      TextView tvAddFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFocus == null) {
        break missingId;
      }

      return new ViewUgcAttentionButtonBinding((FrameLayout) rootView, tvAddFocus);
    }
    // getResourceName turns the stored int id into its full resource name. For example, a root
    // without tv_add_focus produces a NullPointerException whose message ends with that entry's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
