/*
 * Binds a tab view: a LinearLayout root holding an icon, a text label, a count text and a plain
 * marker view. inflate creates the tree and hands its root to bind, which finds those four
 * children by id. getRoot and the public fields then give callers direct access without further
 * lookups.
 */
package com.melrotor.renlebex.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.view.R;

public final class ViewTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView redCount;

  /**
   * Typed as a plain View, so any widget with this id satisfies bind.
   */
  @NonNull
  public final View redPoint;

  @NonNull
  public final TextView text;

  private ViewTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView redCount, @NonNull View redPoint, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.redCount = redCount;
    this.redPoint = redPoint;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachment happens through addView
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run icon, red_count, red_point, text; the first one missing stops the block with id
    // still set to it, so the NullPointerException names exactly that resource.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.red_count;
      TextView redCount = ViewBindings.findChildViewById(rootView, id);
      if (redCount == null) {
        break missingId;
      }

      id = R.id.red_point;
      View redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewTabBinding((LinearLayout) rootView, icon, redCount, redPoint, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
