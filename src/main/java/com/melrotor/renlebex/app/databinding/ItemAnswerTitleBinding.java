/*
 * Holds typed references to the views of the item_answer_title layout and the AnswerTitleViewBean
 * they display, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in DataBindingUtil, which builds the concrete
 * subclass and hands the resolved views to the protected constructor. The overloads without a
 * component pass DataBindingUtil's default one. Callers supply the bean through setViewBean, whose
 * subclass implementation stores it in mViewBean and schedules the views to refresh.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.infomodule.presenter.bean.AnswerTitleViewBean;
import com.melrotor.renlebex.app.views.tagview.TagCloudView;

public abstract class ItemAnswerTitleBinding extends ViewDataBinding {
  @NonNull
  public final TagCloudView tcvTags;

  @NonNull
  public final TextView tvAllAnswer;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvWriteAnswer;

  @NonNull
  public final View vDivider;

  /**
   * Holds the current bean, which may be null; the subclass's setViewBean writes it and
   * getViewBean reads it back.
   */
  @Bindable
  protected AnswerTitleViewBean mViewBean;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass watches; the
   * view arguments arrive already resolved from the inflated layout.
   */
  protected ItemAnswerTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TagCloudView tcvTags, TextView tvAllAnswer, TextView tvQuestionTitle, TextView tvWriteAnswer,
      View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tcvTags = tcvTags;
    this.tvAllAnswer = tvAllAnswer;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvWriteAnswer = tvWriteAnswer;
    this.vDivider = vDivider;
  }

  public abstract void setViewBean(@Nullable AnswerTitleViewBean viewBean);

  @Nullable
  public AnswerTitleViewBean getViewBean() {
    return mViewBean;
  }

  @NonNull
  public static ItemAnswerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAnswerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because the layout id passed here is the one whose binding type is this
    // class.
    return (ItemAnswerTitleBinding) DataBindingUtil.inflate(inflater, R.layout.item_answer_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAnswerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent for layout params and nothing attached, so the caller must
    // add the returned root view itself.
    return (ItemAnswerTitleBinding) DataBindingUtil.inflate(inflater, R.layout.item_answer_title, null, false, component);
  }

  @NonNull
  public static ItemAnswerTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAnswerTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Only a view inflated from item_answer_title maps to this binding type, which the cast relies
    // on.
    return (ItemAnswerTitleBinding) bind(component, view, R.layout.item_answer_title);
  }
}
