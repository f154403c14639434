/*
 * Binds company_more_footer, a layout whose root is itself a TextView and which has no child
 * fields. inflate creates the view and bind wraps it after a null check. getRoot returns it typed
 * as TextView.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class CompanyMoreFooterBinding implements ViewBinding {
  private final TextView rootView;

  private CompanyMoreFooterBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static CompanyMoreFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompanyMoreFooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is resolved through com.melrotor.renlebex.app.R in this file.
    View root = inflater.inflate(R.layout.company_more_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookups happen. The only failure modes are a null rootView and a root that is not a
   * TextView.
   */
  public static CompanyMoreFooterBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting a non-TextView root throws ClassCastException.
    return new CompanyMoreFooterBinding((TextView) rootView);
  }
}
