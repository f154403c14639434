/*
 * Abstract binding for the activity_one_key_perfect layout: it exposes the layout's buttons,
 * images and text views as final fields and holds a OneKeyPerfectViewBean under the name viewBean.
 * setViewBean is left to a subclass, which applies the bean to those views. The static inflate and
 * bind overloads all call DataBindingUtil or ViewDataBinding with this layout id and cast the
 * result to this type, using DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.bean.OneKeyPerfectViewBean;

@SuppressWarnings("unused")
public abstract class ActivityOneKeyPerfectBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivBoss;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivRenlebex;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRenlebexApp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView vDivider;

  /**
   * Set by the subclass setViewBean and returned by getViewBean; null until a bean is supplied.
   */
  protected OneKeyPerfectViewBean mViewBean;

  /**
   * The view arguments are assigned in the order given, so a subclass must pass them in exactly
   * this order; swapping two of the same type would still compile but would bind the wrong view.
   */
  protected ActivityOneKeyPerfectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, ImageView ivBoss, ImageView ivContent,
      ImageView ivRenlebex, TextView tvContent, TextView tvRenlebexApp, TextView tvTitle,
      TextView vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivBoss = ivBoss;
    this.ivContent = ivContent;
    this.ivRenlebex = ivRenlebex;
    this.tvContent = tvContent;
    this.tvRenlebexApp = tvRenlebexApp;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  public abstract void setViewBean(@Nullable OneKeyPerfectViewBean viewBean);

  @Nullable
  public OneKeyPerfectViewBean getViewBean() {
    return mViewBean;
  }

  @NonNull
  public static ActivityOneKeyPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOneKeyPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityOneKeyPerfectBinding)DataBindingUtil.inflate(inflater, R.layout.activity_one_key_perfect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneKeyPerfectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOneKeyPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and attachToRoot false, so the returned root view is not added to any
    // container.
    return (ActivityOneKeyPerfectBinding)DataBindingUtil.inflate(inflater, R.layout.activity_one_key_perfect, null, false, component);
  }

  @NonNull
  public static ActivityOneKeyPerfectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOneKeyPerfectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityOneKeyPerfectBinding)bind(component, view, R.layout.activity_one_key_perfect);
  }
}
