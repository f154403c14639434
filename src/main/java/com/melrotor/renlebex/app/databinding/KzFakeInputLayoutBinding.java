/*
 * Declares view fields for the kz_fake_input_layout layout, a bindable AnswerTitleViewBean
 * variable, and static factories that inflate or bind that layout; the subclass supplies
 * setViewBean and the update logic. The fields cover a text view, an avatar image, a comment
 * container with its count text, and an icon image.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.infomodule.presenter.bean.AnswerTitleViewBean;
import com.melrotor.renlebex.view.image.FastImageView;

public abstract class KzFakeInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView etFakeRemark;

  @NonNull
  public final FastImageView ivFakeUserHeader;

  @NonNull
  public final RelativeLayout rlFakeComment;

  @NonNull
  public final ImageView selectFakeLabel;

  @NonNull
  public final TextView tvCommentCount;

  @Bindable
  protected AnswerTitleViewBean mViewBean;

  /**
   * Each view is stored once at construction in a final field, so the references stay fixed for
   * the binding's lifetime.
   */
  protected KzFakeInputLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView etFakeRemark, FastImageView ivFakeUserHeader, RelativeLayout rlFakeComment,
      ImageView selectFakeLabel, TextView tvCommentCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFakeRemark = etFakeRemark;
    this.ivFakeUserHeader = ivFakeUserHeader;
    this.rlFakeComment = rlFakeComment;
    this.selectFakeLabel = selectFakeLabel;
    this.tvCommentCount = tvCommentCount;
  }

  /**
   * Takes a nullable bean; a null value still leads to a rebind in the subclass.
   */
  public abstract void setViewBean(@Nullable AnswerTitleViewBean ViewBean);

  @Nullable
  public AnswerTitleViewBean getViewBean() {
    return mViewBean;
  }

  @NonNull
  public static KzFakeInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KzFakeInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated view is added to root; otherwise root only
    // supplies layout parameters.
    return DataBindingUtil.<KzFakeInputLayoutBinding>inflate(inflater, R.layout.kz_fake_input_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KzFakeInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KzFakeInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return DataBindingUtil.<KzFakeInputLayoutBinding>inflate(inflater, R.layout.kz_fake_input_layout, null, false, component);
  }

  public static KzFakeInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static KzFakeInputLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // bind looks up the binding class for this layout id; the cast assumes the view came from
    // kz_fake_input_layout.
    return (KzFakeInputLayoutBinding)bind(component, view, R.layout.kz_fake_input_layout);
  }
}
