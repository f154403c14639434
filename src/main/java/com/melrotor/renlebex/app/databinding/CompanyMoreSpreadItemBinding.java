/*
 * Binds company_more_spread_item, a layout with a LinearLayout root and no bound children. inflate
 * creates the tree and bind wraps the root after a null check. getRoot returns it typed as
 * LinearLayout.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class CompanyMoreSpreadItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  private CompanyMoreSpreadItemBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CompanyMoreSpreadItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompanyMoreSpreadItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is resolved through com.melrotor.renlebex.app.R in this file.
    View root = inflater.inflate(R.layout.company_more_spread_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no child lookups. It fails only on a null rootView or a root that is not a
   * LinearLayout.
   */
  public static CompanyMoreSpreadItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-LinearLayout root throws ClassCastException on this cast.
    return new CompanyMoreSpreadItemBinding((LinearLayout) rootView);
  }
}
