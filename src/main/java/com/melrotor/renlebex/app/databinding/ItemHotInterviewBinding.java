/*
 * Holds typed references to the thirteen views of the item_hot_interview layout, plus the
 * CompanyFeedItem shown in them. It gives static entry points that inflate that layout or bind a
 * view already inflated from it. Every entry point ends in DataBindingUtil, which constructs the
 * concrete subclass and passes the views to the protected constructor. Overloads without a
 * component use DataBindingUtil's default one. The bean is supplied through the abstract
 * setViewBean and read back through getViewBean.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.homemodule.presenter.model.CompanyFeedItem;
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView;
import com.melrotor.renlebex.view.image.FastImageView;

public abstract class ItemHotInterviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final FastImageView ivLogo;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInterviewOrReview;

  @NonNull
  public final TextView tvPosition;

  /**
   * In the subclass's bindings this view receives the whole bean, not a single property.
   */
  @NonNull
  public final HeartPraisedView tvPraise;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vPlaceHolder;

  /**
   * Holds the last bean passed to setViewBean, which may be null.
   */
  @Bindable
  protected CompanyFeedItem mViewBean;

  /**
   * The views arrive already resolved; _localFieldCount tells the base class how many observable
   * objects the subclass watches.
   */
  protected ItemHotInterviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ImageView ivComment, ImageView ivGrade, FastImageView ivLogo,
      TextView tvCommentCount, TextView tvCompany, TextView tvContent, TextView tvInterviewOrReview,
      TextView tvPosition, HeartPraisedView tvPraise, TextView tvTitle, View vDivider,
      View vPlaceHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivComment = ivComment;
    this.ivGrade = ivGrade;
    this.ivLogo = ivLogo;
    this.tvCommentCount = tvCommentCount;
    this.tvCompany = tvCompany;
    this.tvContent = tvContent;
    this.tvInterviewOrReview = tvInterviewOrReview;
    this.tvPosition = tvPosition;
    this.tvPraise = tvPraise;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vPlaceHolder = vPlaceHolder;
  }

  public abstract void setViewBean(@Nullable CompanyFeedItem viewBean);

  @Nullable
  public CompanyFeedItem getViewBean() {
    return mViewBean;
  }

  @NonNull
  public static ItemHotInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast is sound because this layout id selects this binding type.
    return (ItemHotInterviewBinding) DataBindingUtil.inflate(inflater, R.layout.item_hot_interview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and leaves the view unattached; the caller attaches the returned
    // root.
    return (ItemHotInterviewBinding) DataBindingUtil.inflate(inflater, R.layout.item_hot_interview, null, false, component);
  }

  @NonNull
  public static ItemHotInterviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotInterviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from item_hot_interview for the cast to hold.
    return (ItemHotInterviewBinding) bind(component, view, R.layout.item_hot_interview);
  }
}
