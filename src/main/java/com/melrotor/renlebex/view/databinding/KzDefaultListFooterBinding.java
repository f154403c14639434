/*
 * Wraps the kz_default_list_footer layout: a FrameLayout root with one TextView, exposed as
 * loadingEndText. inflate creates the tree. bind requires loading_end_text below the root and
 * otherwise throws with its resource name.
 */
package com.melrotor.renlebex.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.view.R;

public final class KzDefaultListFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses the same ID as the end text in the load-more bindings, but is resolved within this
   * layout's own root.
   */
  @NonNull
  public final TextView loadingEndText;

  private KzDefaultListFooterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView loadingEndText) {
    this.rootView = rootView;
    this.loadingEndText = loadingEndText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KzDefaultListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KzDefaultListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with an optional addView; a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.kz_default_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KzDefaultListFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_end_text;
      TextView loadingEndText = ViewBindings.findChildViewById(rootView, id);
      if (loadingEndText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new KzDefaultListFooterBinding((FrameLayout) rootView, loadingEndText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
