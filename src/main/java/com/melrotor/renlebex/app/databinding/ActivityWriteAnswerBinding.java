/*
 * Abstract binding for the activity_write_answer layout: it exposes eleven views of that layout as
 * final fields, among them a check box, a RecyclerView, two RelativeLayouts and several TextViews.
 * It also holds a WriteAnswerPresenter under the name handler, and a subclass supplies the setter.
 * The static inflate and bind overloads all call DataBindingUtil or ViewDataBinding with this
 * layout id and cast the result to this type; the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.infomodule.presenter.WriteAnswerPresenter;

@SuppressWarnings("unused")
public abstract class ActivityWriteAnswerBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAnonymity;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlSpeech;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvAddImage;

  @NonNull
  public final TextView tvAnswerTitle;

  @NonNull
  public final TextView tvChooseCompany;

  @NonNull
  public final TextView tvMaxCount;

  @NonNull
  public final TextView tvSpeech;

  @NonNull
  public final TextView tvVarCount;

  @NonNull
  public final View vDivider;

  /**
   * Written by the subclass setHandler and read back by getHandler; null until a presenter is set.
   */
  protected WriteAnswerPresenter mHandler;

  /**
   * Arguments are stored in the order listed, so a subclass must pass its resolved views in
   * exactly this order; several share the TextView or RelativeLayout type, so a swap would still
   * compile.
   */
  protected ActivityWriteAnswerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAnonymity, RelativeLayout rlBottom, RelativeLayout rlSpeech,
      RecyclerView rvData, TextView tvAddImage, TextView tvAnswerTitle, TextView tvChooseCompany,
      TextView tvMaxCount, TextView tvSpeech, TextView tvVarCount, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAnonymity = cbAnonymity;
    this.rlBottom = rlBottom;
    this.rlSpeech = rlSpeech;
    this.rvData = rvData;
    this.tvAddImage = tvAddImage;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvChooseCompany = tvChooseCompany;
    this.tvMaxCount = tvMaxCount;
    this.tvSpeech = tvSpeech;
    this.tvVarCount = tvVarCount;
    this.vDivider = vDivider;
  }

  public abstract void setHandler(@Nullable WriteAnswerPresenter handler);

  @Nullable
  public WriteAnswerPresenter getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityWriteAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both routes inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWriteAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityWriteAnswerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_write_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWriteAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a container.
    return (ActivityWriteAnswerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_write_answer, null, false, component);
  }

  @NonNull
  public static ActivityWriteAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWriteAnswerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Goes through ViewDataBinding.bind with the component first and the view second, the reverse
    // of this method's own parameter order.
    return (ActivityWriteAnswerBinding)bind(component, view, R.layout.activity_write_answer);
  }
}
