/*
 * Inflates or wraps the tab_layout_gradient layout and exposes its RelativeLayout root plus three
 * children found by id: two plain views and a ColorTrackView. Both inflate overloads end in bind,
 * which looks the children up in declaration order and stops with a NullPointerException naming
 * the first one that is absent. A returned binding therefore never holds a null child reference.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.ColorTrackView;

public final class TabLayoutGradientBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final View ctvRedPoint;

  public final View ctvTabDivider;

  public final ColorTrackView ctvTextView;

  private TabLayoutGradientBinding(RelativeLayout rootView, View ctvRedPoint, View ctvTabDivider,
      ColorTrackView ctvTextView) {
    this.rootView = rootView;
    this.ctvRedPoint = ctvRedPoint;
    this.ctvTabDivider = ctvTabDivider;
    this.ctvTextView = ctvTextView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TabLayoutGradientBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TabLayoutGradientBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so a non-null parent only supplies layout
    // parameters and the root view itself is returned. The addView below attaches it only when
    // asked; with attachToParent true and a null parent, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.tab_layout_gradient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TabLayoutGradientBinding bind(View rootView) {
    // On the first missing child view, leaves the block with its id for the error below.
    int id;
    missingId: {
      View ctvRedPoint = ViewBindings.findChildViewById(rootView, R.id.ctv_red_point);
      if (ctvRedPoint == null) {
        id = R.id.ctv_red_point;
        break missingId;
      }
      View ctvTabDivider = ViewBindings.findChildViewById(rootView, R.id.ctv_tab_divider);
      if (ctvTabDivider == null) {
        id = R.id.ctv_tab_divider;
        break missingId;
      }
      ColorTrackView ctvTextView = ViewBindings.findChildViewById(rootView, R.id.ctv_text_view);
      if (ctvTextView == null) {
        id = R.id.ctv_text_view;
        break missingId;
      }
      // The cast assumes the layout's root is a RelativeLayout. Any other root type fails here
      // with ClassCastException, which happens only after all three lookups succeed.
      return new TabLayoutGradientBinding((RelativeLayout) rootView, ctvRedPoint, ctvTabDivider,
          ctvTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
