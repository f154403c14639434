/*
 * Abstract data binding for the view_search layout that exposes the layout's four views as final
 * fields. It also holds a SearchTitlePresenter whose listeners the subclass wires onto the back
 * and search views. Each inflate overload without a component falls back to DataBindingUtil's
 * default component. Every inflate and bind call resolves through R.layout.view_search, so the
 * returned object is whatever binding class DataBindingUtil maps to that layout.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.presenter.SearchTitlePresenter;

public abstract class ViewSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flSearch;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final TextView tvSearchView;

  @NonNull
  public final View vDivider;

  /**
   * Written only by the subclass's setHandler and null until a handler is set. getHandler returns
   * it as is.
   */
  protected SearchTitlePresenter mHandler;

  protected ViewSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flSearch, RelativeLayout ivBack, TextView tvSearchView, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSearch = flSearch;
    this.ivBack = ivBack;
    this.tvSearchView = tvSearchView;
    this.vDivider = vDivider;
  }

  /**
   * Implementations store the handler and schedule a rebind so the click listeners are recreated
   * from it.
   */
  public abstract void setHandler(@Nullable SearchTitlePresenter handler);

  @Nullable
  public SearchTitlePresenter getHandler() {
    return mHandler;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewSearchBinding>inflate(inflater, R.layout.view_search, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return DataBindingUtil.<ViewSearchBinding>inflate(inflater, R.layout.view_search, null, false, component);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Uses ViewDataBinding's static bind with this layout id and casts the result to this type.
    return (ViewSearchBinding)bind(component, view, R.layout.view_search);
  }
}
