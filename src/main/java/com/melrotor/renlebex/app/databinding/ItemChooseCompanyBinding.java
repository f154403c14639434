/*
 * Abstract data-binding holder for the item_choose_company layout that exposes its check icon,
 * logo, company name and divider views. Every bind and inflate factory passes that layout id to
 * ViewDataBinding helpers, using DataBindingUtil's default component when none is given. The
 * returned object is the concrete subclass the data binding library maps to this layout, cast to
 * this type.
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
import com.melrotor.renlebex.view.image.FastImageView;

public abstract class ItemChooseCompanyBinding extends ViewDataBinding {
  public final ImageView ivChecked;

  public final FastImageView ivLogo;

  public final TextView tvCompanyName;

  public final View vDivider;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks, and it is
   * passed straight through to ViewDataBinding.
   */
  protected ItemChooseCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChecked, FastImageView ivLogo, TextView tvCompanyName, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.ivLogo = ivLogo;
    this.tvCompanyName = tvCompanyName;
    this.vDivider = vDivider;
  }

  public static ItemChooseCompanyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChooseCompanyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseCompanyBinding bind(View view, Object component) {
    // Binds views that already exist instead of inflating; the layout id lets the library pick the
    // right concrete binding for the view.
    return (ItemChooseCompanyBinding)bind(component, view, R.layout.item_choose_company);
  }

  @Deprecated
  public static ItemChooseCompanyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates and binds in one call, and attachToRoot decides whether the new
    // view is added to root.
    return (ItemChooseCompanyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_company, root, attachToRoot, component);
  }

  public static ItemChooseCompanyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseCompanyBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and false, the view is inflated detached and without layout params from
    // any parent.
    return (ItemChooseCompanyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_company, null, false, component);
  }
}
