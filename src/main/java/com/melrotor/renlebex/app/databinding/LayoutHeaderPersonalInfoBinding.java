/*
 * Declares the data-binding type for the personal info header layout. It holds an avatar view, an
 * arrow image, two text views and one PersonalInfoHeaderViewBean variable. setViewBean is abstract
 * here; the concrete subclass stores the bean in mViewBean and schedules a rebind. The
 * non-deprecated inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated ones, which hand the layout id to ViewDataBinding.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.profile.PersonalInfoHeaderViewBean;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

public abstract class LayoutHeaderPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleAvatarView cavHead;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvNickName;

  /**
   * Written by the subclass in setViewBean and returned as-is by getViewBean; it stays null until
   * a bean is set.
   */
  protected PersonalInfoHeaderViewBean mViewBean;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks;
   * LayoutHeaderPersonalInfoBindingImpl passes 2.
   */
  protected LayoutHeaderPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleAvatarView cavHead, ImageView ivRightArrow, TextView tvEdit, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cavHead = cavHead;
    this.ivRightArrow = ivRightArrow;
    this.tvEdit = tvEdit;
    this.tvNickName = tvNickName;
  }

  public abstract void setViewBean(@Nullable PersonalInfoHeaderViewBean viewBean);

  @Nullable
  public PersonalInfoHeaderViewBean getViewBean() {
    return mViewBean;
  }

  @NonNull
  public static LayoutHeaderPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHeaderPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHeaderPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated detached, with no parent layout
    // params.
    return ViewDataBinding.<LayoutHeaderPersonalInfoBinding>inflateInternal(inflater, R.layout.layout_header_personal_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderPersonalInfoBinding>inflateInternal(inflater, R.layout.layout_header_personal_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, which is cast here to this type.
    return (LayoutHeaderPersonalInfoBinding)bind(component, view, R.layout.layout_header_personal_info);
  }
}
