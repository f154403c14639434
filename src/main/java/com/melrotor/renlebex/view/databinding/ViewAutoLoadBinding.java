/*
 * Binds a LinearLayout root that holds one inner LinearLayout, autoLoadContent. inflate builds the
 * tree and passes its root to bind, which finds that single child by id and throws if it is
 * absent.
 */
package com.melrotor.renlebex.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.view.R;

public final class ViewAutoLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout autoLoadContent;

  private ViewAutoLoadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout autoLoadContent) {
    this.rootView = rootView;
    this.autoLoadContent = autoLoadContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutoLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutoLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's root as the returned view; addView attaches
    // it only when requested, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.view_auto_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutoLoadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required child, a null autoLoadContent leads to the exception naming that id;
    // otherwise the binding is built, and the cast throws ClassCastException if the root is not a
    // LinearLayout.
    missingId: {
      id = R.id.autoLoadContent;
      LinearLayout autoLoadContent = ViewBindings.findChildViewById(rootView, id);
      if (autoLoadContent == null) {
        break missingId;
      }

      return new ViewAutoLoadBinding((LinearLayout) rootView, autoLoadContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
