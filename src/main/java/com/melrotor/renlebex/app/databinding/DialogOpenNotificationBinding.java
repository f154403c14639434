/*
 * Declares the data-binding base type for the dialog_open_notification layout and exposes its
 * image, title and three action views as public fields. The factories do not build the binding
 * themselves. They ask ViewDataBinding for the binding registered for that layout id and cast the
 * result to this type. The overloads without a component argument forward to the ones that take
 * DataBindingUtil.getDefaultComponent().
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public abstract class DialogOpenNotificationBinding extends ViewDataBinding {
  public final ImageView ivImage;
  public final TextView tvCancel;
  public final SuperTextView tvOpen;
  public final TextView tvSetting;
  public final TextView tvTitle;

  /**
   * obj is the binding component and localFieldCount is the number of observed local fields. Both
   * are passed unchanged to ViewDataBinding.
   */
  protected DialogOpenNotificationBinding(Object obj, View view, int localFieldCount, ImageView imageView, TextView textView, SuperTextView superTextView, TextView textView2, TextView textView3) {
    super(obj, view, localFieldCount);
    this.ivImage = imageView;
    this.tvCancel = textView;
    this.tvOpen = superTextView;
    this.tvSetting = textView2;
    this.tvTitle = textView3;
  }

  public static DialogOpenNotificationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogOpenNotificationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenNotificationBinding bind(View view, Object obj) {
    // The cast depends on the library returning the binding class generated for
    // dialog_open_notification when given that layout id.
    return (DialogOpenNotificationBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_open_notification);
  }

  @Deprecated
  public static DialogOpenNotificationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
    // attachToParent is passed straight to the library's inflation, unlike the view-binding
    // classes, which always inflate detached and then add the view by hand.
    return (DialogOpenNotificationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_open_notification, viewGroup, attachToParent, obj);
  }

  public static DialogOpenNotificationBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenNotificationBinding inflate(LayoutInflater layoutInflater, Object obj) {
    // No parent and no attachment are used here, so the caller must put getRoot() into a
    // container.
    return (DialogOpenNotificationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_open_notification, null, false, obj);
  }
}
