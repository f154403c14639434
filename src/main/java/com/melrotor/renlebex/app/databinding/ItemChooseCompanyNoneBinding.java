/*
 * Abstract data-binding holder for the item_choose_company_none layout that exposes only a check
 * icon and a company name view. Its bind and inflate overloads all route to ViewDataBinding
 * helpers with that layout id, falling back to DataBindingUtil's default component when none is
 * passed, and cast the result to this type.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.R;

public abstract class ItemChooseCompanyNoneBinding extends ViewDataBinding {
  public final ImageView ivChecked;

  public final TextView tvCompanyName;

  /**
   * The local field count is handed to ViewDataBinding, which uses it to size the set of
   * observable slots the concrete subclass can register.
   */
  protected ItemChooseCompanyNoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChecked, TextView tvCompanyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.tvCompanyName = tvCompanyName;
  }

  public static ItemChooseCompanyNoneBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChooseCompanyNoneBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseCompanyNoneBinding bind(View view, Object component) {
    // Binds an already-inflated view; the layout id tells the library which concrete binding to
    // build for it.
    return (ItemChooseCompanyNoneBinding)bind(component, view, R.layout.item_choose_company_none);
  }

  @Deprecated
  public static ItemChooseCompanyNoneBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return (ItemChooseCompanyNoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_company_none, root, attachToRoot, component);
  }

  public static ItemChooseCompanyNoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseCompanyNoneBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the returned root is detached and has no parent-derived layout
    // params.
    return (ItemChooseCompanyNoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_company_none, null, false, component);
  }
}
