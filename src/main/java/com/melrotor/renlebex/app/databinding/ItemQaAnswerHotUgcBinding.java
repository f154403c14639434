/*
 * Holds typed references to the eight views of the item_qa_answer_hot_ugc layout together with a
 * CompanyFeedItem. It exposes static factories that inflate that layout or wrap a view already
 * inflated from it. All factories end in DataBindingUtil, which builds the concrete subclass and
 * passes the resolved views to the protected constructor. Overloads without a component fall back
 * to the default one. The bean is handed over through the abstract setViewBean, and getViewBean
 * returns whatever was last stored.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.homemodule.presenter.model.CompanyFeedItem;
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView;
import com.melrotor.renlebex.view.image.FastImageView;

public abstract class ItemQaAnswerHotUgcBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView ivHeader;

  @NonNull
  public final LinearLayout llAnswerItem;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final TextView tvAnswerNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final HeartPraisedView tvPraise;

  @NonNull
  public final TextView tvTitle;

  /**
   * Uses the same bean type as ItemHotInterviewBinding; the subclass stores it here, and it may be
   * null.
   */
  @Bindable
  protected CompanyFeedItem mViewBean;

  /**
   * _localFieldCount is the number of observable objects the subclass registers; the views are
   * already resolved when they arrive.
   */
  protected ItemQaAnswerHotUgcBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FastImageView ivHeader, LinearLayout llAnswerItem, LinearLayout llItem,
      TextView tvAnswerContent, TextView tvAnswerNum, TextView tvName, HeartPraisedView tvPraise,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.llAnswerItem = llAnswerItem;
    this.llItem = llItem;
    this.tvAnswerContent = tvAnswerContent;
    this.tvAnswerNum = tvAnswerNum;
    this.tvName = tvName;
    this.tvPraise = tvPraise;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewBean(@Nullable CompanyFeedItem viewBean);

  @Nullable
  public CompanyFeedItem getViewBean() {
    return mViewBean;
  }

  @NonNull
  public static ItemQaAnswerHotUgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQaAnswerHotUgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id selects this binding type, which is what makes the cast valid.
    return (ItemQaAnswerHotUgcBinding) DataBindingUtil.inflate(inflater, R.layout.item_qa_answer_hot_ugc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQaAnswerHotUgcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQaAnswerHotUgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and leaves the view unattached, so attaching it is up to the
    // caller.
    return (ItemQaAnswerHotUgcBinding) DataBindingUtil.inflate(inflater, R.layout.item_qa_answer_hot_ugc, null, false, component);
  }

  @NonNull
  public static ItemQaAnswerHotUgcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQaAnswerHotUgcBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Requires a view inflated from item_qa_answer_hot_ugc for the cast to hold.
    return (ItemQaAnswerHotUgcBinding) bind(component, view, R.layout.item_qa_answer_hot_ugc);
  }
}
