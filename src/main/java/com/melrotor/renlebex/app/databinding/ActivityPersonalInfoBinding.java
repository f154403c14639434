/*
 * Declares the data-binding holder for the activity_personal_info layout, exposing a
 * KZRefreshRecyclerView and a TitleView. Every static entry point delegates to ViewDataBinding
 * with this layout id, either inflating the layout or attaching to an existing view, and the
 * non-deprecated overloads supply DataBindingUtil's default component. The class is abstract, so
 * the instance returned is a concrete subclass built by ViewDataBinding.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final KZRefreshRecyclerView rvList;

  @NonNull
  public final TitleView vTitle;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; the two views are stored as final
   * fields and never reassigned.
   */
  protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KZRefreshRecyclerView rvList, TitleView vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.vTitle = vTitle;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, null, false, component);
  }

  public static ActivityPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_personal_info, since the base bind
    // selects the binding type by that layout id.
    return (ActivityPersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
  }
}
