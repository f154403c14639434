/*
 * Binds common_ad_item, a layout consisting of one AdView: bind checks the root for null and casts
 * it, so rootView and adCommon refer to the same object.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordera.renlebex.animator.R;
import com.melrotor.renlebex.app.kotlin.advertismentmudule.ui.view.AdView;

import androidx.viewbinding.ViewBinding;

public final class CommonAdItemBinding implements ViewBinding {

  private final AdView rootView;

  public final AdView adCommon;

  private CommonAdItemBinding(AdView rootView, AdView adCommon) {
    this.rootView = rootView;
    this.adCommon = adCommon;
  }

  @Override
  public AdView getRoot() {
    return rootView;
  }

  public static CommonAdItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonAdItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A null parent with attachToParent true fails at addView below; the one-argument overload
    // always passes false, so it never reaches that call.
    View root = inflater.inflate(R.layout.common_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonAdItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AdView fails here with ClassCastException; there is no id to report,
    // as there is in bindings that look up children.
    AdView adCommon = (AdView) rootView;

    return new CommonAdItemBinding((AdView) rootView, adCommon);
  }
}
