/*
 * Declares the typed view fields and factory methods for the item_company_recommend_when_back
 * data-binding layout. The concrete subclass fills the fields; this class only stores them and
 * routes creation through ViewDataBinding. The short inflate and bind overloads use
 * DataBindingUtil's default component and forward to the deprecated overloads that take an
 * explicit component. Those call inflateInternal or ViewDataBinding.bind with this layout id,
 * which pick the concrete binding and return it cast to this type.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public abstract class ItemCompanyRecommendWhenBackBinding extends ViewDataBinding {
  public final RelativeLayout clHotReviewText;

  public final FastImageView fivLogo;

  public final ImageView ivLeftQuotation;

  public final ImageView ivRightQuotation;

  public final TextView tvCompanyDesc;

  public final TextView tvCompanyName;

  public final TextView tvUgc;

  public final View vDivider;

  /**
   * The three leading parameters go to ViewDataBinding, which keeps the binding component, the
   * root view and the number of observed local fields; the rest are the views already resolved by
   * the subclass.
   */
  protected ItemCompanyRecommendWhenBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout clHotReviewText, FastImageView fivLogo,
      ImageView ivLeftQuotation, ImageView ivRightQuotation, TextView tvCompanyDesc,
      TextView tvCompanyName, TextView tvUgc, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHotReviewText = clHotReviewText;
    this.fivLogo = fivLogo;
    this.ivLeftQuotation = ivLeftQuotation;
    this.ivRightQuotation = ivRightQuotation;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvCompanyName = tvCompanyName;
    this.tvUgc = tvUgc;
    this.vDivider = vDivider;
  }

  /**
   * Forwards with the default binding component, so callers need not supply one.
   */
  public static ItemCompanyRecommendWhenBackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  public static ItemCompanyRecommendWhenBackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ItemCompanyRecommendWhenBackBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanyRecommendWhenBackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates this layout and returns its binding; the result type is fixed by the explicit type
    // argument.
    return ViewDataBinding.<ItemCompanyRecommendWhenBackBinding>inflateInternal(inflater, R.layout.item_company_recommend_when_back, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemCompanyRecommendWhenBackBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the item is neither given parent layout params nor
    // attached.
    return ViewDataBinding.<ItemCompanyRecommendWhenBackBinding>inflateInternal(inflater, R.layout.item_company_recommend_when_back, null, false, component);
  }

  @Deprecated
  public static ItemCompanyRecommendWhenBackBinding bind(View view,
      Object component) {
    // The cast succeeds only when the view was inflated from this layout; otherwise a
    // ClassCastException results.
    return (ItemCompanyRecommendWhenBackBinding)ViewDataBinding.bind(component, view, R.layout.item_company_recommend_when_back);
  }
}
