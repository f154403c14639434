/*
 * Binds common_fragment_activity: a LinearLayout root holding a FrameLayout container and a
 * TitleView. bind finds the container and then title_view, and either returns a binding holding
 * both or throws a NullPointerException naming the first missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.lordera.renlebex.animator.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonFragmentActivityBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final FrameLayout container;

  public final TitleView titleView;

  private CommonFragmentActivityBinding(LinearLayout rootView, FrameLayout container,
      TitleView titleView) {
    this.rootView = rootView;
    this.container = container;
    this.titleView = titleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommonFragmentActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonFragmentActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The fully qualified R here is the same class as the imported R, so this layout and the
    // unqualified R.id.container below come from one resource set.
    View root = inflater.inflate(com.lordera.renlebex.animator.R.layout.common_fragment_activity,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonFragmentActivityBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Same R class as above, spelled in full. The result is cast to TitleView, so a different
      // view under this id fails with ClassCastException.
      id = com.lordera.renlebex.animator.R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after both children are found.
      return new CommonFragmentActivityBinding((LinearLayout) rootView, container, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
