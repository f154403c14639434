/*
 * Binds common_heigh_item, a LinearLayout whose only named child is vHeight. bind fails with a
 * NullPointerException naming v_height when that child is absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lordera.renlebex.animator.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonHeighItemBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final View vHeight;

  private CommonHeighItemBinding(LinearLayout rootView, View vHeight) {
    this.rootView = rootView;
    this.vHeight = vHeight;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommonHeighItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonHeighItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true with a null parent reaches parent.addView and throws; the one-argument
    // overload always passes false, so it never does.
    View root = inflater.inflate(R.layout.common_heigh_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonHeighItemBinding bind(View rootView) {
    // Leaves the block with the id of the missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.v_height;
      // This is the only child checked. A root that is not a LinearLayout still fails afterwards
      // with ClassCastException at the cast below.
      View vHeight = ViewBindings.findChildViewById(rootView, id);
      if (vHeight == null) {
        break missingId;
      }

      return new CommonHeighItemBinding((LinearLayout) rootView, vHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
