/*
 * Declares the binding type for the item_recommend_guru layout, with public fields for its head
 * image, latest-join badge, four text views and divider, plus the GuruViewBean variable held in
 * mViewBean. Instances come from the inflate overloads or from bind on an existing view, each
 * going through DataBindingUtil and casting to this type, and the overloads without a component
 * use the default one. setViewBean is left to the concrete subclass, which stores the bean and
 * schedules the view update. getViewBean returns whatever was last stored, or null before any set.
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
import com.melrotor.renlebex.app.module.bean.GuruViewBean;
import com.melrotor.renlebex.view.image.FastImageView;

public abstract class ItemRecommendGuruBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView ivHead;

  @NonNull
  public final ImageView tvLatestJoin;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSkillDesc;

  @NonNull
  public final TextView tvUserName;

  /**
   * Unlike the other views, this field is marked nullable, so code that uses it has to check for
   * null.
   */
  @Nullable
  public final View vDivider;

  /**
   * The subclass's setViewBean writes this field and getViewBean reads it back.
   */
  protected GuruViewBean mViewBean;

  protected ItemRecommendGuruBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FastImageView ivHead, ImageView tvLatestJoin, TextView tvPosition, TextView tvPrice,
      TextView tvSkillDesc, TextView tvUserName, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvLatestJoin = tvLatestJoin;
    this.tvPosition = tvPosition;
    this.tvPrice = tvPrice;
    this.tvSkillDesc = tvSkillDesc;
    this.tvUserName = tvUserName;
    this.vDivider = vDivider;
  }

  public abstract void setViewBean(@Nullable GuruViewBean viewBean);

  @Nullable
  public GuruViewBean getViewBean() {
    // No copy is made, so the caller gets the same bean that the views observe.
    return mViewBean;
  }

  @NonNull
  public static ItemRecommendGuruBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendGuruBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemRecommendGuruBinding)DataBindingUtil.inflate(inflater, R.layout.item_recommend_guru, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendGuruBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendGuruBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the root comes back detached.
    return (ItemRecommendGuruBinding)DataBindingUtil.inflate(inflater, R.layout.item_recommend_guru, null, false, component);
  }

  @NonNull
  public static ItemRecommendGuruBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendGuruBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated item_recommend_guru layout, because the lookup uses
    // that layout id.
    return (ItemRecommendGuruBinding)bind(component, view, R.layout.item_recommend_guru);
  }
}
